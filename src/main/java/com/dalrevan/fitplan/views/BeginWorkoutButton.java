/*
 * Wraps a single inflated button that either starts a workout or resumes an expired subscription,
 * depending on the user manager's payment status. Construction inflates the layout, binds the
 * button and sets its label. Clicks go to the listener given through setListener, which gets
 * onResume or onBegin by the same payment check.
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

public class BeginWorkoutButton extends FrameLayout {

    /**
     * Filled in by ButterKnife.bind in initView, so it is null before that call and after
     * unbinding.
     */
    @BindView(R.id.action_button)
    Button mActionButton;

    public interface ClickListener {
        void onBegin();

        void onResume();
    }

    private ClickListener listener;

    public BeginWorkoutButton(Context context) {
        super(context);

        initView();
    }

    public BeginWorkoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public BeginWorkoutButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * Every constructor calls this. Binding has to follow inflation, because the button only
     * exists once the layout is attached to this frame, and the label update needs the bound
     * button.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.button_begin_workout, this);

        ButterKnife.bind(this);
        updateButtonText();
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Payment status is read again at click time rather than cached. With no listener set, the
     * click does nothing.
     */
    @OnClick(R.id.action_button)
    void onClickActionButton() {
        if (listener != null) {
            if (DalreVan.getUserManager().hasExpiredPayment()) {
                listener.onResume();
            } else {
                listener.onBegin();
            }
        }
    }

    /**
     * Expired payment selects the resume-subscription string, otherwise the begin-workout string;
     * only initView calls this.
     */
    private void updateButtonText() {
        if (!DalreVan.getUserManager().hasExpiredPayment()) {
            mActionButton.setText(getContext().getString(R.string.begin_workout));
        } else {
            mActionButton.setText(getContext().getString(R.string.resume_subscription));
        }
    }
}
