/*
 * Runs the settings screen: the account fields, the display switches, the subscription status, the
 * video cache, the help links, log-out and account deletion. Each account change goes through the
 * user manager as an Observable. saveProfileChange runs it off the main thread and redraws the
 * account part from the profile the server returns. Every running request is held in one
 * CompositeSubscription, which onDestroyView clears so that no result reaches views that are gone.
 * The three switches write their values straight to the default shared preferences or the user
 * manager. The video cache row reads the app's video preloader again each time the screen resumes.
 */
package com.dalrevan.fitplan.main.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.dalrevan.fitplan.BaseToolbarFragment;
import com.dalrevan.fitplan.BuildConfig;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.data.models.workouts.WorkoutModel;
import com.dalrevan.fitplan.data.net.client.RestClient;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.survey.UserSurveyActivity;
import com.dalrevan.fitplan.main.video.preload.VideoPreloader;
import com.dalrevan.fitplan.utils.ReportAProblemUtils;
import com.dalrevan.fitplan.utils.WeightUtils;
import com.dalrevan.fitplan.welcome.WelcomeActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Settings: the account (picture, names, email, gender), units, notifications, the classic-calendar,
 * video-autoplay and download-on-Wi-Fi switches, the subscription, the video cache, help and legal
 * links, the survey and the product tour, log-out and account deletion, and in debug builds the
 * server endpoint. Changes to the account go to the server through the user manager; the views and
 * their handlers are bound by SettingsFragment_ViewBinding.
 */
public class SettingsFragment extends BaseToolbarFragment {

    /** The switches' settings, in the default shared preferences. */
    public static final String PREFERENCE_CLASSIC_CALENDAR = "classic_calendar";
    /**
     * This uses the same key the video preloader defines, so this switch and the video settings
     * screen share one stored value.
     */
    public static final String PREFERENCE_DOWNLOAD_REQUIRES_WIFI = VideoPreloader.PREFERENCE_DOWNLOAD_REQUIRES_WIFI;

    /**
     * These codes tell onActivityResult whether the picture came from the camera or from the
     * picker.
     */
    private static final int REQUEST_TAKE_PROFILE_PHOTO = 130;
    private static final int REQUEST_PICK_PROFILE_PHOTO = 131;
    /** The longest side of the profile picture sent to the server, in pixels. */
    private static final int PROFILE_PICTURE_SIZE = 512;

    View mLoggedInLayout;
    SimpleDraweeView mProfileImage;
    TextInputEditText mFirstNameInput;
    TextInputEditText mLastNameInput;
    TextInputEditText displayNameInput;
    TextView mEmail;
    TextView mGender;
    TextView mDefaultUnit;
    TextView notificationBtn;
    Switch calendarSwitch;
    Switch autoplaySwitch;
    Switch downloadRequiresWifiSwitch;
    TextView mSubscriptionStatusLabel;
    View mSubscriptionExpiryRow;
    TextView mSubscriptionExpiryTitle;
    TextView mSubscriptionExpiryLabel;
    TextView cacheUsageTv;
    TextView videosPreloadedTv;
    TextView cacheActionTv;
    TextView mFitplanVersion;
    View mEndpointRow;
    TextView mEndpointLabel;

    /** Whether the text of each name field differs from the profile's. */
    private boolean mFirstNameChanged, mLastNameChanged, mDisplayNameChanged;
    /**
     * Only clear() is called on this, never unsubscribe(), so the same instance still accepts new
     * requests after the view is rebuilt.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public static SettingsFragment createFragment() {
        return new SettingsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.title_settings);
    }

    @Override
    protected boolean showBackButtonInitially() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserManager userManager = DalreVan.getUserManager();
        // Only a signed-in user, meaning one with an access token, sees the account fields.
        mLoggedInLayout.setVisibility(userManager.getAccessToken() != null ? View.VISIBLE : View.GONE);
        showProfile(userManager.getUserProfileIfAvailable());
        mDefaultUnit.setText(WeightUtils.getSelectedUnitString(requireContext()));

        // Each switch gets its stored value before its listener is set. That way the initial
        // setChecked writes nothing back.
        calendarSwitch.setChecked(preferences().getBoolean(PREFERENCE_CLASSIC_CALENDAR, false));
        calendarSwitch.setOnCheckedChangeListener((button, checked) ->
                preferences().edit().putBoolean(PREFERENCE_CLASSIC_CALENDAR, checked).apply());
        autoplaySwitch.setChecked(userManager.shouldVideoAutoplay());
        autoplaySwitch.setOnCheckedChangeListener((button, checked) -> userManager.setVideoAutoplay(checked));
        // With nothing stored, downloads need Wi-Fi, because the default here is true.
        downloadRequiresWifiSwitch.setChecked(preferences().getBoolean(PREFERENCE_DOWNLOAD_REQUIRES_WIFI, true));
        downloadRequiresWifiSwitch.setOnCheckedChangeListener((button, checked) ->
                preferences().edit().putBoolean(PREFERENCE_DOWNLOAD_REQUIRES_WIFI, checked).apply());

        // A paid user is checked first, so such a user shows as active even if an earlier payment
        // has expired.
        if (userManager.isPaidUser()) {
            mSubscriptionStatusLabel.setText(R.string.subscription_status_active);
        } else if (userManager.hasExpiredPayment()) {
            mSubscriptionStatusLabel.setText(R.string.subscription_status_expired);
        } else {
            mSubscriptionStatusLabel.setText(R.string.subscription_status_none);
        }
        // The profile carries no expiry date.
        mSubscriptionExpiryRow.setVisibility(View.GONE);

        mFitplanVersion.setText(getString(R.string.fitplan_version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE));
        mEndpointRow.setVisibility(BuildConfig.DEBUG ? View.VISIBLE : View.GONE);
        // The label shows the endpoint in every build, but its row is visible only in debug
        // builds.
        mEndpointLabel.setText(RestClient.getEndpoint(requireContext()));
        view.findViewById(R.id.manage_videos_row).setOnClickListener(v -> onClickManageVideos());
    }

    /** Each time Settings shows: the video settings screen may have deleted downloads. */
    @Override
    public void onResume() {
        super.onResume();
        showVideoCache();
    }

    @Override
    public void onDestroyView() {
        mSubscriptions.clear();
        super.onDestroyView();
    }

    private android.content.SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(requireContext());
    }

    /** Fills the account part from the profile; the name fields then count as unchanged. */
    private void showProfile(UserProfile profile) {
        // When no cached profile exists, the account fields are left as the layout has them.
        if (profile == null) {
            return;
        }
        if (!TextUtils.isEmpty(profile.getImage())) {
            mProfileImage.setImageURI(Uri.parse(profile.getImage()));
        }
        mFirstNameInput.setText(profile.getFirstName());
        mLastNameInput.setText(profile.getLastName());
        displayNameInput.setText(profile.getDisplayName());
        // The flags are reset after the fields are filled, so nothing is sent until the user types
        // something different.
        mFirstNameChanged = mLastNameChanged = mDisplayNameChanged = false;
        mEmail.setText(profile.getUsername());
        mGender.setText(genderLabel(profile.getGender()));
    }

    private String genderLabel(String gender) {
        String[] options = getResources().getStringArray(R.array.gender_options);
        // genderIndex never returns more than 2, so the array must hold at least three items.
        return options[genderIndex(gender)];
    }

    /** The item of R.array.gender_options (male, female, other) that the server's word names. */
    private static int genderIndex(String gender) {
        // equalsIgnoreCase on a null argument is false, so a null or unknown gender maps to 2. For
        // example, "MALE" gives 0, "Female" gives 1, and null or "x" gives 2.
        if ("male".equalsIgnoreCase(gender)) {
            return 0;
        }
        return "female".equalsIgnoreCase(gender) ? 1 : 2;
    }

    // ---- names (first, last, display): a touch makes the field editable, the keyboard's done
    // action sends a changed name to the server

    boolean onFirstNameClick() {
        return startEditing(mFirstNameInput);
    }

    boolean onLastNameClick() {
        return startEditing(mLastNameInput);
    }

    boolean onDisplayNameClick() {
        return startEditing(displayNameInput);
    }

    /** The fields take focus only once touched, so the screen opens without a keyboard. */
    private boolean startEditing(EditText input) {
        // Returning false leaves the event unconsumed, so the field's own handling, such as focus
        // and cursor, still runs on this touch.
        input.setFocusableInTouchMode(true);
        return false;
    }

    void onFirstNameChanged(CharSequence text) {
        UserProfile profile = DalreVan.getUserManager().getUserProfileIfAvailable();
        // Without a cached profile the flag stays false, so that field's edit is never sent.
        mFirstNameChanged = profile != null && !TextUtils.equals(text, profile.getFirstName());
    }

    void onLastNameChanged(CharSequence text) {
        UserProfile profile = DalreVan.getUserManager().getUserProfileIfAvailable();
        mLastNameChanged = profile != null && !TextUtils.equals(text, profile.getLastName());
    }

    void onDisplayNameChanged(CharSequence text) {
        UserProfile profile = DalreVan.getUserManager().getUserProfileIfAvailable();
        mDisplayNameChanged = profile != null && !TextUtils.equals(text, profile.getDisplayName());
    }

    boolean updateFirstName() {
        // An unchanged name sends no request, but editing still ends. Returning true marks the
        // keyboard action as handled.
        if (mFirstNameChanged) {
            saveProfileChange(DalreVan.getUserManager().updateFirstName(mFirstNameInput.getText().toString()));
        }
        stopEditing(mFirstNameInput);
        return true;
    }

    boolean updateLastName() {
        if (mLastNameChanged) {
            saveProfileChange(DalreVan.getUserManager().updateLastName(mLastNameInput.getText().toString()));
        }
        stopEditing(mLastNameInput);
        return true;
    }

    boolean updateDisplayName() {
        if (mDisplayNameChanged) {
            saveProfileChange(DalreVan.getUserManager().updateProfileDisplayName(displayNameInput.getText().toString()));
        }
        stopEditing(displayNameInput);
        return true;
    }

    private void stopEditing(EditText input) {
        InputMethodManager keyboard = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden and the field made unfocusable again, so the next touch must go
        // through startEditing.
        keyboard.hideSoftInputFromWindow(input.getWindowToken(), 0);
        input.clearFocus();
        input.setFocusableInTouchMode(false);
    }

    /**
     * Sends a change of the profile; the account part then shows the profile the server answers
     * with. When the server refuses the change, it says why and the fields show the profile as it
     * was.
     */
    private void saveProfileChange(Observable<UserProfile> change) {
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the views may be touched.
        mSubscriptions.add(change
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    showProfile(profile);
                    Toast.makeText(getContext(), R.string.saved_profile_changes_toast, Toast.LENGTH_SHORT).show();
                }, throwable -> {
                    Timber.e(throwable, "Profile change not saved");
                    // After a failure the fields fall back to the cached profile, so the rejected
                    // text does not stay on screen.
                    showProfile(DalreVan.getUserManager().getUserProfileIfAvailable());
                    showAlert(getString(R.string.profile_change_failed_title), getString(R.string.profile_change_failed_message));
                }));
    }

    // ---- profile picture

    void onClickProfileImage() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.photo_options_title)
                .setItems(R.array.photo_options, (dialog, which) -> {
                    // Item 0 opens the camera, and every other item opens the image picker.
                    if (which == 0) {
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PROFILE_PHOTO);
                    } else {
                        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_PROFILE_PHOTO);
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bitmap picture = null;
        if (requestCode == REQUEST_TAKE_PROFILE_PHOTO && data.getExtras() != null) {
            // Without EXTRA_OUTPUT the camera answers with a small picture in the "data" extra.
            picture = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == REQUEST_PICK_PROFILE_PHOTO && data.getData() != null) {
            // readPicture gives null when the stream cannot be opened or decoded, and then nothing
            // is sent.
            picture = readPicture(data.getData());
        }
        if (picture != null) {
            // Tracking and upload happen only when a bitmap was actually obtained.
            DalreVan.getEventTracker().trackSaveProfilePic();
            saveProfileChange(DalreVan.getUserManager().updateProfileImage(toJpeg(picture)));
        }
    }

    private Bitmap readPicture(Uri uri) {
        // openInputStream's FileNotFoundException is an IOException, so a missing file is caught
        // here as well. The stream is closed after the decode.
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Timber.e(e, "Picture not read");
            return null;
        }
    }

    /** The picture as a JPEG, its longest side at most PROFILE_PICTURE_SIZE. */
    private static byte[] toJpeg(Bitmap picture) {
        // The picture is only ever shrunk, never enlarged. For example, 2048×1536 gives a scale of
        // 512/2048 = 0.25 and an output of 512×384. 300×200 gives min(1, 1.71) = 1 and stays the
        // same size.
        float scale = Math.min(1f, (float) PROFILE_PICTURE_SIZE / Math.max(picture.getWidth(), picture.getHeight()));
        // Math.max(1, …) keeps each side at least one pixel. For example, 4000×2 at a scale of
        // 0.128 would round its height to 0, and here it becomes 1.
        Bitmap scaled = Bitmap.createScaledBitmap(picture, Math.max(1, Math.round(picture.getWidth() * scale)),
                Math.max(1, Math.round(picture.getHeight() * scale)), true);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }

    // ---- gender and units

    void onClickGender() {
        UserProfile profile = DalreVan.getUserManager().getUserProfileIfAvailable();
        // The dialog preselects the stored gender, or "other" when there is no profile.
        int checked = genderIndex(profile != null ? profile.getGender() : null);
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.title_gender_dialog)
                .setSingleChoiceItems(R.array.gender_options, checked, (dialog, which) -> {
                    // The codes of addUserGender are the items' positions: 0 male, 1 female, 2 other.
                    DalreVan.getUserManager().addUserGender(which);
                    // The label is set from the chosen item right away, without waiting for the
                    // user manager's result.
                    mGender.setText(getResources().getStringArray(R.array.gender_options)[which]);
                    dialog.dismiss();
                })
                .show();
    }

    void onClickDefaultUnit() {
        // The callback runs when the unit dialog closes and shows whatever unit is selected then.
        WeightUtils.showUnitOfMeasurementSelectionDialog(requireContext(),
                dialog -> mDefaultUnit.setText(WeightUtils.getSelectedUnitString(requireContext())));
    }

    /** The system's notification settings of the app. */
    void onClickNotifications() {
        // EXTRA_APP_PACKAGE tells the system settings page which app's notifications to open.
        startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName()));
    }

    // ---- video cache

    /** The size and count of the saved videos; the action clears them, or with none preloads the plan's. */
    private void showVideoCache() {
        VideoPreloader preloader = DalreVan.getVideoPreloader();
        // formatShortFileSize turns the preloader's byte count into a short localized size such as
        // "12 MB".
        cacheUsageTv.setText(Formatter.formatShortFileSize(requireContext(), preloader.getCacheSize()));
        videosPreloadedTv.setText(String.valueOf(preloader.getCachedCount()));
        // The same row acts as a clear action when videos are cached and as a preload action when
        // none are.
        cacheActionTv.setText(preloader.getCachedCount() > 0 ? R.string.action_clear_downloads : R.string.preload_video);
    }

    /**
     * Clears the saved videos (after asking); with none saved, saves the current plan's videos
     * (off Wi-Fi, when the setting says Wi-Fi only, after asking).
     */
    void onClickPurge() {
        VideoPreloader preloader = DalreVan.getVideoPreloader();
        // With nothing cached and no current plan, the tap does nothing.
        if (preloader.getCachedCount() > 0) {
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.purge_title)
                    .setMessage(R.string.purge_message)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(R.string.action_clear_downloads, (dialog, which) -> {
                        // The counts are redrawn after the purge, which switches the row back to
                        // its preload action.
                        preloader.purge();
                        showVideoCache();
                    })
                    .show();
        } else if (DalreVan.getUserManager().hasCurrentPlan()) {
            // When canDownloadNow is false, the user is asked before the plan's videos download
            // anyway.
            if (preloader.canDownloadNow()) {
                preloadCurrentPlan();
            } else {
                new AlertDialog.Builder(requireContext())
                        .setMessage(R.string.no_wifi_download_anyway_message)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(R.string.no_wifi_download_anyway_ok, (dialog, which) -> preloadCurrentPlan())
                        .show();
            }
        }
    }

    private void preloadCurrentPlan() {
        List<String> videos = new ArrayList<>();
        // The URLs of every workout in the current plan are joined into one list for a single
        // preload run.
        for (WorkoutModel workout : DalreVan.getUserManager().getWorkoutsForCurrentPlan()) {
            videos.addAll(VideoPreloader.videoUrls(workout));
        }
        cacheActionTv.setText(R.string.downloading);
        mSubscriptions.add(DalreVan.getVideoPreloader().preload(videos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> videosPreloadedTv.setText(getString(R.string.downloaded_out_of_total, done, videos.size())),
                        error -> {
                            Timber.w(error, "Preloading the plan's videos failed");
                            showVideoCache();
                        },
                        this::showVideoCache));
    }

    /** The video download settings and the downloaded workouts. */
    void onClickManageVideos() {
        DalreVan.getEventTracker().trackVideoDownloadSettingsTapped();
        startActivity(new Intent(requireContext(), ManageVideoActivity.class));
    }

    // ---- subscription

    void onClickManageMySubscription() {
        DalreVan.getEventTracker().trackTapManageSubscription();
        openUrl(R.string.manage_subscription_url);
    }

    /** The store's subscriptions of this account, checked by the server (the payment manager). */
    void onClickRestorePurchase() {
        DalreVan.getEventTracker().trackRestorePurchase();
        // The restore goes through the payment manager with the hosting activity.
        DalreVan.getPaymentManager().restoreSubscription(requireActivity(), true);
    }

    void onClickSubscriptionFaq() {
        openUrl(R.string.url_subscription_faq);
    }

    // ---- help and legal

    void onClickFaq() {
        openUrl(R.string.url_faq);
    }

    void onClickPrivacyPolicy() {
        openUrl(R.string.url_privacy_policy);
    }

    /** The app's page in the store. */
    void onClickReviewApp() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.url_store_page, requireContext().getPackageName()))));
    }

    /** An email to support with the app's logs and the account's details (ReportAProblemUtils). */
    void onClickMessagesAndSupport() {
        ReportAProblemUtils.startReportAProblemIntent(requireContext());
    }

    void onClickSurvey() {
        startActivity(new Intent(getContext(), UserSurveyActivity.class));
    }

    void onClickTour() {
        new ProductTourDialog(requireContext()).show();
    }

    private void openUrl(int urlResId) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlResId))));
    }

    // ---- log out and delete the account

    void onClickLogout() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.title_logout_fitplan)
                .setMessage(R.string.logout_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.logout, (dialog, which) -> {
                    DalreVan.getEventTracker().trackLogout();
                    DalreVan.getUserManager().logOut();
                    showWelcome();
                })
                .show();
    }

    void onClickDelete() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.delete_account)
                .setMessage(R.string.delete_account_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.delete_confirmation, (dialog, which) -> deleteAccount())
                .show();
    }

    private void deleteAccount() {
        // Only a successful deletion leaves the screen. A failure keeps the user here and shows an
        // alert.
        Subscription deletion = DalreVan.getUserManager().deleteAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> showWelcome(), throwable -> {
                    Timber.e(throwable, "Account not deleted");
                    showAlert(getString(R.string.delete_account_failed_title), getString(R.string.delete_account_failed_message));
                });
        mSubscriptions.add(deletion);
    }

    /** A signed-out user starts again on the welcome screen, with nothing of the main screen left. */
    private void showWelcome() {
        // CLEAR_TASK together with NEW_TASK removes every activity of the task before the welcome
        // screen starts.
        startActivity(new Intent(getContext(), WelcomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        requireActivity().finish();
    }

    // ---- server endpoint (debug builds)

    /** Points the app at another server: the endpoint setting that RestClient reads. */
    void onClickEndpoint() {
        EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        // The dialog opens on the endpoint that RestClient currently reads.
        input.setText(RestClient.getEndpoint(requireContext()));
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.settings_change_endpoint_title)
                .setMessage(R.string.settings_change_endpoint_message)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    String endpoint = input.getText().toString().trim();
                    // Retrofit takes a base URL that ends with a slash.
                    if (!endpoint.endsWith("/")) {
                        endpoint += "/";
                    }
                    // HttpUrl.parse gives null for text that is not a well-formed http or https
                    // URL, such as one without a scheme. Such text is not stored, and an alert
                    // shows it instead.
                    if (HttpUrl.parse(endpoint) == null) {
                        showAlert(getString(R.string.settings_change_endpoint_title), getString(R.string.settings_endpoint_invalid, endpoint));
                        return;
                    }
                    // The new endpoint is written to the preference that RestClient reads, and the
                    // label changes at once.
                    preferences().edit().putString(RestClient.ENDPOINT_PREFERENCE, endpoint).apply();
                    mEndpointLabel.setText(endpoint);
                })
                .show();
    }
}
