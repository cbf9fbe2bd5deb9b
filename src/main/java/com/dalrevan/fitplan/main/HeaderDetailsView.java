package com.dalrevan.fitplan.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.databinding.ViewHeaderDetailsBinding;

/**
 * Scrollable title and description page of a list's header; create it through inflate. While its
 * text is longer than the page, a drag that starts on it scrolls the text and not the list.
 */
public class HeaderDetailsView extends NestedScrollView {

    private RecyclerView recyclerView;

    public static HeaderDetailsView inflate(ViewGroup parent, String title, String description, RecyclerView recyclerView) {
        ViewHeaderDetailsBinding binding = ViewHeaderDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        HeaderDetailsView view = binding.scrollView;
        view.recyclerView = recyclerView;
        binding.headerTitle.setText(title);
        binding.headerDescription.setText(description);
        return view;
    }

    public HeaderDetailsView(Context context) {
        super(context);
    }

    public HeaderDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && recyclerView != null) {
            recyclerView.requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1));
        }
        return super.onInterceptTouchEvent(ev);
    }
}
