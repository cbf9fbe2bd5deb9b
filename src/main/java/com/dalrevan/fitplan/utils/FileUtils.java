/*
 * Static helpers over java.io.File that write a whole string to a file, read a file back as text,
 * test existence, empty a directory and resolve an app-specific external storage folder. I/O
 * errors in the read and write helpers are printed and swallowed rather than thrown.
 */
package com.dalrevan.fitplan.utils;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Static utility class for common file utility functions
 */

public class FileUtils {

    public static void writeToFile(File file, String text) {
        // FileWriter truncates any existing content, so the file ends up holding exactly the given
        // text.
        try (FileWriter fileWriter = new FileWriter(file)) {
            fileWriter.write(text);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String readFileContent(File file) {
        StringBuilder text = new StringBuilder();

        // A missing file gives an empty string, and a read error gives whatever was read before
        // it, instead of an exception.
        if (file.exists()) {
            String line;
            try (FileReader fileReader = new FileReader(file);
                 BufferedReader bufferedReader = new BufferedReader(fileReader)) {
                while ((line = bufferedReader.readLine()) != null) {
                    // Every line, including the last, gets a trailing newline, so a file holding
                    // "a\nb" with or without a final newline reads back as "a\nb\n".
                    text.append(line).append('\n');
                }
                bufferedReader.close();
                fileReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return text.toString();
    }

    public static boolean exists(File file) {
        return file.exists();
    }

    /**
     * Returns true only when the directory exists, holds at least one entry and every delete
     * succeeded; an empty or missing directory gives false, and a subdirectory is removed only if
     * it is already empty.
     */
    public static boolean clearDirectory(File dir) {
        boolean deleted = false;

        if (dir.exists()) {
            boolean allDeleted = true;
            for (File file : dir.listFiles()) {
                allDeleted &= file.delete();
                deleted = allDeleted;
            }
        }

        return deleted;
    }

    public static Uri getStorage(Context context, String name) {
        File storage = context.getExternalFilesDir(name);
        if (storage == null) {
            throw new RuntimeException("No ExternalFilesDir available");
        }
        // getStorage throws instead of returning null, both when no external files directory
        // exists and when it cannot be created.
        if (!storage.exists() && !storage.mkdirs()) {
            throw new RuntimeException("Failed to create video folder: " + storage.toString());
        }
        // The Uri is parsed from a plain filesystem path, so it carries no scheme.
        return Uri.parse(storage.toString());
    }

}
