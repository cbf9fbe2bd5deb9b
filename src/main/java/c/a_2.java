package c;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.main.video.ui.VideoFragment;

/**
 * fragments.FragmentFactory under its obfuscated name, as the feed, plan and workout-video screens
 * call it: f() is newFeedFragment(), a(String videoUrl, String imagePreviewUrl) newVideoFragment.
 * The other members (a(VideoPreviewModel) for VideoTwoPagedFragment, a(ExerciseModel) for
 * ExercisePopup, under the keys of their _Helper classes) come with those fragments.
 */
public class a_2 extends fragments.FragmentFactory {

    public static BaseFragment f() {
        return newFeedFragment();
    }

    public static VideoFragment a(String videoUrl, String imagePreviewUrl) {
        return newVideoFragment(videoUrl, imagePreviewUrl);
    }
}
