/*
 * Shows a full-screen dialog that pages through six feature screens of the product tour. Each page
 * is a title and a description taken from the same position in the two resource arrays. The pages
 * are built and removed by the pager's adapter as the user swipes. An indicator follows the pager.
 * The close button dismisses the dialog at once, and the next button moves one page on or
 * dismisses from the last page.
 */
package com.dalrevan.fitplan.main.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.databinding.FragmentProdcutTourBinding;
import com.dalrevan.fitplan.databinding.FragmentTourPagerBinding;

/**
 * The product tour of the settings: one page per feature (notifications, nutrition, home,
 * hands-free, progress, community); next goes on and closes the tour on the last page.
 */
public class ProductTourDialog extends AppCompatDialog {

    /**
     * The two arrays are read at the same index, so they must stay the same length and order.
     * getCount uses only TITLES, so a shorter DESCRIPTIONS array would fail on its last pages.
     */
    private static final int[] TITLES = {
            R.string.product_tour_title_0_notifications, R.string.product_tour_title_1_nutrition,
            R.string.product_tour_title_2_home, R.string.product_tour_title_3_handsfree,
            R.string.product_tour_title_4_progress, R.string.product_tour_title_5_community};
    private static final int[] DESCRIPTIONS = {
            R.string.product_tour_description_0_notification, R.string.product_tour_description_1_nutrition,
            R.string.product_tour_description_2_home, R.string.product_tour_description_3_handsfree,
            R.string.product_tour_description_4_progress, R.string.product_tour_description_5_community};

    public ProductTourDialog(Context context) {
        super(context, R.style.FullScreenDialog);
        FragmentTourPagerBinding binding = FragmentTourPagerBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        ViewPager pager = binding.viewPager;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view itself as the key, so the key and
                // the view are the same object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The page is inflated without being attached so that it can be added exactly once
                // below. It is added to the container by hand, as a PagerAdapter must do.
                FragmentProdcutTourBinding page = FragmentProdcutTourBinding.inflate(
                        LayoutInflater.from(container.getContext()), container, false);
                page.title.setText(TITLES[position]);
                page.subtitle.setText(DESCRIPTIONS[position]);
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The indicator is bound after the adapter is set, so it counts the six pages.
        binding.indicator.setViewPager(pager);
        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.next.setOnClickListener(v -> {
            // With six titles the last index is 5. A tap on page 3 moves to page 4, and a tap on
            // page 5 closes the dialog.
            if (pager.getCurrentItem() < TITLES.length - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                dismiss();
            }
        });
    }
}
