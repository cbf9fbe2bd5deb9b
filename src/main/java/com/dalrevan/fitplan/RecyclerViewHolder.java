package com.dalrevan.fitplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A row whose views are bound with ButterKnife and whose taps go to a ClickListener with the row's
 * position: a tap reports isLongClick false, a long press true. Without a listener a tap does
 * nothing.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, View.OnLongClickListener {

    public interface ClickListener {
        void onClick(View v, int position, boolean isLongClick);
    }

    protected ClickListener mClickListener;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public RecyclerViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        this(parent, layoutId, false);
    }

    public RecyclerViewHolder(ViewGroup parent, @LayoutRes int layoutId, boolean attachToRoot) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToRoot));
    }

    /** Taps and long presses on the whole row go to the listener from now on. */
    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mClickListener != null) {
            mClickListener.onClick(v, getLayoutPosition(), false);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mClickListener == null) {
            return false;
        }
        mClickListener.onClick(v, getLayoutPosition(), true);
        return true;
    }
}
