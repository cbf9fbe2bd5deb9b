/*
 * Stand-in for techery's CellAdapter (io.techery:celladapter, not served): a RecyclerView adapter
 * over a list of items of several classes, each class shown by the Cell registered for it (built
 * from its @Layout) with that cell's listener.
 */
package io.techery.celladapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class CellAdapter extends RecyclerView.Adapter<Cell> {

    private final List<Class<?>> itemClasses = new ArrayList<>();
    private final List<Class<? extends Cell>> cellClasses = new ArrayList<>();
    private final List<Cell.Listener> listeners = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();

    /** Items of itemClass (or a subclass) are shown by cellClass, whose taps go to listener. */
    public <T> void registerCell(Class<T> itemClass, Class<? extends Cell> cellClass, Cell.Listener<T> listener) {
        itemClasses.add(itemClass);
        cellClasses.add(cellClass);
        listeners.add(listener);
    }

    public void setItems(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void addItem(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> itemClass = items.get(position).getClass();
        for (int i = 0; i < itemClasses.size(); i++) {
            if (itemClasses.get(i).isAssignableFrom(itemClass)) {
                return i;
            }
        }
        throw new IllegalStateException("No cell registered for " + itemClass.getName());
    }

    @NonNull
    @Override
    public Cell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Class<? extends Cell> cellClass = cellClasses.get(viewType);
        Layout layout = cellClass.getAnnotation(Layout.class);
        if (layout == null) {
            throw new IllegalStateException(cellClass.getName() + " has no @Layout");
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout.value(), parent, false);
        try {
            return cellClass.getConstructor(View.class).newInstance(view);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(cellClass.getName() + " needs a public (View) constructor", e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Cell cell, int position) {
        cell.bind(items.get(position), listeners.get(getItemViewType(position)));
    }
}
