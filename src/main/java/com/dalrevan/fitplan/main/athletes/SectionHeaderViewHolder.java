/*
 * A base header row that inflates the section-header layout; subclasses set mLabel's text in their
 * constructors, after this constructor has run.
 */
package com.dalrevan.fitplan.main.athletes;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.RecyclerViewHolder;

class SectionHeaderViewHolder extends RecyclerViewHolder {
    TextView mLabel;

    public SectionHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_athlete_details_section_header);
    }
}
