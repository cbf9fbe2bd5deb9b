/*
 * Shows the profile screen for a user with no current plan and no completed workouts: name, photo,
 * days since joining and a prompt to discover plans. onViewCreated fills it from the user
 * manager's cached profile. The toolbar menu opens settings, the social feed or an external link,
 * and the discover button is passed to the host's Listener. While started, it listens for finished
 * syncs and swaps itself for ProfileFragment once the user has a current plan or any completed
 * workout.
 */
package com.dalrevan.fitplan.main.profile;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrevan.fitplan.BaseToolbarFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserProfile;
import com.dalrevan.fitplan.events.SyncCompletedEvent;
import com.dalrevan.fitplan.main.feed.profile.FeedProfileFragment;
import com.dalrevan.fitplan.main.home.BlankDiscoverFragment;
import com.dalrevan.fitplan.main.settings.SettingsFragment;
import com.squareup.otto.Subscribe;

import im.getsocial.sdk.GetSocial;

import java.util.Date;

import timber.log.Timber;

public class ProfileNoPlanFragment extends BaseToolbarFragment {

    public static ProfileNoPlanFragment createFragment(){
        return new ProfileNoPlanFragment();
    }

    @BindView(R.id.biannualPrice) ImageView background;
    @BindView(R.id.edit_profile) TextView discoverPlansHeader;
    @BindView(R.id.rvIngredients) SimpleDraweeView mImage;
    @BindView(R.id.percent_circle) TextView nameLabel;
    @BindView(R.id.dialog_button)
    TextView mDaysOnFitplan;

    /**
     * One day in milliseconds, used with whole-number division to turn elapsed time into whole
     * days.
     */
    private static final long DAYS_IN_MILLISECONDS = 86400000;// 1000*60*60*24

    private Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Gets the host's Listener from the context; onDetach drops it so a detached fragment
        // keeps no reference to its host.
        mListener = getListener(Listener.class, context);
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up ;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getToolbar().setNavigationIcon(R.drawable.ic_voiceover);

        UserProfile userProfile = DalreVan.getUserManager().getUserProfileIfAvailable();
        // With no cached profile, the name, photo, header and day count stay as the layout shows
        // them.
        if(userProfile != null) {
            if(userProfile.getImage() != null){
                mImage.setImageURI(Uri.parse(userProfile.getImage()));
            }
            nameLabel.setText(getString(R.string.fitplan_version, userProfile.getFirstName(), userProfile.getLastName()));
            discoverPlansHeader.setText(getString(R.string.discover_plan_type, userProfile.getFirstName()));

            Resources res = getResources();
            // Whole-number division truncates: 129600000 ms, a day and a half, gives 1; the same
            // count picks the plural form below.
            int daysOnFitplan  = (int) ((new Date().getTime() - userProfile.getDateJoined())/ DAYS_IN_MILLISECONDS);
            mDaysOnFitplan.setText(res.getQuantityString(R.plurals.days_on_fitplan, daysOnFitplan, daysOnFitplan));
        }

        Matrix m = background.getImageMatrix();
        float width = background.getDrawable().getIntrinsicWidth();
        float newScale = getResources().getDisplayMetrics().widthPixels / width;
        // Scales the background so its drawable's intrinsic width fills the screen width, keeping
        // aspect ratio: a 540-pixel-wide image on a 1080-pixel screen gets scale 2. postScale
        // multiplies onto the view's existing matrix.
        m.postScale(newScale, newScale);
        background.setImageMatrix(m);
    }

    @OnClick(R.id.easeOut)
    void onClickDiscoverPlans(){
        mListener.onClickDiscoverPlans();
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.title_i_crushed);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Removes items left by other fragments so only this menu shows.
        menu.clear();
        inflater.inflate(R.menu.train , menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId){
            case android.R.id.home:
                activity.replaceFragment(SettingsFragment.createFragment());
                return true;
            case R.id.activity_chooser_view_content:
                // Offline users get a placeholder; online, the feed profile is added only once
                // GetSocial has initialized, because it needs the current GetSocial user's id.
                if(!DalreVan.hasNetwork()){
                    activity.addFragment(BlankDiscoverFragment.Companion.createFragment());
                } else {
                    GetSocial.addOnInitializeListener(() -> activity.addFragment(FeedProfileFragment.Companion.createFragment(GetSocial.getCurrentUser().getId())));
                }
                return true;
            case R.id.total_minutes:
                openSubmitRequestScreen();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void openSubmitRequestScreen(){
        final String url = getString(R.string.step1_workout);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so sync events arrive only while the
        // fragment is started.
        DalreVan.sEventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        DalreVan.sEventBus.unregister(this);
    }

    @Subscribe
    public void onSyncCompletedEvent(SyncCompletedEvent event){
        Timber.d("ProfileNoPlanFragment received new onSyncCompletedEvent.");
        if(activity != null) {
            // Runs the check on the UI thread whatever thread posted the event, because the check
            // may replace fragments; with no activity there is nothing to replace into.
            activity.runOnUiThread(this::checkForWorkouts);
        }
    }

    private void checkForWorkouts() {
        if(DalreVan.getUserManager().hasCurrentPlan() || DalreVan.getUserManager().hasCompletedAnyWorkout()) {
            activity.replaceFragment(ProfileFragment.createFragment(), false, false);
        }
    }

    public interface Listener{
        void onClickDiscoverPlans();
    }

}
