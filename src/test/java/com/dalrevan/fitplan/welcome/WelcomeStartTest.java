/*
 * Checks the screen the app opens on. Start.launch must give a WelcomeActivity of the DalreVan
 * application, whose ViewPager has four pages: the first shows header_text_1 and the last shows
 * header_text_4. The Log in and Sign up buttons must be labelled from their string resources.
 */
package com.dalrevan.fitplan.welcome;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeStartTest {

    @Test
    public void appStartsOnTheIntroCarouselWithItsPagesAndButtons() throws Exception {
        Activity activity = Start.launch();

        assertTrue(activity.getApplication() instanceof DalreVan);
        assertTrue(activity instanceof WelcomeActivity);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(Start.visibleTexts(pager).contains(activity.getString(R.string.header_text_1)));
        // Index 3 is the last of the four pages; passing false jumps there without a scroll
        // animation, and idling the main looper lays the page out before its texts are read.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Start.visibleTexts(pager).contains(activity.getString(R.string.header_text_4)));
        assertEquals(activity.getString(R.string.login), ((Button) activity.findViewById(R.id.login_button)).getText().toString());
        assertEquals(activity.getString(R.string.sign_up), ((Button) activity.findViewById(R.id.sign_up_button)).getText().toString());
    }
}
