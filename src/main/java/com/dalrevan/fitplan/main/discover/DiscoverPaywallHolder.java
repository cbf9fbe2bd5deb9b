/*
 * Row holder for the inline paywall entry: it binds its image and button views, and bind sends a
 * button tap to the adapter's listener through onClickPaywall.
 */
package com.dalrevan.fitplan.main.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevan.fitplan.R;

public class DiscoverPaywallHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_holder_plan_image)
    ImageView imageView;
    @BindView(R.id.inline_paywall_button)
    TextView button;

    public DiscoverPaywallHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(PlanAdapter.Listener listener) {

        // Each bind replaces the previous click listener, so a recycled holder always calls the
        // listener passed most recently.
        button.setOnClickListener(view -> {

            listener.onClickPaywall();

        });

    }


}
