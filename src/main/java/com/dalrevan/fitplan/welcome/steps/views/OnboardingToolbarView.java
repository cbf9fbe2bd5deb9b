/*
 * Compound view that inflates a vertical toolbar layout into itself and shows a title, either from
 * XML attributes or set later with setTitle. The constructors that take attributes show the given
 * title, or, if there is none, the step_toolbar format filled with the step number, which defaults
 * to 0.
 */
package com.dalrevan.fitplan.welcome.steps.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.ViewOnboardingToolbarBinding;

public class OnboardingToolbarView extends LinearLayout
{
	TextView title;

	/**
	 * Reads no attributes, so the title keeps the layout's own text until setTitle is called.
	 */
	public OnboardingToolbarView(Context context) {
		super(context);
		init(context);
	}

	public OnboardingToolbarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
		// setParams must come after init, because setupViews writes to the title view that init
		// binds.
		setParams(context, attrs);
	}

	public OnboardingToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
		setParams(context, attrs);
	}

	private void setParams(Context context, AttributeSet attrs)
	{
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OnboardingToolbarView);
		int step = a.getInt(R.styleable.OnboardingToolbarView_onboardingStep, 0);
		String titleStr = a.getString(R.styleable.OnboardingToolbarView_onboardingTitle);
		setupViews(step, titleStr);
		// The TypedArray is recycled once both values have been read.
		a.recycle();
	}

	private void init(Context context)
	{
		this.setOrientation(LinearLayout.VERTICAL);
		// attachToRoot set to true adds the inflated layout as children of this view.
		ViewOnboardingToolbarBinding binding = ViewOnboardingToolbarBinding.inflate(
				LayoutInflater.from(context), this, true);
		title = binding.title;
	}

	private void setupViews(int step, String titleStr)
	{
		// A missing attribute (null) and "" both count as empty.
		if(TextUtils.isEmpty(titleStr))
			title.setText(String.format(getContext().getString(R.string.step_toolbar),step));
		else
			title.setText(titleStr);


	}

	public void setTitle(String titleStr)
	{
		title.setText(titleStr);
	}
}
