/*
 * Shows the trial screen over the trial_male drawable, using the layout from getLayoutId.
 * backgroundView is assigned by TrialMaleFragment_ViewBinding and is read only after
 * super.onViewCreated has run.
 */
package com.dalrevan.fitplan.main.trial;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.R;

public class TrialMaleFragment extends BaseFragment {

    /**
     * Looked up by id background; the drawable set in onViewCreated replaces whatever background
     * the layout gives it.
     */
    @BindView(R.id.background)
    View backgroundView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backgroundView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.trial_male));
    }

    @Override
    protected int getLayoutId() {
        // TrialFemaleFragment and TrialMixedFragment use this same layout, so the screens differ
        // in their background drawable.
        return R.layout.fragment_trial_b_male;
    }
}
