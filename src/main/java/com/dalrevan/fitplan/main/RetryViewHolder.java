/*
 * A list row that inflates view_holder_retry through BaseViewHolder and exposes the Button with id
 * message as mRetryBtn.
 */
package com.dalrevan.fitplan.main;

import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.dalrevan.fitplan.BaseViewHolder;
import com.dalrevan.fitplan.R;

public class RetryViewHolder extends BaseViewHolder {

    @BindView(R.id.message)
    Button mRetryBtn;

    public RetryViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_holder_retry);
    }
}
