package com.dalrevan.fitplan.main.video.preload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.dalrevan.fitplan.data.models.workouts.ExerciseModel;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

/**
 * Keeps copies of videos on the device, one file per video address, so that the players can play
 * a downloaded or preloaded video without the network (findCachedVideo), and the settings and the
 * downloads screens can count, list and delete them.
 */
public class VideoPreloader {

    /** The setting (default shared preferences) that videos download on Wi-Fi only; on by default. */
    public static final String PREFERENCE_DOWNLOAD_REQUIRES_WIFI = "download_requires_wifi";

    private final Context context;
    private final File directory;
    private final OkHttpClient client;

    public VideoPreloader(Context context) {
        this.context = context;
        this.directory = new File(context.getFilesDir(), "videos");
        this.client = new OkHttpClient();
    }

    public boolean isDownloadOnWifiOnly() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREFERENCE_DOWNLOAD_REQUIRES_WIFI, true);
    }

    public void setDownloadOnWifiOnly(boolean wifiOnly) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREFERENCE_DOWNLOAD_REQUIRES_WIFI, wifiOnly).apply();
    }

    /** Whether videos may download now: on Wi-Fi, or anywhere when the setting allows it. */
    public boolean canDownloadNow() {
        if (!isDownloadOnWifiOnly()) {
            return true;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities network = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        return network != null && network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** The videos of a workout that download: those of its exercises. */
    public static List<String> videoUrls(WorkoutModel workout) {
        List<String> urls = new ArrayList<>();
        if (workout.getExercises() != null) {
            for (ExerciseModel exercise : workout.getExercises()) {
                if (exercise.getVideo() != null && !TextUtils.isEmpty(exercise.getVideo().getDownloadVideoUrl())) {
                    urls.add(exercise.getVideo().getDownloadVideoUrl());
                }
            }
        }
        return urls;
    }

    /** A workout is downloaded when all the videos of its exercises are saved (and it has some). */
    public boolean isDownloaded(WorkoutModel workout) {
        List<String> urls = videoUrls(workout);
        for (String url : urls) {
            if (!isCached(url)) {
                return false;
            }
        }
        return !urls.isEmpty();
    }

    /** Deletes the saved videos of the workout. */
    public void delete(WorkoutModel workout) {
        for (String url : videoUrls(workout)) {
            delete(url);
        }
    }

    /** The path of the saved copy of the video at url, or null when there is none. */
    public String findCachedVideo(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        File file = fileFor(url);
        return file.isFile() ? file.getAbsolutePath() : null;
    }

    public boolean isCached(String url) {
        return findCachedVideo(url) != null;
    }

    /**
     * Saves the videos at urls that are not saved yet, one after the other on the subscriber's
     * thread (an io scheduler: it uses the network), and emits how many of them are saved so far.
     */
    public Observable<Integer> preload(List<String> urls) {
        return Observable.create(subscriber -> {
            try {
                int done = 0;
                for (String url : urls) {
                    if (subscriber.isUnsubscribed()) {
                        return;
                    }
                    download(url);
                    subscriber.onNext(++done);
                }
                subscriber.onCompleted();
            } catch (IOException e) {
                subscriber.onError(e);
            }
        });
    }

    /** Deletes the saved copy of the video at url, if any. */
    public void delete(String url) {
        if (!TextUtils.isEmpty(url)) {
            fileFor(url).delete();
        }
    }

    /** Deletes every saved video. */
    public void purge() {
        for (File file : files()) {
            file.delete();
        }
    }

    /** The bytes the saved videos take. */
    public long getCacheSize() {
        long size = 0;
        for (File file : files()) {
            size += file.length();
        }
        return size;
    }

    public int getCachedCount() {
        return files().length;
    }

    private void download(String url) throws IOException {
        File file = fileFor(url);
        if (TextUtils.isEmpty(url) || file.isFile()) {
            return;
        }
        directory.mkdirs();
        File part = new File(directory, file.getName() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Video download failed (" + response.code() + "): " + url);
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16 * 1024];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            }
        }
        if (!part.renameTo(file)) {
            part.delete();
            throw new IOException("Could not save the video of " + url);
        }
    }

    /** The saved videos (not the downloads in progress). */
    private File[] files() {
        File[] files = directory.listFiles((dir, name) -> name.endsWith(".mp4"));
        return files != null ? files : new File[0];
    }

    /** One file per address: the SHA-1 of the address. */
    private File fileFor(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(directory, String.format("%040x", new BigInteger(1, digest)) + ".mp4");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
