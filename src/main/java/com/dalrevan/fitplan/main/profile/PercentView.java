/*
 * Shows a progress value as a ring plus a whole-number percentage label. Both children are looked
 * up in onFinishInflate, so setPercent works only once the layout has inflated children with ids
 * percent_circle and percent_label.
 */
package com.dalrevan.fitplan.main.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrevan.fitplan.R;

public class PercentView extends FrameLayout {
    Ring mPercentCircle;

    TextView mPercentLabel;

    public PercentView(Context context) {
        super(context);
    }

    public PercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mPercentCircle = (Ring) findViewById(R.id.percent_circle);
        mPercentLabel = (TextView) findViewById(R.id.percent_label);
    }

    /**
     * Takes a fraction from 0 to 1 and clamps it. For example, 0.456 gives label 46 and ring
     * 0.456, and 1.3 gives label 100 and ring 1.
     */
    public void setPercent(float percent) {
        percent = Math.max(0, Math.min(percent, 1));
        int percentage = Math.round(percent * 100);
        mPercentLabel.setText(getContext().getString(R.string.percent_d, percentage));
        mPercentCircle.setPercent(percent);
    }

    /**
     * Takes a whole percentage from 0 to 100. Dividing by 100.0f keeps the fraction, so 45 gives
     * ring 0.45 rather than 0.
     */
    public void setPercent(int percent) {
        // Only the label is clamped; the ring gets the raw value
        int clamped = Math.max(0, Math.min(percent, 100));
        mPercentLabel.setText(getContext().getString(R.string.percent_d, clamped));
        mPercentCircle.setPercent(percent / 100.0f);
    }

}
