/*
 * Renders one filter section as a grid of buttons built at bind time. The constructor prepares
 * shared layout params with margins for the start, middle and end columns and for a single column.
 * bind clears the previous grid, then fills horizontal rows of numColumns equal-weight cells, with
 * empty placeholder views padding the last row. Clicking a button first notifies the listener and
 * then flips that button's checkmark locally.
 */
package com.dalrevan.fitplan.main.filters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.databinding.ViewHolderFilterSectionBinding;
import com.dalrevan.fitplan.main.filters.constraints.FilterConstraint;

import java.util.Set;

/**
 * ViewHolder for filter sections
 */
public class FilterSectionViewHolder extends RecyclerViewHolder {

    /**
     * Receives the item behind a clicked button.
     */
    interface FilterItemClickListener {
        void onFilterItemClick(FilterItem item);
    }

    private ViewHolderFilterSectionBinding binding;

    TextView title;
    TextView subTitle;
    LinearLayout buttonLayout;

    /**
     * Each row fills the width and wraps its height.
     */
    private LinearLayout.LayoutParams rowParams;

    private Context context;
    /**
     * The four cell params are single instances shared by every cell that uses them, so setting
     * their weight in bind changes all of those cells.
     */
    private LinearLayout.LayoutParams buttonParams;
    private LinearLayout.LayoutParams startButtonParams;
    private LinearLayout.LayoutParams endButtonParams;
    private LinearLayout.LayoutParams singleButtonParams;

    private FilterItemClickListener clickListener;

    public FilterSectionViewHolder(ViewGroup parent, FilterItemClickListener clickListener) {
        this(ViewHolderFilterSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), clickListener);
    }

    private FilterSectionViewHolder(ViewHolderFilterSectionBinding binding, FilterItemClickListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
        title = binding.title;
        subTitle = binding.subTitle;
        buttonLayout = binding.buttonLayout;

        context = binding.getRoot().getContext();

        // Outer edges get a full margin and inner edges get a half margin, so the gap between two
        // neighbouring cells, half plus half, matches the outer gap.
        int margin = context.getResources().getDimensionPixelSize(R.dimen.filter_button_margin);
        int halfMargin = context.getResources().getDimensionPixelSize(R.dimen.filter_button_half_margin);

        rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Zero width lets the layout weight alone decide each cell's width.
        buttonParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.setMargins(halfMargin, halfMargin, halfMargin, halfMargin);

        startButtonParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        startButtonParams.setMargins(margin, halfMargin, halfMargin, halfMargin);

        endButtonParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        endButtonParams.setMargins(halfMargin, halfMargin, margin, halfMargin);

        singleButtonParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        singleButtonParams.setMargins(margin, halfMargin, margin, halfMargin);
    }

    /**
     * Rebuilds the button grid for a section and marks as selected each item whose constraint is
     * in selectedConstraints.
     */
    public void bind(FilterSection section, Set<FilterConstraint> selectedConstraints) {
        // Views are recycled, so rows from an earlier bind have to be removed first.
        if (buttonLayout.getChildCount() > 0) {
            buttonLayout.removeAllViews();
        }

        // A section with no options gets no rows and keeps whatever title and subtitle were
        // already shown.
        if (section.options == null || section.options.isEmpty()) {
            return;
        }

        title.setText(section.sectionTitle);

        if (!TextUtils.isEmpty(section.sectionSubTitle)) {
            subTitle.setText(section.sectionSubTitle);
            subTitle.setVisibility(View.VISIBLE);
        } else {
            subTitle.setVisibility(View.GONE);
        }

        int numItems = section.options.size();
        int numColumns = section.numColumns;
        // Rounds the row count up, for example 5 items in 3 columns gives 5 / 3 = 1 with remainder
        // 2, so 2 rows.
        int numRows = numItems / numColumns;
        if (numItems % numColumns > 0) {
            numRows++;
        }

        // With each row's weight sum set to 1, a weight of 1/numColumns gives every cell an equal
        // share of the width.
        buttonParams.weight = 1f / numColumns;
        startButtonParams.weight = 1f / numColumns;
        endButtonParams.weight = 1f / numColumns;
        singleButtonParams.weight = 1f / numColumns;

        // Index of the next item to place, which carries on across rows.
        int j = 0;
        for (int i = 0; i < numRows; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setLayoutParams(rowParams);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setWeightSum(1f);

            for (int k = 0; k < numColumns; k++) {
                if (j < numItems) {
                    FilterItem item = section.options.get(j);
                    FilterButtonView button = new FilterButtonView(context);
                    button.bind(item, selectedConstraints.contains(item.constraint));

                    // Picks margins by column position; a single column gets full margins on both
                    // sides.
                    if (numColumns == 1) {
                        button.setLayoutParams(singleButtonParams);
                    } else if (k == 0) {
                        button.setLayoutParams(startButtonParams);
                    } else if (k == numColumns - 1) {
                        button.setLayoutParams(endButtonParams);
                    } else {
                        button.setLayoutParams(buttonParams);
                    }

                    // The listener runs before the local toggle, and the new state is not checked
                    // again against selectedConstraints.
                    button.setOnClickListener((v) -> {
                        clickListener.onFilterItemClick(item);
                        button.toggleSelectedState();
                    });

                    row.addView(button);

                    j++;
                } else {

                    // Fills the unused cells of the last row so its buttons keep the same width as
                    // those above. Since every row holds at least one item, this never happens in
                    // column 0 and never with a single column.
                    View placeholder = new View(context);

                    if (k == numColumns - 1) {
                        placeholder.setLayoutParams(endButtonParams);
                    } else {
                        placeholder.setLayoutParams(buttonParams);
                    }
                    row.addView(placeholder);
                }
            }
            buttonLayout.addView(row);
        }
    }
}
