/*
 * Error screen whose reload button replaces whatever is in the content frame with a new feed
 * fragment from FragmentFactory. reloadBtn is set by FeedErrorFragment_ViewBinding before
 * onViewCreated uses it.
 */
package com.dalrevan.fitplan.main.feed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.R;

import fragments.FragmentFactory;

public class FeedErrorFragment extends BaseFragment {

    View reloadBtn;

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        reloadBtn.setOnClickListener(v -> {
            // getFragmentManager is null when the fragment is not attached, in which case the tap
            // does nothing.
            if (getFragmentManager() != null) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, FragmentFactory.newFeedFragment());
                transaction.commit();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_error;
    }
}
