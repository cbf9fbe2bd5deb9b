/*
 * Toolbar fragment with a discover-plans header and button and an empty title. onViewCreated puts
 * the user's first name into the header when a profile is available; otherwise the layout's text
 * stays. Button clicks are passed to the Listener taken from the context in onAttach.
 */
package com.dalrevan.fitplan.main.discoverplans;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrevan.fitplan.BaseToolbarFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserProfile;

public class DiscoverPlansFragment extends BaseToolbarFragment {

    @BindView(R.id.discover_plans_header)
    TextView discoverPlansHeader;
    private Listener mListener;

    public static DiscoverPlansFragment createFragment() {
        return new DiscoverPlansFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_plans_fragment;
    }

    @Override
    protected String getTitleString() {
        return "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserProfile currentUser = DalreVan.getUserManager().getUserProfileIfAvailable();
        if (currentUser != null) {
            discoverPlansHeader.setText(getString(R.string.discover_plans_text, currentUser.getFirstName()));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = getListener(DiscoverPlansFragment.Listener.class, context);
    }

    @Override
    public void onDetach() {
        // Cleared on detach so the fragment keeps no reference to the old host.
        mListener = null;
        super.onDetach();
    }

    /**
     * No id is given here; the binding attaches this method to R.id.discover_plans_button.
     */
    @OnClick
    void onClickDiscoverPlans() {
        mListener.onClickDiscoverPlans();
    }

    public interface Listener {
        void onClickDiscoverPlans();
    }
}
