/*
 * Checks in one Robolectric test how a plan of an archived trainer, plan 105, shows for a user who
 * started it. The user subscribes to plan 105 before the main screen is built, so it is the
 * current plan from the start. The test then reads Discover's featured section from its view
 * model, opens Train's Progress sub-tab to find the archived notice, starts plan 101, and looks
 * for the old plan among the profile's history rows. The tall screen qualifier keeps more list
 * rows laid out, since only laid-out rows can be checked.
 */
package com.dalrevan.fitplan.main.athletes;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.Start;
import com.dalrevan.fitplan.domain.user.Gender;
import com.dalrevan.fitplan.domain.user.UserManager;
import com.dalrevan.fitplan.main.MainActivity;
import com.dalrevan.fitplan.main.NavBarContentFragment;
import com.dalrevan.fitplan.main.discover.DiscoveryViewModel;
import com.dalrevan.fitplan.main.discover.data.PlanData;
import com.dalrevan.fitplan.main.discover.data.SectionData;
import com.dalrevan.fitplan.main.profile.ArchivedPlanViewHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plans of an archived trainer (seed.json: Corey Vale's plan 105 "Corey's Cut", listed in the
 * asset corey_plan_ids.json) for a user who started it before the trainer left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ArchivedTrainerTest {

    @After
    public void resetHooks() {
        // Puts back the default IO scheduler that the test replaced.
        RxJavaHooks.reset();
    }

    // J147
    @Test
    public void anArchivedTrainersPlanLeavesDiscoverAndShowsAsArchivedInProgressAndHistory() throws Exception {
        // Set inside the test, as there is no setup method, so the blocking calls below complete
        // on this thread.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Start.backend();
        UserManager user = DalreVan.getUserManager();
        String email = "user-" + UUID.randomUUID() + "@example.com";
        assertTrue(user.signUp("", "Ann", "Lee", email, "secret-42", true, Gender.Female).toBlocking().value());
        assertTrue(user.logIn(email, "secret-42").toBlocking().value());
        // A positive result means the subscription to plan 105 was recorded.
        assertTrue(user.subscribeToPlan(105).toBlocking().single().getResult() > 0);
        // Built after subscribing, so the main screen starts with plan 105 as the current plan.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(Start.launch()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The server's "Featured plans" section holds 101, 102 and 105; Discover shows the first two.
        Fragment discover = main.getCurrentTab().getContentFragment();
        List<String> featured = new ArrayList<>();
        // ViewModelProvider on the Discover fragment returns the model that fragment holds, so its
        // current section list is what Discover shows.
        for (SectionData section : new ViewModelProvider(discover).get(DiscoveryViewModel.class).getDiscoverable().getValue()) {
            if (section.getTitle().equals("Featured plans")) {
                for (PlanData plan : section.getPlanData()) {
                    featured.add(plan.getTitle());
                }
            }
        }
        // Of the featured plans only the first two remain; plan 105 is absent.
        assertEquals(List.of("Shred in a Week", "Home Tone"), featured);

        // Train's Progress sub-tab tells the user that the current plan's trainer is archived.
        main.findViewById(R.id.nav_train).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.getCurrentTab().requireView().findViewById(R.id.wrap_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.archiveViewGroup).getVisibility());
        View notice = main.findViewById(R.id.archivedMessageView);
        assertTrue(Start.visibleTexts(notice).contains(main.getString(R.string.archived_message)));
        // A non-null drawable shows the notice's image was actually set.
        assertNotNull(((ImageView) notice.findViewById(R.id.imageView2)).getDrawable());

        // Once another plan is started, the profile's plan history shows it as archived.
        assertTrue(user.subscribeToPlan(101).toBlocking().single().getResult() > 0);
        main.findViewById(R.id.nav_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only rows laid out as children of the list are checked, which the tall screen keeps on
        // screen.
        RecyclerView history = main.getCurrentTab().requireView().findViewById(R.id.recycler_view);
        boolean archived = false;
        for (int i = 0; i < history.getChildCount(); i++) {
            View row = history.getChildAt(i);
            // |= keeps the flag true once any row is an archived holder showing the old plan's
            // title.
            archived |= history.getChildViewHolder(row) instanceof ArchivedPlanViewHolder
                    && Start.visibleTexts(row).contains("Corey's Cut");
        }
        assertTrue(archived);
    }
}
