/*
 * Keeps a fragment's toolbar and title in step across view recreation: onCreate restores the saved
 * title through BaseToolbarFragment_Helper, the views come from the ButterKnife binding or from
 * onViewCreated's own look-up, onViewCreated shows the title and sets the toolbar as the action
 * bar, and onSaveInstanceState saves the title again. The view fields are valid only between
 * onViewCreated and onDestroyView.
 */
package com.dalrevan.fitplan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * A fragment under a toolbar (R.id.toolbar) whose title is getTitleString(); with
 * showBackButtonInitially() the toolbar shows a back arrow that goes back.
 */
public abstract class BaseToolbarFragment extends BaseFragment {

    /**
     * Null until the first onViewCreated or a restore; once set it wins over getTitleString, so a
     * restored title is shown as it was saved.
     */
    String mTitleString;

    Toolbar mToolbar;

    @Nullable
    TextView mToolbarTitle;

    protected abstract String getTitleString();

    protected boolean showBackButtonInitially() {
        return false;
    }

    protected Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseToolbarFragment_Helper.restoreState(this, savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mToolbar == null) {
            // A screen inflated through data binding is not bound by ButterKnife.
            mToolbar = view.findViewById(R.id.toolbar);
            mToolbarTitle = view.findViewById(R.id.toolbar_text_view);
        }
        if (mTitleString == null) {
            mTitleString = getTitleString();
        }
        // With a custom title view, the toolbar's own title is cleared and the action bar title is
        // turned off below, so the text is not shown twice.
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(mTitleString);
            mToolbar.setTitle(null);
        } else {
            mToolbar.setTitle(mTitleString);
        }
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(mToolbarTitle == null);
        }
        if (showBackButtonInitially()) {
            mToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            mToolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so neither reference may outlive it; this also holds when the views
        // came from findViewById rather than from the binding.
        mToolbar = null;
        mToolbarTitle = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        BaseToolbarFragment_Helper.saveState(this, outState);
    }
}
