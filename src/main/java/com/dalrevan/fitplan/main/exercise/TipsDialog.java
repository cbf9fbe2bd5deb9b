/*
 * Shows a dialog whose only content is the given html string in an HtmlTextView, drawn over a
 * transparent window background.
 */
package com.dalrevan.fitplan.main.exercise;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.views.HtmlTextView;

public class TipsDialog extends Dialog {
  @BindView(R.id.athletes_tip)
  HtmlTextView contentView;

  public TipsDialog(Context context, String html) {
    super(context);
    setContentView(R.layout.dialog_tips);
    // Binding must come after setContentView, because the view is looked up in the layout that
    // call sets.
    ButterKnife.bind(this);
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    contentView.setText(html, TextView.BufferType.SPANNABLE);
  }
}
