package com.dalrevan.fitplan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: the layout from getLayoutId with its ButterKnife bindings, the host activity,
 * listener look-up and back handling.
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity activity;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        activity = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /** True where the fragment's @Subscribe methods (greenrobot EventBus) hear events while it is started. */
    protected boolean isEventListener() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isEventListener()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (isEventListener()) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /** Returns true when the press was consumed. */
    public boolean handleBackPress() {
        return false;
    }

    /** The host activity, else the parent fragment, as the listener type. */
    protected <T> T getListener(Class<T> cls, Context context) {
        if (cls.isInstance(context)) {
            return cls.cast(context);
        }
        if (cls.isInstance(getParentFragment())) {
            return cls.cast(getParentFragment());
        }
        throw new IllegalStateException(context + " must implement " + cls.getName());
    }

    /** The parent fragment, else the host activity, as the callbacks type. */
    protected <T> T getCallbacks(Class<T> cls, Context context) {
        if (cls.isInstance(getParentFragment())) {
            return cls.cast(getParentFragment());
        }
        if (cls.isInstance(context)) {
            return cls.cast(context);
        }
        throw new IllegalStateException(context + " must implement " + cls.getName());
    }

    protected void showAlert(String title, String message) {
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Hides the keyboard of the host activity. */
    protected void hideSoftKeyboard() {
        if (activity != null) {
            activity.hideSoftKeyboard();
        }
    }
}
