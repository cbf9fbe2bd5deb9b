/*
 * Stand-in for techery's CellAdapter (io.techery:celladapter, not served): one row of a
 * CellAdapter, holding its item and its listener; a tap on the row goes to the listener with the
 * item.
 */
package io.techery.celladapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Cell<ITEM, LISTENER extends Cell.Listener<ITEM>> extends RecyclerView.ViewHolder {

    public interface Listener<T> {
        void onCellClicked(T item);
    }

    private ITEM item;
    private LISTENER listener;

    public Cell(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCellClicked(item);
            }
        });
    }

    /** Shows the item in the row's views. */
    protected abstract void bindView();

    protected ITEM getItem() {
        return item;
    }

    protected LISTENER getListener() {
        return listener;
    }

    void bind(ITEM item, LISTENER listener) {
        this.item = item;
        this.listener = listener;
        bindView();
    }
}
