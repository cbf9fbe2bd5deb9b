package com.dalrevan.fitplan.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dalrevan.fitplan.BuildConfig;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.Interceptor;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Captures app logs to files and sends them, with user details, as a zipped email attachment.
 * startLogging opens a timestamped file under cache/logs and plants a Timber tree that writes each
 * log line there and forwards INFO and above to Crashlytics. The writer sits in static state that
 * the report flow closes and replaces. startReportAProblemIntent zips all log files plus a JSON
 * details file, opens a fresh log file and offers the zip through a chooser. stopLogging closes
 * the file and removes the tree, so it pairs with a prior startLogging.
 */
public class ReportAProblemUtils {

    /**
     * Kept so stopLogging can uproot the same tree that startLogging planted.
     */
    private static Timber.Tree sLogsTree;
    /**
     * Written by the planted tree and swapped by each setupFreshLogs; it stays null if the file
     * could not be opened, and lines then reach only Crashlytics.
     */
    private static OutputStreamWriter sOutputStreamWriter;
    private static FirebaseCrashlytics firebaseCrashlytics;

    private static final String UNKNOWN = "-";
    private static final String TAG_PLACEHOLDER = "---";

    private static final String VERBOSE = "V";
    private static final String DEBUG = "D";
    private static final String INFO = "I";
    private static final String WARN = "W";
    private static final String ERROR = "E";
    private static final String ASSERT = "A";

    /**
     * Also fetches the Crashlytics instance, so the tree must not receive logs before this has run
     * once.
     */
    private static void setupFreshLogs(Context context) {
        firebaseCrashlytics = FirebaseCrashlytics.getInstance();

        File targetDir = new File(context.getCacheDir(), "logs");
        targetDir.mkdirs();
        // The name is the current time to the second plus the zone offset, so files sort by
        // creation time and each fresh log gets its own file unless two are opened within the same
        // second.
        File logFile = new File(targetDir, String.format("%s.txt", new SimpleDateFormat("yyyyMMddHHmmssZ").format(new Date())));

        try {
            sOutputStreamWriter = new OutputStreamWriter(new FileOutputStream(logFile));
        } catch (IOException e) {
            Timber.e("File write failed: %s", e.toString());
        }
    }

    public static void startLogging(Context context) {
        setupFreshLogs(context);

        Timber.plant(sLogsTree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                try {
                    if (tag == null) {
                        tag = TAG_PLACEHOLDER;
                    }

                    // Example: an INFO message "Starting log..." with no tag and no throwable
                    // becomes "I/--- Starting log... " plus a newline, the trailing space coming
                    // from the empty throwable slot.
                    String log = String.format(Locale.US, "%s/%s %s %s\n", priorityToString(priority), tag, message, t != null ? t.toString() : "");

                    // Log.INFO is 4, so INFO, WARN, ERROR and ASSERT reach Crashlytics while
                    // VERBOSE and DEBUG go only to the file.
                    if (priority >= Log.INFO) {
                        firebaseCrashlytics.log(log);
                    }

                    if (sOutputStreamWriter != null) {
                        sOutputStreamWriter.write(log);
                    }
                } catch (IOException e) {
                    Log.e("LOGS!", "Failed to write out logs!");
                }
            }
        });
        Timber.i("Starting log...");

        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Logged after planting so the package and version line is the first content of the
            // new file.
            Timber.i("App:{%s,%s(%d)",
                    context.getPackageName(),
                    packageInfo.versionName,
                    packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("App:version unknown");
        }
    }

    private static void closeCurrentLogs() {
        if (sOutputStreamWriter != null) {
            try {
                sOutputStreamWriter.close();
            } catch (IOException e) {
                Timber.e("Log file close failed: %s", e.toString());
            }
        }
    }

    public static void stopLogging() {
        closeCurrentLogs();

        Timber.uproot(sLogsTree);
    }

    public static void startReportAProblemIntent(Context context) {
        Intent report = new Intent(Intent.ACTION_SEND);
        report.setType("message/rfc822");
        report.putExtra(Intent.EXTRA_EMAIL, BuildConfig.reportAProblemEmails);
        report.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.report_a_problem_subject));
        report.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.report_a_problem_text));

        // The details file and the zip both live in cache/report under fixed names, so each report
        // overwrites the previous ones.
        File targetDir = new File(context.getCacheDir(), "report");
        targetDir.mkdirs();
        File detailsFile = new File(targetDir, "report.txt");

        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(detailsFile))) {
            outputStreamWriter.write(new Gson().toJson(new ReportAProblemDetails(context)));
        } catch (IOException e) {
            Timber.e("File write failed: %s", e.toString());
        }

        // Closing first flushes buffered log text to disk so the zip holds every line written so
        // far.
        closeCurrentLogs();

        File logDir = new File(context.getCacheDir(), "logs");
        File[] logFiles = logDir.listFiles();

        // One slot per log file plus one for the details file, which goes last: two log files give
        // a three-entry array.
        String[] filesToZip = new String[logFiles.length + 1];
        for (int i = 0; i < logFiles.length; i++) {
            filesToZip[i] = logFiles[i].getAbsolutePath();
        }
        filesToZip[logFiles.length] = detailsFile.getAbsolutePath();

        // Opened only after the listing, so the new empty file is neither zipped nor deleted below
        // and logging carries on into it.
        setupFreshLogs(context);

        File zipFile = new File(targetDir, "zipped.zip");
        Compress compress = new Compress(filesToZip, zipFile.getAbsolutePath());
        compress.zip();

        // The authority must match the FileProvider declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, "com.dalrevan.fitplan.fileprovider", zipFile);
        report.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        report.putExtra(Intent.EXTRA_STREAM, uri);

        try {
            context.startActivity(Intent.createChooser(report, null));

            // Old logs are deleted only once the chooser has launched; when no app can take the
            // intent they remain for a later report.
            for (File file : logFiles) {
                file.delete();
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_email_clients, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes each request on unchanged and returns the response as received.
     */
    public static Interceptor provideResponseInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request());
            }
        };
    }

    /**
     * Maps android.util.Log priorities to one-letter codes; any other value becomes "-".
     */
    private static String priorityToString(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return VERBOSE;
            case Log.DEBUG:
                return DEBUG;
            case Log.INFO:
                return INFO;
            case Log.WARN:
                return WARN;
            case Log.ERROR:
                return ERROR;
            case Log.ASSERT:
                return ASSERT;
            default:
                return UNKNOWN;
        }
    }

    /**
     * Its fields are read from the user manager at construction, and Gson writes them under the
     * keys "UserProfile" and "AccessToken".
     */
    private static class ReportAProblemDetails {

        ReportAProblemDetails(Context context) {
        }

        @SerializedName("UserProfile")
        UserProfile userProfile = DalreVan.getUserManager().getUserProfileIfAvailable();

        @SerializedName("AccessToken")
        String accessToken = DalreVan.getUserManager().getAccessToken();
    }

    private static class Compress {
        private static final int BUFFER = 2048;

        private String[] files;
        private String zipFile;

        public Compress(String[] files, String zipFile) {
            this.files = files;
            this.zipFile = zipFile;
        }

        public void zip() {
            try (FileOutputStream dest = new FileOutputStream(zipFile);
                 ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                        dest))) {
                byte data[] = new byte[BUFFER];

                for (String file : files) {
                    FileInputStream fi = new FileInputStream(file);
                    try (BufferedInputStream origin = new BufferedInputStream(fi, BUFFER)) {
                        // Each entry takes only the name after the last '/', so the archive is
                        // flat.
                        ZipEntry entry = new ZipEntry(file.substring(file.lastIndexOf("/") + 1));
                        out.putNextEntry(entry);
                        int count;

                        // Copies in 2048-byte chunks until read returns -1 at end of file.
                        while ((count = origin.read(data, 0, BUFFER)) != -1) {
                            out.write(data, 0, count);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception ends zipping at that point and is only printed; the caller still
                // shares whatever zip file exists.
                e.printStackTrace();
            }
        }
    }
}
