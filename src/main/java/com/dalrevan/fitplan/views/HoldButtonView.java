/*
 * Hosts a button that must be pressed and held before its listener fires. The binding class sends
 * touches on the inner button to onTouchPulsingButton. A press starts the background's wipe
 * animation and schedules mOnLongPressed to run 800 ms later. Lifting, cancelling or sliding
 * outside the button's bounds removes that callback and cancels the wipe. When the runnable runs,
 * it cancels the animator and calls the listener from setLongClickListener with the pressed view.
 * initialize must inflate the layout before ButterKnife.bind so that the bound views exist.
 */
package com.dalrevan.fitplan.views;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrevan.fitplan.R;

public class HoldButtonView extends FrameLayout {

    HoldButtonBackground mBackground;

    TextView mPulsingText;

    private Rect mBoundsRectangle;
    private Handler mHandler;
    private Animator mLongPressAnimator;
    private View.OnClickListener mOnClickListener;
    private View mClickedView;

    private Runnable mOnLongPressed = new Runnable() {
        @Override
        public void run() {
            // If the animator has not started, it is started first so the cancel that follows
            // takes effect. The cancel resets the background wipe to empty through its cancel
            // listener.
            if (mLongPressAnimator != null) {
                if (!mLongPressAnimator.isStarted()) {
                    mLongPressAnimator.start();
                }
                mLongPressAnimator.cancel();
            }

            if (mOnClickListener != null) {
                mOnClickListener.onClick(mClickedView);
            }
        }
    };

    public HoldButtonView(Context context) {
        super(context);
        initialize();
    }

    public HoldButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public HoldButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_pulsing_button, this);

        ButterKnife.bind(this);

        mBoundsRectangle = new Rect();
        mHandler = new Handler();
    }

    boolean onTouchPulsingButton(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mClickedView = v;
                // Stores the button's bounds in parent coordinates; ACTION_MOVE converts the touch
                // point the same way by adding the view's left and top.
                mBoundsRectangle.set(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                // The wipe duration and the callback delay are both 800 ms, so the sweep reaches
                // full width just as the listener fires.
                mLongPressAnimator = mBackground.getWipeAnimator(800);
                mLongPressAnimator.start();
                mHandler.postDelayed(mOnLongPressed, 800);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                mHandler.removeCallbacks(mOnLongPressed);
                // Needs an earlier ACTION_DOWN in the same gesture to have set mLongPressAnimator.
                mLongPressAnimator.cancel();
                break;

            case MotionEvent.ACTION_MOVE:
                // For a button at left 20 and top 10, a touch at local x 5, y 3 becomes (25, 13)
                // and is checked against the stored bounds.
                if (!mBoundsRectangle.contains(v.getLeft() + (int) event.getX(),
                        v.getTop() + (int) event.getY())) {
                    mHandler.removeCallbacks(mOnLongPressed);
                    mLongPressAnimator.cancel();
                }
                break;
        }
        // Passing the event on to the button keeps its own press state and click handling, and
        // that click handling is what reaches onClickThis.
        return v.onTouchEvent(event);
    }

    void onClickThis() {
        // Override me.
    }

    public void setButtonText(int id) {
        mPulsingText.setText(id);
    }

    public void setLongClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setButtonText(String title) {
        mPulsingText.setText(title);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The first listener is set on the FrameLayout itself; any later listener replaces the
        // hold listener instead.
        if (!hasOnClickListeners()) {
            super.setOnClickListener(l);
        } else {
            // Replace the click listener.
            mOnClickListener = l;
        }
    }

}
