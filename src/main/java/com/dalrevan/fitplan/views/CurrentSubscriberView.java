/*
 * Shows how many users are on a plan now, with their avatars, through one of two bindings. Only
 * one binding exists at a time: the row binding from construction, or the column binding once
 * setVerticalLayout drops the row. setPlanUsageData keeps the last data, so the switch can show it
 * again.
 */
package com.dalrevan.fitplan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrevan.fitplan.binding.BindingAdapter;
import com.dalrevan.fitplan.binding.FitplanTextFormatter;
import com.dalrevan.fitplan.data.models.home.PlanUsageData;
import com.dalrevan.fitplan.databinding.ViewCurrentSubscribersBinding;
import com.dalrevan.fitplan.databinding.ViewCurrentSubscribersVerticalSetBinding;

import java.util.List;

/**
 * How many users are on a plan now, with up to four of their avatars: in a row by default, in a
 * column after setVerticalLayout. Hidden while nobody is on the plan.
 */
public class CurrentSubscriberView extends FrameLayout {

    private ViewCurrentSubscribersBinding binding;
    private ViewCurrentSubscribersVerticalSetBinding verticalBinding;
    private PlanUsageData data;

    public CurrentSubscriberView(Context context) {
        super(context);
        init();
    }

    public CurrentSubscriberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CurrentSubscriberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewCurrentSubscribersBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.executePendingBindings();
    }

    /** Shows the avatars in a column from now on. */
    public void setVerticalLayout() {
        // Runs only once; later calls leave the column as it is.
        if (verticalBinding == null) {
            removeAllViews();
            // Clearing the row binding is what sends setPlanUsageData down the column path from
            // now on.
            binding = null;
            verticalBinding = ViewCurrentSubscribersVerticalSetBinding.inflate(LayoutInflater.from(getContext()), this, true);
            setPlanUsageData(data);
        }
    }

    public void setPlanUsageData(PlanUsageData data) {
        this.data = data;
        // While the row layout is in use, its binding shows the data itself.
        if (binding != null) {
            binding.setData(data);
            binding.executePendingBindings();
            return;
        }
        // Null data counts as nobody, which hides the column.
        int count = data == null ? 0 : data.getCurrentSubCount();
        List<String> avatars = data == null ? null : data.getCurrentSubs();
        verticalBinding.getRoot().setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        verticalBinding.etcSub.setText(FitplanTextFormatter.getEqualOrGreaterCount(count));
        ImageView[] views = {verticalBinding.zeroSub, verticalBinding.firstSub, verticalBinding.secondSub,
                verticalBinding.thirdSub};
        for (int i = 0; i < views.length; i++) {
            // Each of the four slots gets the avatar at its index or an empty url, so with two
            // avatars the third and fourth slots get empty urls.
            BindingAdapter.setFeedIconUrl(views[i], avatars != null && avatars.size() > i ? avatars.get(i) : "");
        }
    }
}
