/*
 * Stand-in for the GetSocial SDK's (v7, not served) image or video of an activity. The upload is a
 * file in the app's cache folder, and its file:// URL is what a post shows.
 */
package im.getsocial.sdk.media;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class MediaAttachment {

    private final String imageUrl;
    private final String videoUrl;

    private MediaAttachment(String imageUrl, String videoUrl) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    public static MediaAttachment image(Bitmap image) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        return new MediaAttachment(upload(bytes.toByteArray(), ".jpg"), null);
    }

    public static MediaAttachment video(byte[] video) {
        return new MediaAttachment(null, upload(video, ".mp4"));
    }

    /** null for a video. */
    public String getImageUrl() {
        return imageUrl;
    }

    /** null for an image. */
    public String getVideoUrl() {
        return videoUrl;
    }

    private static String upload(byte[] bytes, String suffix) {
        try {
            File file = File.createTempFile("getsocial-", suffix,
                    ActivityThread.currentApplication().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return Uri.fromFile(file).toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
