package com.dalrevan.fitplan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.dalrevan.fitplan.backend.BranchServer;
import com.dalrevan.fitplan.backend.FitplanBackend;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.deeplink.BranchSession;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import butterknife.internal.DebouncingOnClickListener;
import io.branch.referral.Branch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the backend stand-in and points the app's endpoint setting at
 * it, starts the app as Android would, the manifest's Application and then its launcher activity,
 * prints what the first screen shows and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Backend stand-in at " + RestClient.getEndpoint(activity));
        System.out.println("Started " + activity.getApplication().getClass().getName()
                + ", showing " + activity.getClass().getName() + ":");
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        File png = new File("target/start.png");
        savePng(activity.getWindow().getDecorView(), png);
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }

    /**
     * Lets Fresco load pictures here, for a test on native graphics (only there does Robolectric
     * mark windows visible, and Fresco fetches only for a visible view): Fresco again, on Java
     * memory and its Java transcoder, since its native memory chunks and JPEG transcoder are
     * Android libraries that this JVM can't load.
     */
    public static void loadPicturesOnJavaMemory() {
        Application app = RuntimeEnvironment.getApplication();
        Fresco.shutDown();
        Fresco.initialize(app, ImagePipelineConfig.newBuilder(app).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER).build());
    }

    /**
     * Starts the backend stand-in and Branch's (once per run, on free ports) and sets the app's
     * endpoint setting and Branch's to them.
     */
    public static FitplanBackend backend() throws IOException {
        closeWindowsOfTheTestBefore();
        // Android grants the manifest's INTERNET permission on install; Robolectric does not.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        FitplanBackend backend = FitplanBackend.shared();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(RestClient.ENDPOINT_PREFERENCE, backend.getBaseUrl())
                .putString(BranchSession.API_URL_PREFERENCE, BranchServer.shared().getBaseUrl())
                .commit();
        freshBranch();
        return backend;
    }

    /** The activities of this test's app not yet destroyed (Robolectric leaves them at a test's end). */
    private static final List<Activity> LIVE_ACTIVITIES = new ArrayList<>();
    private static Application recordedApp;

    /**
     * Robolectric destroys no activity at a test's end, and answers to the requests of the test
     * before may still reach its screens on the main looper: their windows are taken off the
     * window manager (as when a process dies), so that no late answer lays out a screen of the
     * app before under this test's app. This test's activities are recorded for the next.
     */
    private static void closeWindowsOfTheTestBefore() {
        if (recordedApp == RuntimeEnvironment.getApplication()) {
            return;
        }
        recordedApp = RuntimeEnvironment.getApplication();
        for (Activity activity : LIVE_ACTIVITIES) {
            View decor = activity.getWindow().peekDecorView();
            if (decor != null && decor.isAttachedToWindow()) {
                try {
                    // A traversal it had scheduled went with the looper of the test before.
                    Field scheduled = decor.getParent().getClass().getDeclaredField("mTraversalScheduled");
                    scheduled.setAccessible(true);
                    scheduled.setBoolean(decor.getParent(), false);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                activity.getWindowManager().removeViewImmediate(decor);
            }
        }
        LIVE_ACTIVITIES.clear();
        // The app's event bus is a static field: the screens of the test before, still started,
        // would take this app's syncs; a new process has a new bus.
        DalreVan.sEventBus = new Bus(ThreadEnforcer.ANY);
        // ButterKnife's debounced taps share one gate that the main looper reopens after a tap; a
        // test that ended on such a tap left it shut, and the looper's reset dropped its reopening.
        try {
            Field gate = DebouncingOnClickListener.class.getDeclaredField("enabled");
            gate.setAccessible(true);
            gate.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        recordedApp.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override public void onActivityCreated(Activity a, Bundle state) { LIVE_ACTIVITIES.add(a); }
                    @Override public void onActivityStarted(Activity a) { }
                    @Override public void onActivityResumed(Activity a) { }
                    @Override public void onActivityPaused(Activity a) { }
                    @Override public void onActivityStopped(Activity a) { }
                    @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
                    @Override public void onActivityDestroyed(Activity a) { LIVE_ACTIVITIES.remove(a); }
                });
    }

    /**
     * Branch keeps one instance per process (with its session state and request queue), bound to
     * the app it started with. Robolectric starts a new app for each test in this one JVM, so the
     * previous app's Branch is shut down (Branch's own reset) and the app gets a fresh one, as in
     * a new process, set up as the app's start sets it up (reading Branch's setting).
     */
    private static void freshBranch() {
        try {
            Method shutDown = Branch.class.getDeclaredMethod("shutDown");
            shutDown.setAccessible(true);
            shutDown.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BranchSession.setUp(RuntimeEnvironment.getApplication());
    }

    /** With the backend running, the launcher activity of the manifest, created, started and resumed. */
    public static Activity launch() throws ClassNotFoundException, IOException {
        backend();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The text of every TextView on screen (buttons included), in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    static void savePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
