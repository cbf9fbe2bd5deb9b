/*
 * Hosts one navigation tab. It picks the tab's root screen from navigationId and the user's state,
 * then manages that tab's own stack of screens in a child fragment manager. onViewCreated adds the
 * root only on a fresh start. pushFragment and showFromBottom add back-stack entries that
 * handleBackPress pops, and getContentFragment returns whatever sits in the frame. navigationId
 * must hold one of the handled ids by the time the view is created, or getRootFragment throws.
 */
package com.dalrevan.fitplan.main;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import fragments.FragmentFactory;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.main.nutrition.NutritionFragment;

/**
 * Fragment for a particular nav bar tab.
 * Displays a pre-set root fragment representing the tab and manages its back stack.
 */
public class NavBarContentFragment extends BaseFragment {

    int navigationId;

    @BindView(R.id.content_frame)
    FrameLayout mContentFrame;

    /**
     * Decided afresh on each call from the user manager's state, so the same tab can start on
     * different screens.
     */
    private BaseFragment getRootFragment() {
        switch (navigationId) {
            case R.id.nav_discover:
                return FragmentFactory.newDiscoverFragment();
            case R.id.nav_train:
                // Train tab: a current plan with at least one uncompleted workout opens its
                // workouts; a plan with none left opens plan-complete; no plan opens the no-plan
                // screen.
                if (DalreVan.getUserManager().hasCurrentPlan()) {
                    if (DalreVan.getUserManager().getUncompletedWorkoutsForCurrentPlan().size() > 0) {
                        return FragmentFactory.newWorkoutsFragment(DalreVan.getUserManager().getCurrentPlanId(), false);
                    } else {
                        return FragmentFactory.newPlanCompleteFragment();
                    }
                } else {
                    return FragmentFactory.newNoPlanFragment();
                }
            case R.id.nav_calendar:
                // Calendar needs both a current plan and a payment that has not expired; failing
                // either shows the no-plan screen.
                if (!DalreVan.getUserManager().hasExpiredPayment() && DalreVan.getUserManager().hasCurrentPlan()) {
                    return FragmentFactory.newCalendarFragment();
                } else {
                    return FragmentFactory.newNoPlanFragment();
                }
            case R.id.settings:
                return FragmentFactory.newSettingsFragment();
            case R.id.nav_feed:
                // Notifies the data provider each time the feed root is built, before the fragment
                // is returned.
                DalreVan.getDataProvider().onFeedOpened();
                return FragmentFactory.newFeedFragment();
            case R.id.nav_profile:
                return FragmentFactory.newProfileFragment();
            case R.id.nav_nutrition:
                return NutritionFragment.Companion.createFragment();
            default:
                throw new RuntimeException(
                        "NavBarContentFragment.getRootFragment: Invalid fragmentNavigationId: "
                                + navigationId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentInjector.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On a restore, the child manager brings back its own fragments and back stack, so adding
        // a root then would stack a second one.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            BaseFragment fragment = getRootFragment();
            ft.add(mContentFrame.getId(), fragment);
            ft.commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_drawer_content;
    }

    @Override
    public boolean handleBackPress() {
        FragmentManager fragmentManager = getChildFragmentManager();
        BaseFragment currentFragment = getContentFragment();
        // The inner screen handles back first; the result is null when the frame is empty.
        if (currentFragment != null && currentFragment.handleBackPress()){
            return true;
        }
        // Only a visible, resumed tab pops its stack; a hidden or paused tab leaves the press to
        // its caller even if it has screens stacked.
        if (isVisible() && isResumed() && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        } else {
            return false;
        }
    }

    public void pushFragment(BaseFragment fragment) {
        pushFragment(fragment, true);
    }

    void pushFragment(BaseFragment fragment, boolean animate) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Without animation the push swaps instantly, but the pop animations still play when back
        // returns.
        ft.setCustomAnimations(
                animate ? R.anim.fragment_enter_from_right : R.anim.none,
                animate ? R.anim.fragment_exit_to_left : R.anim.none,
                R.anim.fragment_enter_from_left,
                R.anim.fragment_exit_to_right);
        ft.replace(mContentFrame.getId(), fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    public void showFromBottom(BaseFragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.fragment_enter_from_bottom,
                R.anim.none,
                R.anim.none,
                R.anim.fragment_exit_to_bottom);
        // add keeps the current screen underneath rather than replacing it; back pops this entry
        // and slides it down.
        ft.add(mContentFrame.getId(), fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    public BaseFragment getContentFragment() {
        return (BaseFragment) getChildFragmentManager().findFragmentById(mContentFrame.getId());
    }

    void removeContentFragment() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Not recorded on the back stack, so back cannot bring the removed screen back.
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        ft.remove(getContentFragment());
        ft.commit();
    }
}
