package com.dalrevan.fitplan.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dalrevan.fitplan.welcome.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * Snapshots a View into a bitmap and shares it as a PNG through the system chooser. The listener's
 * onPreRender and onPostRender wrap the drawing, so the caller can change the view for the capture
 * alone and restore it afterwards. The bitmap is written on a background AsyncTask to
 * cache/images/image.png. Back on the main thread the file is exposed through a FileProvider URI
 * and sent with ACTION_SEND, and the loading dialog is dismissed whether or not saving succeeded.
 */
public class ShareUtils {

    public interface RenderViewListener {
        void onPreRender();
        void onPostRender();
    }

    public static void shareRenderedView(final Context context, View view, RenderViewListener listener) {
        listener.onPreRender();

        // The view must already be measured; a zero width or height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);

        listener.onPostRender();

        final LoadingDialog loadingDialog = new LoadingDialog(context);

        File targetDir = new File(context.getCacheDir(), "images");
        targetDir.mkdirs();
        // A fixed file name, so each share overwrites the previous image.
        final File imagePath = new File(targetDir, "image.png");

        new CompressBitmapTask(imagePath, b, new Runnable() {
            @Override
            public void run() {
                // The authority is the package name plus ".fileprovider", which must match the
                // provider declared for the app.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imagePath);
                if (uri == null) {
                    Timber.e("Failed to get image to share!");
                } else {
                    Intent ACTION_SEND = new Intent();
                    ACTION_SEND.setAction(Intent.ACTION_SEND);
                    ACTION_SEND.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ACTION_SEND.putExtra(Intent.EXTRA_STREAM, uri);
                    // The MIME type comes from the provider, which derives it from the .png
                    // extension.
                    ACTION_SEND.setType(context.getContentResolver().getType(uri));

                    context.startActivity(Intent.createChooser(ACTION_SEND, null));
                }

                loadingDialog.dismiss();
            }
        }) {
            @Override
            protected void onPostExecute(Boolean result) {
                // super runs the completion Runnable only after a successful save; on failure the
                // dialog is dismissed and nothing is shared.
                if (Boolean.TRUE.equals(result)) {
                    super.onPostExecute(result);
                } else {
                    loadingDialog.dismiss();
                }
            }
        }.execute();
    }

    private static class CompressBitmapTask extends AsyncTask<Void, Void, Boolean> {

        private File mFile;
        private Bitmap mBitmap;
        private Runnable mOnComplete;

        CompressBitmapTask(File file, Bitmap bitmap, Runnable onComplete) {
            mFile = file;
            mBitmap = bitmap;
            mOnComplete = onComplete;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                FileOutputStream fos = new FileOutputStream(mFile);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
                return true;
            } catch (IOException e) {
                Timber.e("Unable to save image! %s", e.getLocalizedMessage());
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (mOnComplete != null) {
                mOnComplete.run();
            }
        }
    }

}
