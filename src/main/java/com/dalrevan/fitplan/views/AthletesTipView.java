/*
 * Inflates one tip row into itself and hands its text to an HtmlTextView, which renders a plain
 * string as HTML.
 */
package com.dalrevan.fitplan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.dalrevan.fitplan.R;

/** One tip of a tips dialog, its text given as HTML. */
public class AthletesTipView extends FrameLayout {

    HtmlTextView mAthletesTip;

    public AthletesTipView(Context context) {
        super(context);
        init();
    }

    public AthletesTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_athletes_tip, this);
        // Binding has to come after the inflate, because mAthletesTip is looked up among the
        // inflated children.
        ButterKnife.bind(this);
    }

    public void setTip(String tip) {
        mAthletesTip.setText(tip);
    }
}
