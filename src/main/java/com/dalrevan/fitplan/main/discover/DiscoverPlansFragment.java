/*
 * Shows the discover-plans banner, with a header that greets the signed-in user by first name and
 * a background image scaled to the screen width. Taps on the banner's button go to a Listener
 * taken from the host in onAttach and dropped in onDetach, so taps are forwarded only while the
 * fragment is attached.
 */
package com.dalrevan.fitplan.main.discover;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrevan.fitplan.BaseFragment;
import com.dalrevan.fitplan.DalreVan;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.data.models.user.UserProfile;

public class DiscoverPlansFragment extends BaseFragment {
    public static DiscoverPlansFragment createFragment() {
        return new DiscoverPlansFragment();
    }

    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.discover_plans_header)
    TextView discoverPlansHeader;

    private Listener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_plans_fragment;
    }


    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        mListener = getListener(Listener.class, context);
    }

    /**
     * The view binding class attaches this handler to discover_plans_button; mListener is non-null
     * only between onAttach and onDetach.
     */
    @OnClick
    void onClickDiscoverPlans(){
        mListener.onClickDiscoverPlans();
    }
    
    @Override
    public void onDetach(){
        mListener = null;
        super.onDetach();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        UserProfile user = DalreVan.getUserManager().getUserProfileIfAvailable();
        // With no profile available, the header keeps the text set in the layout.
        if (user != null) {
            discoverPlansHeader.setText(getString(R.string.discover_plans_text, user.getFirstName()));
        }

        Matrix matrix = background.getImageMatrix();
        float imageWidth = background.getDrawable().getIntrinsicWidth();

        // Example: a 1080-pixel-wide screen and a 540-pixel intrinsic image width give scaleRatio
        // 2, so the image is drawn at twice its size in both directions and keeps its aspect
        // ratio. The ImageView must already hold a drawable for its width to be read.
        float scaleRatio = getResources().getDisplayMetrics().widthPixels / imageWidth;
        matrix.postScale(scaleRatio, scaleRatio);

        background.setImageMatrix(matrix);
    }
    
    public interface Listener {
        void onClickDiscoverPlans();
    }
}
