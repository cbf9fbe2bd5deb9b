/*
 * Serves as the base for reward screens that can share a rendered snapshot of their reward layout.
 * A share click passes mRewardLayout and this fragment to ShareUtils, which calls back onPreRender
 * to hide the close and share buttons, then onPostRender to show them again and redraw the layout.
 * Image loads hide the share button until onImageLoaded shows it.
 */
package com.dalrevan.fitplan.main.reward;

import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.dalrevan.fitplan.R;
import com.dalrevan.fitplan.utils.ImageLoadUtils;
import com.dalrevan.fitplan.utils.ShareUtils;

public abstract class BaseShareRewardFragment
        extends BaseRewardFragment
        implements ShareUtils.RenderViewListener, ImageLoadUtils.OnImageLoadedListener {

    @BindView(R.id.share_button)
    View mShareButton;

    @BindView(R.id.x)
    View mXButton;

    @BindView(R.id.reward_layout)
    View mRewardLayout;

    protected void toggleViewVisibility(int visibility) {
        if (mXButton != null) {
            mXButton.setVisibility(visibility);
        }

        if (mShareButton != null) {
            mShareButton.setVisibility(visibility);
        }
    }

    /**
     * Call only while views are bound; the share button is hidden here and shown again by
     * onImageLoaded.
     */
    protected void loadImageUri(SimpleDraweeView imageView, Uri imageUri) {
        mShareButton.setVisibility(View.INVISIBLE);
        ImageLoadUtils.loadUriWithOnListener(imageView, getImageRequest(imageUri), imageUri, this);
    }

    /**
     * Returns no request by default; subclasses can override it to hand their own request to the
     * loader.
     */
    protected ImageRequest getImageRequest(Uri imageUri) {
        return null;
    }

    @Override
    public void onImageLoaded() {
        if (mShareButton != null) {
            mShareButton.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.share_button)
    void shareRenderedView() {
        ShareUtils.shareRenderedView(getContext(), mRewardLayout, this);
    }

    @Override
    public void onPreRender() {
        toggleViewVisibility(View.INVISIBLE);
    }

    @Override
    public void onPostRender() {
        toggleViewVisibility(View.VISIBLE);
        if (mRewardLayout != null) {
            mRewardLayout.invalidate();
        }
    }
}
