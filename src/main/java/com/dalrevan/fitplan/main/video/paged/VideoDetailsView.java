/*
 * Scrollable page that shows a video's title and description. It is built from a view-binding
 * layout whose root element must be this class.
 */
package com.dalrevan.fitplan.main.video.paged;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.dalrevan.fitplan.databinding.ViewVideoDetailsBinding;

public class VideoDetailsView extends NestedScrollView {

    private ViewVideoDetailsBinding binding;

    /**
     * The only path that sets binding, so only views made here can be bound. The cast throws if
     * the layout root is another type. Because attachToRoot is false, the caller must add the view
     * to its parent.
     */
    public static VideoDetailsView inflate(ViewGroup parent, String title, String description) {
        ViewVideoDetailsBinding binding = ViewVideoDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        VideoDetailsView videoDetailsView = (VideoDetailsView) binding.getRoot();
        videoDetailsView.binding = binding;

        videoDetailsView.bind(title, description);

        return videoDetailsView;
    }

    public VideoDetailsView(Context context) {
        super(context);
    }

    public VideoDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void bind(String title, String description) {
        binding.headerTitle.setText(title);
        binding.headerDescription.setText(description);
    }
}
