package com.dalrevan.fitplan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalrevan.fitplan.databinding.ViewHomeSectionBinding;

/**
 * One section of the home screen (fragment_home): a title, a "view all" link and a horizontal
 * list (view_home_section).
 */
public class HomeDataSectionView extends FrameLayout {

    private ViewHomeSectionBinding binding;

    public HomeDataSectionView(Context context) {
        super(context);
        init();
    }

    public HomeDataSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeDataSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewHomeSectionBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
}
