/*
 * Base adapter that lays out a block of permanent extra rows, followed by one of two things: the
 * data rows plus dynamic extra rows, or, while no data is set, a single placeholder row showing an
 * error or loading state. Subclasses supply row views through createRowForViewType and
 * bindRowForPosition, and may override the extra row counts and view types. setData swaps lists
 * with range notifications, while setError redraws everything. Both attaching and setData keep a
 * CustomLinearLayoutManager from scrolling vertically while only the placeholder is shown.
 */
package com.dalrevan.fitplan.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.RecyclerViewHolder;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> implements RecyclerViewHolder.ClickListener {
    /**
     * Negative so these types stay apart from the default type 0 returned by
     * getViewTypeForPosition.
     */
    protected final static int ERROR_VIEW_HOLDER = -1;
    protected final static int LOADING_VIEW_HOLDER = -2;
    private final static int SPACER_VIEW_HOLDER = -3;
    /**
     * Number of placeholder rows shown while mData is null.
     */
    private final static int ERROR_ITEMS_COUNT = 1;

    private RecyclerView mRecyclerView;

    protected final RecyclerViewHolder.ClickListener mClickListener;
    protected final RecyclerViewHolder.ClickListener mRetryListener;

    /**
     * Null means no data has been set, and the placeholder row is shown in place of data rows.
     */
    protected List<T> mData;
    protected Throwable mError;

    public BaseRecyclerViewAdapter() {
        this(null, null);
    }

    public BaseRecyclerViewAdapter(RecyclerViewHolder.ClickListener retryListener) {
        this(null, retryListener);
    }

    public BaseRecyclerViewAdapter(RecyclerViewHolder.ClickListener clickListener, RecyclerViewHolder.ClickListener retryListener) {
        mClickListener = clickListener;
        mRetryListener = retryListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Freezes vertical scrolling while only the placeholder row is present.
        if (layoutManager instanceof CustomLinearLayoutManager) {
            ((CustomLinearLayoutManager) layoutManager).setVerticalScrollDisabled(mData == null);
        }
    }

    public void detachFromRecyclerView() {
        if (mRecyclerView != null
                ) {
            // Clearing the adapter makes RecyclerView call onDetachedFromRecyclerView, which drops
            // the stored reference.
            mRecyclerView.setAdapter(null);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ERROR_VIEW_HOLDER:
                return new ErrorViewHolder(parent);
            case LOADING_VIEW_HOLDER:
                return new LoadingViewHolder(parent);
            case SPACER_VIEW_HOLDER:
                return new SpacingViewHolder(parent);
            default:
                return createRowForViewType(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // Permanent rows are bound without a click listener.
        if (position < getPermanentExtraRowCount()) {
            bindRowForPosition(holder, position);
        } else if (mData != null) {
            // Rows fall back to this adapter's own onClick when no click listener was given.
            holder.setClickListener(mClickListener == null ? this : mClickListener);
            bindRowForPosition(holder, position);
        } else if (mError != null && mRetryListener != null) {
            if (holder instanceof ErrorViewHolder) {
                ((ErrorViewHolder) holder).reloadBtn.setOnClickListener(v -> {
                    // Clearing the error first redraws the placeholder as a loading row before
                    // retrying; the retry listener receives position 0.
                    setError(null);
                    mRetryListener.onClick(v, 0, false);
                });
            } else {
                holder.setClickListener((v, adapterPosition, isLongClick) -> {
                    setError(null);
                    mRetryListener.onClick(v, adapterPosition, isLongClick);
                });
            }
        }
    }

    protected abstract RecyclerViewHolder createRowForViewType(ViewGroup parent, int viewType);

    public abstract void bindRowForPosition(RecyclerViewHolder holder, int position);

    @Override
    public void onClick(View view, int position, boolean isLongClick) {
        /* override for clicking on rows */
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getPermanentExtraRowCount()) {
            return getViewTypeForPosition(position);
        } else if (mData != null) {
            return getViewTypeForPosition(position);
        } else if (mError != null) {
            return ERROR_VIEW_HOLDER;
        } else if (position == getPermanentExtraRowCount()) {
            return LOADING_VIEW_HOLDER;
        }
        // Any other position falls through to a spacer row.
        return SPACER_VIEW_HOLDER;
    }

    protected int getViewTypeForPosition(int position) {
        return 0;
    }

    protected int getPermanentExtraRowCount() {
        return 0;
    }

    protected int getDynamicExtraRowCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        int dataCount = 0;
        // Example: with 2 permanent rows and 1 dynamic row, 5 data items give 5 + 1 + 2 = 8 rows,
        // while null data gives 1 + 2 = 3.
        if (mData != null)
            dataCount = mData.size() + getDynamicExtraRowCount();
        else {
            dataCount = ERROR_ITEMS_COUNT;
        }
        return dataCount + getPermanentExtraRowCount();
    }

    public void setData(List<T> data) {
        RecyclerView.LayoutManager layoutManager = mRecyclerView == null ? null : mRecyclerView.getLayoutManager();
        if (layoutManager instanceof CustomLinearLayoutManager) {
            ((CustomLinearLayoutManager) layoutManager).setVerticalScrollDisabled(data == null);
        }
        if (data != null) {
            // Removes what followed the permanent rows: the placeholder, or the old data plus
            // dynamic rows. For example, with 1 permanent row, an old 4-item list is removed from
            // position 1 and a new 3-item list is inserted as 3 rows at position 1.
            int itemCount = mData == null ? ERROR_ITEMS_COUNT : mData.size() + getDynamicExtraRowCount();
            notifyItemRangeRemoved(getPermanentExtraRowCount(), itemCount);
            mData = data;
            notifyItemRangeInserted(getPermanentExtraRowCount(), mData.size() + getDynamicExtraRowCount());
        } else if (mData != null) {
            notifyItemRangeRemoved(getPermanentExtraRowCount(), mData.size() + getDynamicExtraRowCount());
            mData = null;
            notifyItemRangeInserted(getPermanentExtraRowCount(), ERROR_ITEMS_COUNT);
        }
    }

    public void setError(Throwable error) {
        mError = error;
        // Redraws every row; the error only shows while mData is null, so setting one while data
        // is shown changes no row types.
        notifyDataSetChanged();
    }
}
