package c;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.main.video.paged.VideoPreviewModel;
import com.dalrevan.fitplan.main.video.paged.VideoTwoPagedFragment;
import com.dalrevan.fitplan.main.video.ui.VideoFragment;

/**
 * fragments.FragmentFactory under its obfuscated name, as the feed, plan and workout-video screens
 * call it: f() is newFeedFragment(), a(String videoUrl, String imagePreviewUrl) newVideoFragment,
 * a(VideoPreviewModel) newVideoTwoPagedFragment. a(ExerciseModel), for ExercisePopup, comes with
 * that fragment.
 */
public class a_2 extends fragments.FragmentFactory {

    public static BaseFragment f() {
        return newFeedFragment();
    }

    public static VideoFragment a(String videoUrl, String imagePreviewUrl) {
        return newVideoFragment(videoUrl, imagePreviewUrl);
    }

    public static VideoTwoPagedFragment a(VideoPreviewModel videoPreviewModel) {
        return newVideoTwoPagedFragment(videoPreviewModel);
    }
}
