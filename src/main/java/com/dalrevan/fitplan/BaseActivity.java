package com.dalrevan.fitplan;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base: the layout from getLayoutId with its ButterKnife bindings, an optional menu, back
 * presses offered to handleBackPress first, and fragment navigation in the content frame.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    /**
     * The container that addFragment and replaceFragment use; an activity without one of its own
     * (0 or -1) shows those fragments over its whole content.
     */
    protected int getContentFrameId() {
        return R.id.content_frame;
    }

    private int fragmentFrameId() {
        return getContentFrameId() > 0 ? getContentFrameId() : android.R.id.content;
    }

    /** 0 means no menu. */
    protected int getMenuResId() {
        return 0;
    }

    /** Returns true when the press was consumed. */
    protected boolean handleBackPress() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getMenuResId() != 0) {
            getMenuInflater().inflate(getMenuResId(), menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        if (!handleBackPress()) {
            super.onBackPressed();
        }
    }

    /** Adds the fragment over the current one, on the back stack. */
    public void addFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(fragmentFrameId(), fragment)
                .addToBackStack(null)
                .commit();
    }

    public void replaceFragment(BaseFragment fragment) {
        replaceFragment(fragment, true, true);
    }

    /** The order of the first commit's callers: animate, then addToBackStack. */
    public void replaceFragment(BaseFragment fragment, boolean animate, boolean addToBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (animate) {
            ft.setCustomAnimations(R.anim.fragment_enter_from_right, R.anim.fragment_exit_to_left,
                    R.anim.fragment_enter_from_left, R.anim.fragment_exit_to_right);
        }
        ft.replace(fragmentFrameId(), fragment);
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    /** Gives the view the focus and shows the keyboard for it. */
    public void showSoftKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Hides the keyboard, whichever view it is showing for. */
    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow((focus != null ? focus : getWindow().getDecorView()).getWindowToken(), 0);
    }
}
