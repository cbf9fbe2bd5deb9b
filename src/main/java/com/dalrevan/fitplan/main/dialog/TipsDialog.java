/*
 * Displays a tips string in a plain dialog with a transparent window background, rendering the
 * text through the binding's HtmlTextView.
 */
package com.dalrevan.fitplan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dalrevan.fitplan.databinding.DialogTipsBinding;
import com.dalrevan.fitplan.views.HtmlTextView;

public class TipsDialog extends Dialog {

    /**
     * Field initializers run after super(context), so getLayoutInflater already has a context
     * here.
     */
    private DialogTipsBinding binding = DialogTipsBinding.inflate(getLayoutInflater());

    HtmlTextView contentView;

    public TipsDialog(Context context, String content) {
        super(context);
        setContentView(binding.getRoot());

        contentView = binding.athletesTip;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // SPANNABLE keeps the text as a span-capable buffer rather than a plain string.
        contentView.setText(content, TextView.BufferType.SPANNABLE);
    }

}
