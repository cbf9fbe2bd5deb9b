/*
 * Decides whether the app must be updated by reading a boolean flag from Firebase Remote Config;
 * when the flag is true, it passes a Play Store listing URL built from the package name to a
 * listener. The Builder collects the context and an optional listener, and its check() builds a
 * checker and runs the check at once, as in with(context).onUpdateNeeded(listener).check(). Only
 * values already active in Remote Config are read, because no fetch happens here.
 */
package com.dalrevan.fitplan.force_update;

import android.content.Context;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ForceUpdateChecker {
	private static final String TAG = ForceUpdateChecker.class.getSimpleName();

	public static final String KEY_FORCE_UPDATE = "force_update";

	private Context context;
	private OnUpdateNeededListener onUpdateNeededListener;

	public ForceUpdateChecker(Context context, OnUpdateNeededListener onUpdateNeededListener) {
		this.context = context;
		this.onUpdateNeededListener = onUpdateNeededListener;
	}

	public static ForceUpdateChecker.Builder with(Context context) {
		return new ForceUpdateChecker.Builder(context);
	}

	public void check() {
		try {
			// getBoolean reads the active config value, so a missing key yields false and no
			// callback happens.
			if (FirebaseRemoteConfig.getInstance().getBoolean(KEY_FORCE_UPDATE)) {
				// With no listener the flag is read but nothing is reported.
				if (onUpdateNeededListener != null) {
					String storeVersion = "https://play.google.com/store/apps/details?id=" + getPackageName(context);
					onUpdateNeededListener.onUpdateNeeded(storeVersion);
				}
			}
		} catch (Exception e) {
			// Any exception is logged and swallowed, so check() never throws to its caller.
			e.printStackTrace();
			Log.e(TAG, "remoteConfig fetch failed");
		}
	}

	private String getPackageName(Context context) {
		return context.getPackageName();
	}

	public interface OnUpdateNeededListener {
		/**
		 * This method is called if "force_update" is true in the app's remote config.
		 *  @param url to update version of your app on google-play
		 */
		void onUpdateNeeded(String url);
	}

	public static class Builder {
		private Context context;
		private OnUpdateNeededListener onUpdateNeededListener;

		public Builder(Context context) {
			this.context = context;
		}

		public ForceUpdateChecker build() {
			return new ForceUpdateChecker(context, onUpdateNeededListener);
		}

		/**
		 * Builds with whatever listener was set so far, so onUpdateNeeded must be called before
		 * this to get a callback.
		 */
		public ForceUpdateChecker check() {
			ForceUpdateChecker forceUpdateChecker = build();
			forceUpdateChecker.check();
			return forceUpdateChecker;
		}

		public ForceUpdateChecker.Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
			this.onUpdateNeededListener = onUpdateNeededListener;
			return this;
		}
	}
}
