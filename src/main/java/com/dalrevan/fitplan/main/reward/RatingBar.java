/*
 * Draws a row of star images from layout_rating_bar and keeps the chosen count. A tap finds which
 * star was hit, stores its position plus one as the rating, and repaints every star. Readers call
 * getRating, which stays 0 until the first tap.
 */
package com.dalrevan.fitplan.main.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalrevan.fitplan.R;

/**
 * Five stars: a tap on one gives that many, lit up to it.
 */
public class RatingBar extends LinearLayout {

    ImageView[] starsImageViews;

    private int rating;

    public RatingBar(Context context) {
        super(context);
        init();
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        // Inflating into this view before bind fills starsImageViews, which showRating then walks;
        // at rating 0 every star starts empty.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_rating_bar, this);
        ButterKnife.bind(this);
        showRating();
    }

    void onClickRating(View star) {
        for (int i = 0; i < starsImageViews.length; i++) {
            if (starsImageViews[i] == star) {
                // Matched by identity: tapping the third star (index 2) sets 3, and showRating
                // then lights indexes 0 to 2.
                rating = i + 1;
            }
        }
        showRating();
    }

    /** 1 to 5; 0 before a star is tapped. */
    public int getRating() {
        return rating;
    }

    private void showRating() {
        for (int i = 0; i < starsImageViews.length; i++) {
            starsImageViews[i].setImageResource(i < rating ? R.drawable.ic_star_full : R.drawable.ic_star_empty);
        }
    }
}
