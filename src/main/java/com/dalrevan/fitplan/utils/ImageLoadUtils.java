package com.dalrevan.fitplan.utils;

import android.graphics.drawable.Animatable;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * Utility class to perform common image load operations with Fresco
 */

public class ImageLoadUtils {

    /** Interface to be implemented to listen for image load event */
    public interface OnImageLoadedListener {
        /** Called to indicate that final image has been loaded */
        void onImageLoaded();
    }

    /**
     * Convenience function to load an image with event listener
     * @param draweeView view to configure
     * @param imageRequest request
     * @param uri Uri
     * @param onImageLoadedListener listener
     */
    public static void loadUriWithOnListener(
            SimpleDraweeView draweeView,
            ImageRequest imageRequest,
            Uri uri,
            OnImageLoadedListener onImageLoadedListener) {
        WeakReference<OnImageLoadedListener> reference = new WeakReference<>(onImageLoadedListener);
        ControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    @Nullable ImageInfo imageInfo,
                    @Nullable Animatable animatable) {
                OnImageLoadedListener onImageLoadedListener = reference.get();
                if (onImageLoadedListener != null) {
                    onImageLoadedListener.onImageLoaded();
                }
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                Timber.d("Intermediate image received");
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                Timber.e(throwable, "Error loading %s", id);
            }
        };

        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setControllerListener(listener);

        if (imageRequest != null) {
            builder.setImageRequest(imageRequest);
        } else {
            builder.setUri(uri);
        }

        if (draweeView != null) {
            builder.setOldController(draweeView.getController());
            draweeView.setController(builder.build());
        }
    }
}
