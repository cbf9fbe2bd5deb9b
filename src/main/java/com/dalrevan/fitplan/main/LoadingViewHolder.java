/*
 * Row holder that inflates the loading layout used for the adapter's placeholder row.
 */
package com.dalrevan.fitplan.main;

import android.view.ViewGroup;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;

public class LoadingViewHolder extends RecyclerViewHolder {
    public LoadingViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_loading);
    }
}
