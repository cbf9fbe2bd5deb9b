/*
 * Displays a section title row, inflating its layout unattached and setting the title text on each
 * bind.
 */
package com.dalrevan.fitplan.main.calendar.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrevan.fitplan.RecyclerViewHolder;
import com.dalrevan.fitplan.databinding.ViewHolderTitleRowBinding;

public class TitleRowViewHolder extends RecyclerViewHolder {

    private final ViewHolderTitleRowBinding binding;

    public TitleRowViewHolder(ViewHolderTitleRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(String title) {
        binding.title.setText(title);
    }

    public static TitleRowViewHolder create(ViewGroup parent) {
        ViewHolderTitleRowBinding binding = ViewHolderTitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TitleRowViewHolder(binding);
    }

}
