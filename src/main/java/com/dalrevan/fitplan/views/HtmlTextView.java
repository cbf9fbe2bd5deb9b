package com.dalrevan.fitplan.views;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose plain text is HTML: text set as a string is shown as Html.fromHtml renders it
 * (bold counts, line breaks); styled text is shown as it is.
 */
public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && !(text instanceof Spanned)) {
            text = Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY);
        }
        super.setText(text, type);
    }
}
