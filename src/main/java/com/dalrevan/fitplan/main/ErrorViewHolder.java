/*
 * Row holder for the error placeholder that exposes its reload button, so BaseRecyclerViewAdapter
 * can attach a retry handler to it.
 */
package com.dalrevan.fitplan.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.databinding.ViewHolderErrorBinding;

public class ErrorViewHolder extends RecyclerViewHolder {
    private ViewHolderErrorBinding binding;

    /**
     * Package-private so the adapter in this package can set its click listener.
     */
    Button reloadBtn;

    public ErrorViewHolder(ViewGroup parent) {
        super(ViewHolderErrorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());

        binding = ViewHolderErrorBinding.bind(itemView);

        reloadBtn = binding.realoadBtn;
    }
}
