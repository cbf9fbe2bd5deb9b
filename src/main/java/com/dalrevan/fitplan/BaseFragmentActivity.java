/*
 * Hosts one root fragment in a content frame and keeps a back stack of fragments pushed over it.
 * Subclasses supply the root through createRootFragment, which onCreate calls once, after
 * super.onCreate. pushFragment replaces the frame's fragment and records a back-stack entry.
 * handleBackPress unwinds those entries after first offering the press to the visible fragment.
 * resetToRootFragment clears them all and installs a new root. Instance state goes through
 * ActivityStateHelper on both save and restore.
 */
package com.dalrevan.fitplan;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

public abstract class BaseFragmentActivity extends BaseActivity {

    /**
     * Set once the root fragment has been added, so it is not added a second time.
     */
    boolean fragmentAdded;
    @BindView(R.id.content_frame)
    FrameLayout mContentFrame;

    protected abstract BaseFragment createRootFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that whatever the helper restores is in place before the
        // check below decides whether to add a root.
        ActivityStateHelper.restoreState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Keeps a second root from being added on top of one already present. mContentFrame must
        // be non-null by this point.
        if (!fragmentAdded) {
            fragmentAdded = true;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(mContentFrame.getId(), createRootFragment());
            ft.commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ActivityStateHelper.saveState(this, outState);
        super.onSaveInstanceState(outState);
    }

    protected BaseFragment getCurrentFragment() {
        return (BaseFragment) getSupportFragmentManager().findFragmentById(mContentFrame.getId());
    }

    protected void resetToRootFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // popBackStackImmediate pops one entry synchronously and returns false once the stack is
        // empty, so this empty loop drains every entry before the new root goes in.
        while (fragmentManager.popBackStackImmediate()) { // pop the whole back stack
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The replace is not added to the back stack, so pressing back on the fresh root is not
        // consumed by this class.
        ft.replace(mContentFrame.getId(), createRootFragment());
        ft.commit();
    }

    @Override protected boolean handleBackPress() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BaseFragment currentFragment = getCurrentFragment();
        // The visible fragment handles back first; if it returns true, nothing is popped.
        if (currentFragment.handleBackPress()){
            return true;
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        // False tells the caller that neither the fragment nor the back stack consumed the press.
        return false;
    }

    protected void pushFragment(BaseFragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The first two animations play for the push and the last two for the pop, so going back
        // slides the other way.
        ft.setCustomAnimations(R.anim.fragment_enter_from_right, R.anim.fragment_exit_to_left, R.anim.fragment_enter_from_left, R.anim.fragment_exit_to_right);
        ft.replace(mContentFrame.getId(), fragment);
        // This entry lets handleBackPress pop the fragment and bring back the previous one.
        ft.addToBackStack(null);
        ft.commit();
    }
}
