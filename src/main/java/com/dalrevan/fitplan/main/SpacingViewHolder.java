/*
 * Row holder that inflates the spacing layout used for the adapter's spacer view type.
 */
package com.dalrevan.fitplan.main;

import android.view.ViewGroup;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;

public class SpacingViewHolder extends RecyclerViewHolder {
    public SpacingViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_spacing);
    }
}
