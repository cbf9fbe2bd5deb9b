package c;

import com.dalrevan.fitplan.BaseFragment;

/**
 * fragments.FragmentFactory under its obfuscated name, as the feed, plan and workout-video screens
 * call it: f() is newFeedFragment(). The other members (a(VideoPreviewModel) for
 * VideoTwoPagedFragment, a(ExerciseModel) for ExercisePopup, a(String videoUrl, String
 * imagePreviewUrl) for VideoFragment, under the keys of their _Helper classes) come with those
 * fragments.
 */
public class a_2 extends fragments.FragmentFactory {

    public static BaseFragment f() {
        return newFeedFragment();
    }
}
