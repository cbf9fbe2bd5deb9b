/*
 * Displays one plain two-column row, a title on the left and an exercise value on the right.
 * create inflates the layout without attaching it to the parent, and bind fills both columns on
 * each call.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.data.models.workouts.ExerciseData;
import com.dalrevan.fitplan.databinding.ViewHolderV1RowBinding;

public class DefaultRowViewHolder extends RecyclerViewHolder {

    private ViewHolderV1RowBinding binding;

    /**
     * These are shortcuts to the binding's two text views, taken once in the constructor so that
     * bind can use them directly.
     */
    TextView mLeft, mRight;

    public DefaultRowViewHolder(ViewHolderV1RowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        mLeft = binding.left;
        mRight = binding.right;
    }

    public static DefaultRowViewHolder create(ViewGroup parent) {
        ViewHolderV1RowBinding binding = ViewHolderV1RowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DefaultRowViewHolder(binding);
    }

    /**
     * When data is null the right text is cleared.
     */
    public void bind(String title, ExerciseData data) {
        mLeft.setText(title);
        if (data != null) {
            // The right column shows whatever ExerciseData's toString gives.
            mRight.setText(data.toString());
        } else {
            mRight.setText("");
        }
    }

}
