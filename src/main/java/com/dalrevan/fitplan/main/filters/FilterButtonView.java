/*
 * A filter option button that shows a title, an optional icon and a checkmark for the selected
 * state. After one of the constructors inflates the layout, bind applies a FilterItem and its
 * initial selection. updateSelectedState and toggleSelectedState then keep the view's selected
 * flag and the checkmark visibility in step.
 */
package com.dalrevan.fitplan.main.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.ViewFilterButtonBinding;
import com.dalrevan.fitplan.views.SquareFrameLayout;

public class FilterButtonView extends SquareFrameLayout {

    ImageView icon;
    ImageView check;
    TextView title;
    /**
     * Mirrors the view's selected state so toggleSelectedState can flip it.
     */
    boolean selected;

    FilterItem option;

    private ViewFilterButtonBinding binding;

    public FilterButtonView(Context context) {
        super(context);
        init();
    }

    public FilterButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout straight into this view and keeps references to its child views.
     */
    private void init() {
        binding = ViewFilterButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        check = binding.checkmark;
        title = binding.title;
        icon = binding.icon;
    }

    /**
     * Fills the button from an item and sets whether it starts selected.
     */
    public void bind(FilterItem option, boolean selected) {
        this.option = option;
        this.selected = selected;

        setBackgroundResource(R.drawable.btn_filter);

        title.setText(option.text);
        // Bold items get a larger 21sp condensed bold title.
        if (option.boldText) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            title.setTypeface(ResourcesCompat.getFont(getContext(), R.font.barlow_condensed_bold));
        }

        // A positive icon id means there is an icon; only then is the button kept square.
        if (option.icon > 0) {
            icon.setImageResource(option.icon);
            setSquare(true);
        } else {
            setSquare(false);
        }

        updateSelectedState(selected);
    }

    /**
     * setSelected updates the view's selected drawable state, and the checkmark is shown only
     * while selected.
     */
    public void updateSelectedState(boolean selected) {
        this.selected = selected;
        setSelected(selected);
        if (selected) {
            check.setVisibility(VISIBLE);
        } else {
            check.setVisibility(GONE);
        }
    }

    public void toggleSelectedState() {
        updateSelectedState(!selected);
    }

}
