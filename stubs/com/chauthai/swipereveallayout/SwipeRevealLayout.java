/*
 * Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served): a row whose main
 * view (the second child) slides sideways to reveal the view under it (the first child), which
 * sits at the row's right end. A horizontal drag moves the main view; on release the row opens if
 * more than half of the under view shows, else closes.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;
    private boolean opened;

    /**
     * Reads none of the layout's own attributes, unlike the library's SwipeRevealLayout, whose
     * drag edge and mode can be set in XML; here the under view is always placed at the right end.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View under = getChildAt(0);
        if (under != null) {
            ((LayoutParams) under.getLayoutParams()).gravity = Gravity.END;
        }
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Private here, unlike the library, where open(boolean) is public beside close(boolean).
     */
    private void open(boolean animation) {
        moveTo(-revealWidth(), animation);
        opened = true;
    }

    public void close(boolean animation) {
        moveTo(0, animation);
        opened = false;
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        View under = getChildAt(0);
        return under == null || getChildCount() < 2 ? 0 : under.getWidth();
    }

    private void moveTo(float translation, boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        if (animation) {
            main.animate().translationX(translation).setDuration(150).start();
        } else {
            main.animate().cancel();
            main.setTranslationX(translation);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = mainView() == null ? 0 : mainView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        if (main == null || getChildCount() < 2) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = startTranslation + event.getX() - downX;
                main.setTranslationX(Math.max(-revealWidth(), Math.min(0, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (-main.getTranslationX() > revealWidth() / 2f) {
                    open(true);
                } else {
                    close(true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
