package com.dalrevan.fitplan;

import android.app.Application;
import android.content.Context;

import com.dalrevan.fitplan.analytics.Analytics;
import com.dalrevan.fitplan.analytics.EventTracker;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.CrashlyticsProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;
import com.dalrevan.fitplan.analytics.providers.IntercomProvider;
import com.dalrevan.fitplan.analytics.providers.LeanPlumProvider;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.data.net.client.FitplanService;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.data.repository.UserManagerImpl;
import com.dalrevan.fitplan.domain.user.CleverTapIdentityManager;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.lifecycle.AppLifecycleListener;
import com.dalrevan.fitplan.main.athletes.ArchivedAthleteManager;
import com.dalrevan.fitplan.main.salescreen.manager.PaymentManager;
import com.dalrevan.fitplan.main.salescreen.manager.PaymentManagerImpl;
import com.dalrevan.fitplan.main.video.player.PlayerFactoryImpl;
import com.dalrevan.fitplan.main.video.player.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.store.VideoPlayerInstanceStore;
import com.dalrevan.fitplan.main.video.preload.VideoPreloader;
import com.dalrevan.fitplan.utils.ReportAProblemUtils;
import com.dalrevan.fitplan.utils.WeightUtils;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.heapanalytics.android.Heap;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.dalrevan.fitplan.deeplink.BranchSession;
import io.intercom.android.sdk.Intercom;
import io.realm.Realm;
import timber.log.Timber;

/**
 * The Application: creates the app's services once and hands them out through static getters.
 */
public class DalreVan extends Application {

    private static DalreVan sInstance;

    /** The app's event bus (Otto); its events may be posted from any thread. */
    public static Bus sEventBus = new Bus(ThreadEnforcer.ANY);

    /** The signed-in user's state; Kotlin callers read it as DalreVan.userManager. */
    public static UserManager userManager;

    private static EventTracker sEventTracker;

    private static final ArchivedAthleteManager sArchivedAthleteManager = new ArchivedAthleteManager();
    /** The subscription (paywall, store, purchases); Kotlin callers read it as DalreVan.paymentManager. */
    public static PaymentManager paymentManager;

    private static VideoPreloader sVideoPreloader;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        VideoPlayer.init(new PlayerFactoryImpl(this), new VideoPlayerInstanceStore());
        Realm.init(this);
        WeightUtils.initialize(this);
        RestClient.instance();
        userManager = new UserManagerImpl(this);
        userManager.syncProfile();
        FirebaseProvider firebase = new FirebaseProvider(this);
        FacebookProvider facebook = new FacebookProvider(this);
        // Intercom first: its provider and the legacy hub call Intercom.client().
        Intercom.initialize(this, getString(R.string.intercom_api_key), getString(R.string.intercom_app_id));
        IntercomProvider intercom = new IntercomProvider();
        sEventTracker = new EventTracker(new Analytics.Builder()
                .registerInfoAction(firebase)
                .registerInfoAction(facebook)
                .registerInfoAction(intercom)
                .registerUpdateAction(firebase)
                .registerUpdateAction(intercom)
                .registerPurchaseAction(firebase)
                .registerPurchaseAction(facebook)
                .build());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());
        // Firebase (also started by its provider where the system creates the manifest's
        // providers first); fetches the Remote Config values (force_update) that
        // ForceUpdateChecker reads once they are active.
        FirebaseApp.initializeApp(this);
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        // Branch, for the links that open the app (its sessions: deeplink.BranchSession).
        BranchSession.setUp(this);
        paymentManager = new PaymentManagerImpl(this);
        // The image pipeline of the SimpleDraweeViews (plan and athlete pictures).
        Fresco.initialize(this);
        // The app's log, attached to a report of a problem (settings, messages and support).
        ReportAProblemUtils.startLogging(this);
        // The legacy analytics hub (Facebook app events and Intercom) and the other analytics
        // services, with the signed-in user where there is one.
        UserProfile user = userManager.getUserProfileIfAvailable();
        AnalyticsHandler.initialize(this, user);
        Heap.init(this, getString(R.string.heap_app_id));
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(this);
        if (user != null) {
            String userId = String.valueOf(user.getUserId());
            firebase.updateUserId(userId);
            new CrashlyticsProvider(userId);
            new LeanPlumProvider(userId);
            new CleverTapIdentityManager().saveUserIdentityToCleverTap(cleverTap, user);
        }
        sVideoPreloader = new VideoPreloader(this);
    }

    public static Context getContext() {
        return sInstance.getApplicationContext();
    }

    /** The server's API, at the address the endpoint setting names. */
    public static FitplanService getApi() {
        return RestClient.instance().getService();
    }

    public static UserManager getUserManager() {
        return userManager;
    }

    /** The user manager under the name the exercise screens use. */
    public static UserManager getDataManager() {
        return userManager;
    }

    /** The user manager under the name the plan, profile, feed and recipe screens use. */
    public static UserManager getDataProvider() {
        return userManager;
    }

    /** The user manager under the name the guided-video workout uses. */
    public static UserManager getWorkoutManager() {
        return userManager;
    }

    /** The user manager under the name the exercise pages use to note a done exercise. */
    public static UserManager getProgressTracker() {
        return userManager;
    }

    /** What the screens track, handed on to the analytics providers. */
    public static EventTracker getEventTracker() {
        return sEventTracker;
    }

    /** The plans and workouts of archived trainers (the profile lists them last). */
    public static ArchivedAthleteManager getArchivedAthleteManager() {
        return sArchivedAthleteManager;
    }

    public static PaymentManager getPaymentManager() {
        return paymentManager;
    }

    /** The videos saved on the device (downloads and preloads), which the players prefer. */
    public static VideoPreloader getVideoPreloader() {
        return sVideoPreloader;
    }
}
