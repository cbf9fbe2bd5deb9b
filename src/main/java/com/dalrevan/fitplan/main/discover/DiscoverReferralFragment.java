/*
 * Shows a referral prompt and reports taps on its button to the host, together with the screen
 * type that came in the arguments. onCreate fills screenType through the helper before
 * super.onCreate runs. onViewCreated then puts the user's first name into the header and, on the
 * profile screen, swaps the button label. The view binding wires the button's debounced click to
 * onClickReferralButton.
 */
package com.dalrevan.fitplan.main.discover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.main.referral.ScreenType;

public class DiscoverReferralFragment extends BaseFragment {

    public interface Listener {
        void onClickReferFriends(ScreenType type);
    }

    TextView referralHeader;
    TextView button;
    ScreenType screenType;

    private Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = getListener(Listener.class, context);
    }

    /**
     * Called from the binding's click listener. screenType is passed on as read from the
     * arguments, so it stays unset if none were given.
     */
    void onClickReferralButton() {
        listener.onClickReferFriends(screenType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_referral_calendar;
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        DiscoverReferralFragment_Helper.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no profile available, the header keeps the text from the layout.
        final UserProfile userProfile = DalreVan.getUserManager().getUserProfileIfAvailable();
        if (userProfile != null) {
            referralHeader.setText(getString(R.string.referral_calendar_headline, userProfile.getFirstName()));
        }
        // Other screen types keep the button label from the layout.
        if (screenType == ScreenType.PROFILE) {
            button.setText(R.string.referral_status_send_btn);
        }

    }
}
