/*
 * Provides a LinearLayout that inflates its own content through a view binding and attaches it as
 * its children. Every constructor funnels into init, and setHeaderAndContent fills the header and
 * body text views. In the layout editor's preview, inflation is skipped, so the binding stays null
 * there.
 */
package com.dalrevan.fitplan.welcome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalrevan.fitplan.databinding.OnboardingFrameBinding;

public class OnboardingFrame extends LinearLayout {

    private OnboardingFrameBinding binding;

    public OnboardingFrame(Context context) {
        super(context);
        init(context);
    }

    public OnboardingFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OnboardingFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public OnboardingFrame(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // In edit mode init returns before inflating, leaving binding null.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this with attachToParent true adds the inflated views directly as children of
        // this frame.
        binding = OnboardingFrameBinding.inflate(layoutInflater, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Requires init to have inflated the binding, which means construction outside edit mode.
     */
    public void setHeaderAndContent(String header, String content) {
        binding.onboardingHeader.setText(header);
        binding.onboardingContent.setText(content);
    }
}
