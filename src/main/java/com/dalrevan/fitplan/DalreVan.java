package com.dalrevan.fitplan;

import android.app.Application;
import android.content.Context;

import com.dalrevan.fitplan.analytics.Analytics;
import com.dalrevan.fitplan.analytics.EventTracker;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;
import com.dalrevan.fitplan.data.net.client.FitplanService;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.main.video.player.PlayerFactoryImpl;
import com.dalrevan.fitplan.main.video.player.VideoPlayer;
import com.dalrevan.fitplan.main.video.player.store.VideoPlayerInstanceStore;

import io.realm.Realm;
import timber.log.Timber;

/**
 * The Application: creates the app's services once and hands them out through static getters.
 */
public class DalreVan extends Application {

    private static DalreVan sInstance;

    private static EventTracker sEventTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        VideoPlayer.init(new PlayerFactoryImpl(this), new VideoPlayerInstanceStore());
        Realm.init(this);
        RestClient.instance();
        FirebaseProvider firebase = new FirebaseProvider(this);
        FacebookProvider facebook = new FacebookProvider(this);
        sEventTracker = new EventTracker(new Analytics.Builder()
                .registerInfoAction(firebase)
                .registerInfoAction(facebook)
                .registerUpdateAction(firebase)
                .registerPurchaseAction(firebase)
                .registerPurchaseAction(facebook)
                .build());
    }

    public static Context getContext() {
        return sInstance.getApplicationContext();
    }

    /** The server's API, at the address the endpoint setting names. */
    public static FitplanService getApi() {
        return RestClient.instance().getService();
    }

    /** What the screens track, handed on to the analytics providers. */
    public static EventTracker getEventTracker() {
        return sEventTracker;
    }
}
