/*
 * Connects SettingsFragment to its inflated view. It fills the fragment's view fields and sends
 * clicks on the profile image, notifications, cache action, endpoint and the account,
 * subscription, help and gender rows to no-argument handlers. Each of the three name inputs gets
 * an editor-action, a text-change and a touch listener. The base binding runs first; here, a
 * missing required id or a wrong view type throws and stops the remaining lookups. unbind nulls
 * the fields, detaches every listener through the saved views and watchers, then runs the base
 * unbind; a second call throws.
 */
package com.dalrevan.fitplan.main.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.BaseToolbarFragment_ViewBinding;
import com.dalrevan.fitplan.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Extending the toolbar fragment binding ties the base class's bindings to these, so both the
 * constructor and unbind must keep calling super.
 */
public class SettingsFragment_ViewBinding extends BaseToolbarFragment_ViewBinding {
  /**
   * Kept only until unbind; null afterwards marks this binding as released.
   */
  private SettingsFragment target;

  /**
   * Each saved View is the one a listener was attached to. unbind nulls the fragment's fields
   * before detaching listeners, and many rows have no fragment field at all, so these saved views
   * are the only way back to the listeners.
   */
  private View view7f0a0582;

  private View view7f0a03be;

  /**
   * The watcher instance is stored because removeTextChangedListener removes only the exact object
   * that was added. The editor-action and touch listeners need no field, since setting them to
   * null replaces them.
   */
  private TextWatcher view7f0a03beTextWatcher;

  private View view7f0a03c0;

  private TextWatcher view7f0a03c0TextWatcher;

  private View view7f0a03c4;

  private TextWatcher view7f0a03c4TextWatcher;

  private View view7f0a037c;

  private View view7f0a071b;

  private View view7f0a04e3;

  private View view7f0a0386;

  private View view7f0a0551;

  private View view7f0a04db;

  private View view7f0a04df;

  private View view7f0a0519;

  private View view7f0a05ae;

  private View view7f0a057e;

  private View view7f0a0564;

  private View view7f0a0549;

  private View view7f0a04a0;

  private View view7f0a0293;

  private View view7f0a03d4;

  private View view7f0a01fb;

  /**
   * Only this two-argument form exists: the caller passes the fragment's inflated root as source,
   * and every lookup below searches under it.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    // The base binding is built before this.target is set and before any lookup here, so a failure
    // in the base stops construction before these listeners are attached.
    super(target, source);

    this.target = target;

    View view;
    target.mLoggedInLayout = Utils.findRequiredView(source, R.id.logged_in_layout, "field 'mLoggedInLayout'");
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a SimpleDraweeView and throws rather than assign a view of another type.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'mProfileImage' and method 'onClickProfileImage'");
    target.mProfileImage = Utils.castView(view, R.id.profile_image, "field 'mProfileImage'", SimpleDraweeView.class);
    view7f0a0582 = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or any other debounced
    // view, until the main thread has run the re-enable posted after the first click, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view p0 is dropped.
        target.onClickProfileImage();
      }
    });
    // Three listeners share this one view: editor actions call the update method, each text change
    // reports the new text, and touches go to the click method.
    view = Utils.findRequiredView(source, R.id.first_name_input, "field 'mFirstNameInput', method 'updateFirstName', method 'onFirstNameChanged', and method 'onFirstNameClick'");
    target.mFirstNameInput = Utils.castView(view, R.id.first_name_input, "field 'mFirstNameInput'", TextInputEditText.class);
    view7f0a03be = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The update method's result tells the TextView whether the action was consumed; true
        // skips the default IME handling, such as moving focus or closing the keyboard.
        return target.updateFirstName();
      }
    });
    view7f0a03beTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // p0 is the whole text after the edit, not just the changed part. setText from code also
        // fires this, so the handler also sees changes the fragment makes itself. The before and
        // after callbacks stay empty, so only this one forwards.
        target.onFirstNameChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a03beTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // This receives every touch event (down, move and up), not only taps. Returning true
        // consumes the event, so the EditText does not run its own focus and cursor handling for
        // it. Returning false lets normal editing go on.
        return target.onFirstNameClick();
      }
    });
    // This is the same three-listener setup as the first name, with its own saved view and
    // watcher.
    view = Utils.findRequiredView(source, R.id.last_name_input, "field 'mLastNameInput', method 'updateLastName', method 'onLastNameChanged', and method 'onLastNameClick'");
    target.mLastNameInput = Utils.castView(view, R.id.last_name_input, "field 'mLastNameInput'", TextInputEditText.class);
    view7f0a03c0 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.updateLastName();
      }
    });
    view7f0a03c0TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLastNameChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a03c0TextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The same touch rule applies here: a true result keeps the event from the EditText.
        return target.onLastNameClick();
      }
    });
    // Display name follows the same pattern; the description strings passed to Utils only label
    // errors and must match the real field and method names.
    view = Utils.findRequiredView(source, R.id.display_name_input, "field 'displayNameInput', method 'updateDisplayName', method 'onDisplayNameChanged', and method 'onDisplayNameClick'");
    target.displayNameInput = Utils.castView(view, R.id.display_name_input, "field 'displayNameInput'", TextInputEditText.class);
    view7f0a03c4 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.updateDisplayName();
      }
    });
    view7f0a03c4TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDisplayNameChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a03c4TextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onDisplayNameClick();
      }
    });
    // These are plain fields with no listeners; a missing id or a view that is not a TextView
    // throws here.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email_label, "field 'mEmail'", TextView.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.gender_label, "field 'mGender'", TextView.class);
    target.mDefaultUnit = Utils.findRequiredViewAsType(source, R.id.default_unit_label, "field 'mDefaultUnit'", TextView.class);
    // notificationBtn is bound both as a TextView field and as a click target through a single
    // lookup.
    view = Utils.findRequiredView(source, R.id.btn_notifications, "field 'notificationBtn' and method 'onClickNotifications'");
    target.notificationBtn = Utils.castView(view, R.id.btn_notifications, "field 'notificationBtn'", TextView.class);
    view7f0a037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotifications();
      }
    });
    // The switches are bound as fields only; reacting to checked changes is left to the fragment.
    target.calendarSwitch = Utils.findRequiredViewAsType(source, R.id.classic_calendar_switch, "field 'calendarSwitch'", Switch.class);
    target.autoplaySwitch = Utils.findRequiredViewAsType(source, R.id.autoplay_video_switch, "field 'autoplaySwitch'", Switch.class);
    target.downloadRequiresWifiSwitch = Utils.findRequiredViewAsType(source, R.id.download_off_wifi_switch, "field 'downloadRequiresWifiSwitch'", Switch.class);
    target.mSubscriptionStatusLabel = Utils.findRequiredViewAsType(source, R.id.subscription_status_label, "field 'mSubscriptionStatusLabel'", TextView.class);
    // The expiry row is bound as a plain View without castView, so any view type is accepted.
    target.mSubscriptionExpiryRow = Utils.findRequiredView(source, R.id.subscription_expiry_row, "field 'mSubscriptionExpiryRow'");
    target.mSubscriptionExpiryTitle = Utils.findRequiredViewAsType(source, R.id.subscription_expiry_title, "field 'mSubscriptionExpiryTitle'", TextView.class);
    target.mSubscriptionExpiryLabel = Utils.findRequiredViewAsType(source, R.id.subscription_expiry_label, "field 'mSubscriptionExpiryLabel'", TextView.class);
    target.cacheUsageTv = Utils.findRequiredViewAsType(source, R.id.settings_videos_size_value, "field 'cacheUsageTv'", TextView.class);
    target.videosPreloadedTv = Utils.findRequiredViewAsType(source, R.id.settings_videos_count_value, "field 'videosPreloadedTv'", TextView.class);
    // The field and the listener both use the preload_current_plan view, and a click on it calls
    // onClickPurge.
    view = Utils.findRequiredView(source, R.id.preload_current_plan, "field 'cacheActionTv' and method 'onClickPurge'");
    target.cacheActionTv = Utils.castView(view, R.id.preload_current_plan, "field 'cacheActionTv'", TextView.class);
    view7f0a071b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPurge();
      }
    });
    target.mFitplanVersion = Utils.findRequiredViewAsType(source, R.id.fitplan_version_label, "field 'mFitplanVersion'", TextView.class);
    // mEndpointRow gets the raw View with no cast, since the field accepts any View.
    view = Utils.findRequiredView(source, R.id.endpoint_row, "field 'mEndpointRow' and method 'onClickEndpoint'");
    target.mEndpointRow = view;
    view7f0a04e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndpoint();
      }
    });
    target.mEndpointLabel = Utils.findRequiredViewAsType(source, R.id.endpoint_label, "field 'mEndpointLabel'", TextView.class);
    // From here on, rows have only click handlers and no fragment field, so the saved view is the
    // binding's only reference for detaching them.
    view = Utils.findRequiredView(source, R.id.settings_logout, "method 'onClickLogout'");
    view7f0a0386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.survey_button, "method 'onClickSurvey'");
    view7f0a0551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSurvey();
      }
    });
    view = Utils.findRequiredView(source, R.id.tour_button, "method 'onClickTour'");
    view7f0a04db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTour();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_delete_account, "method 'onClickDelete'");
    view7f0a04df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.default_unit_row, "method 'onClickDefaultUnit'");
    view7f0a0519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDefaultUnit();
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_my_subscription_row, "method 'onClickManageMySubscription'");
    view7f0a05ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickManageMySubscription();
      }
    });
    view = Utils.findRequiredView(source, R.id.restore_purchases_row, "method 'onClickRestorePurchase'");
    view7f0a057e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRestorePurchase();
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription_faq_row, "method 'onClickSubscriptionFaq'");
    view7f0a0564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubscriptionFaq();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_row, "method 'onClickPrivacyPolicy'");
    view7f0a0549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.review_row, "method 'onClickReviewApp'");
    view7f0a04a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReviewApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.messages_and_support_row, "method 'onClickMessagesAndSupport'");
    view7f0a0293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessagesAndSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.faq_row, "method 'onClickFaq'");
    view7f0a03d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaq();
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_row, "method 'onClickGender'");
    view7f0a01fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGender();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is taken and this.target is cleared before any other work, so a second call
    // fails the check and throws instead of repeating the cleanup.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first; detaching below relies on the binding's own saved views.
    target.mLoggedInLayout = null;
    target.mProfileImage = null;
    target.mFirstNameInput = null;
    target.mLastNameInput = null;
    target.displayNameInput = null;
    target.mEmail = null;
    target.mGender = null;
    target.mDefaultUnit = null;
    target.notificationBtn = null;
    target.calendarSwitch = null;
    target.autoplaySwitch = null;
    target.downloadRequiresWifiSwitch = null;
    target.mSubscriptionStatusLabel = null;
    target.mSubscriptionExpiryRow = null;
    target.mSubscriptionExpiryTitle = null;
    target.mSubscriptionExpiryLabel = null;
    target.cacheUsageTv = null;
    target.videosPreloadedTv = null;
    target.cacheActionTv = null;
    target.mFitplanVersion = null;
    target.mEndpointRow = null;
    target.mEndpointLabel = null;

    view7f0a0582.setOnClickListener(null);
    view7f0a0582 = null;
    ((TextView) view7f0a03be).setOnEditorActionListener(null);
    ((TextView) view7f0a03be).removeTextChangedListener(view7f0a03beTextWatcher);
    view7f0a03beTextWatcher = null;
    view7f0a03be.setOnTouchListener(null);
    view7f0a03be = null;
    ((TextView) view7f0a03c0).setOnEditorActionListener(null);
    ((TextView) view7f0a03c0).removeTextChangedListener(view7f0a03c0TextWatcher);
    view7f0a03c0TextWatcher = null;
    view7f0a03c0.setOnTouchListener(null);
    view7f0a03c0 = null;
    ((TextView) view7f0a03c4).setOnEditorActionListener(null);
    ((TextView) view7f0a03c4).removeTextChangedListener(view7f0a03c4TextWatcher);
    view7f0a03c4TextWatcher = null;
    view7f0a03c4.setOnTouchListener(null);
    view7f0a03c4 = null;
    // The remaining views had only click listeners, so clearing each one and dropping the saved
    // view is enough.
    view7f0a037c.setOnClickListener(null);
    view7f0a037c = null;
    view7f0a071b.setOnClickListener(null);
    view7f0a071b = null;
    view7f0a04e3.setOnClickListener(null);
    view7f0a04e3 = null;
    view7f0a0386.setOnClickListener(null);
    view7f0a0386 = null;
    view7f0a0551.setOnClickListener(null);
    view7f0a0551 = null;
    view7f0a04db.setOnClickListener(null);
    view7f0a04db = null;
    view7f0a04df.setOnClickListener(null);
    view7f0a04df = null;
    view7f0a0519.setOnClickListener(null);
    view7f0a0519 = null;
    view7f0a05ae.setOnClickListener(null);
    view7f0a05ae = null;
    view7f0a057e.setOnClickListener(null);
    view7f0a057e = null;
    view7f0a0564.setOnClickListener(null);
    view7f0a0564 = null;
    view7f0a0549.setOnClickListener(null);
    view7f0a0549 = null;
    view7f0a04a0.setOnClickListener(null);
    view7f0a04a0 = null;
    view7f0a0293.setOnClickListener(null);
    view7f0a0293 = null;
    view7f0a03d4.setOnClickListener(null);
    view7f0a03d4 = null;
    view7f0a01fb.setOnClickListener(null);
    view7f0a01fb = null;

    // The base unbind runs last, after this subclass has released its own views, and clears
    // whatever the base constructor bound.
    super.unbind();
  }
}
