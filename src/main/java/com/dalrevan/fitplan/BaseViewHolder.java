package com.dalrevan.fitplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A row inflated from a layout, its views bound with ButterKnife; a tap on the row goes to the
 * ViewHolderListener given with setListener (the row's item is in its tag).
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public interface ViewHolderListener {
        void onViewHolderClick(View itemView);
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        this(parent, layoutId, false);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId, boolean attachToRoot) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToRoot));
    }

    /** A null listener makes the row no longer react to taps. */
    public void setListener(ViewHolderListener listener) {
        itemView.setOnClickListener(listener == null ? null : listener::onViewHolderClick);
    }
}
