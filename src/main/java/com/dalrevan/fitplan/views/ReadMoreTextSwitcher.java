package com.dalrevan.fitplan.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalrevan.fitplan.R;

/**
 * Shows a text cut to a preview length with a "read more" label; a tap switches to the whole text
 * and a further tap back to the preview, each reported to the Listener. A text no longer than the
 * preview is shown whole and does not switch.
 */
public class ReadMoreTextSwitcher extends TextSwitcher {

    public interface Listener {
        void onExpanded();

        void onCollapsed();
    }

    private CharSequence content = "";
    private CharSequence preview = "";
    private boolean expanded;
    private Listener listener;

    public ReadMoreTextSwitcher(Context context) {
        this(context, null);
    }

    public ReadMoreTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> new TextView(getContext()));
        setOnClickListener(v -> toggle());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setContent(CharSequence content, int previewLength) {
        this.content = content == null ? "" : content;
        expanded = false;
        if (this.content.length() > previewLength) {
            String label = getContext().getString(R.string.discover_plan_read_more);
            SpannableStringBuilder builder = new SpannableStringBuilder(this.content.subSequence(0, previewLength))
                    .append("… ");
            int start = builder.length();
            builder.append(label);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.fitplan_2)),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            preview = builder;
        } else {
            preview = this.content;
        }
        setCurrentText(preview);
    }

    public TextView getCurrentTextView() {
        return (TextView) getCurrentView();
    }

    private void toggle() {
        if (preview == content) {
            return;
        }
        expanded = !expanded;
        setText(expanded ? content : preview);
        if (listener != null) {
            if (expanded) {
                listener.onExpanded();
            } else {
                listener.onCollapsed();
            }
        }
    }
}
