/*
 * Shows the trial screen over the trial_female_male drawable and handles two actions. The start
 * button forwards to a Listener obtained from the attach context in onAttach, and the cross button
 * finishes the host activity. The click wiring and the background field are set up by
 * TrialMixedFragment_ViewBinding.
 */
package com.dalrevan.fitplan.main.trial;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.R;

import java.util.Objects;

public class TrialMixedFragment extends BaseFragment {

    @BindView(R.id.background)
    View backgroundView;

    /**
     * Assigned in onAttach. The start-button handler calls it without a null check, so the clicks
     * rely on getListener having returned a Listener.
     */
    Listener paymentListener;

    @OnClick(R.id.trial_start_btn)
    void clickOnStarttrial() {
        paymentListener.onStartTrialButtonClicked();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        paymentListener = getListener(Listener.class, context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backgroundView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.trial_female_male));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trial_b_male;
    }

    @OnClick({R.id.cross})
    public void onCrossClick() {
        // requireNonNull throws NullPointerException if the fragment is no longer attached to an
        // activity.
        Objects.requireNonNull(getActivity()).finish();
    }

    /**
     * Resolved through getListener from the context passed to onAttach, and called once per
     * handled start click.
     */
    public interface Listener {
        void onStartTrialButtonClicked();
    }
}
