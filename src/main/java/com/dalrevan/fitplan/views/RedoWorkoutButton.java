/*
 * A frame view that inflates one action button and, based on whether the user's payment has
 * expired, labels it and sends its clicks to one of two listener callbacks. Every constructor
 * calls init. init inflates the layout into this view, binds mActionButton, then sets the label,
 * so binding must come before updateButtonText touches the button.
 */
package com.dalrevan.fitplan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;

public class RedoWorkoutButton extends FrameLayout {
    @BindView(R.id.action_button) Button mActionButton;
    private ActionListener listener;

    public RedoWorkoutButton(Context context) {
        super(context);
        init();
    }

    public RedoWorkoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RedoWorkoutButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout's children directly under this frame, which
        // ButterKnife.bind then searches.
        LayoutInflater.from(getContext()).inflate(R.layout.button_begin_workout, this);
        ButterKnife.bind(this);
        updateButtonText();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.action_button)
    void onClickActionButton() {
        // Clicks are ignored while no listener is set. The payment state is read again at click
        // time rather than taken from the label set in init.
        if (listener != null) {
            if (DalreVan.getUserManager().hasExpiredPayment()) {
                listener.onResumeSubscription();
            } else {
                listener.onRedoWorkout();
            }
        }
    }

    private void updateButtonText() {
        if (!DalreVan.getUserManager().hasExpiredPayment()) {
            mActionButton.setText(getContext().getString(R.string.redo_workout));
        } else {
            mActionButton.setText(getContext().getString(R.string.resume_subscription));
        }
    }

    public interface ActionListener {
        void onRedoWorkout();
        void onResumeSubscription();
    }
}
