/*
 * onPreExecute puts up a progress dialog, and doInBackground resolves the URI path and decodes it.
 * onPostExecute either sets up the editor or shows an error, and in both cases it then dismisses
 * the dialog.
 */
package creative.photo.frames.car.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.standlib.imagetasklib.bitmaputils.g;

import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppPaths;
import creative.photo.frames.night.utils.FileUtils;
import creative.photo.frames.night.utils.ImageUtils;
import creative.photo.frames.night.utils.PrefsHelper;

/**
 * Decodes the image behind imageUri off the UI thread, then rebuilds the frame, shape and effect
 * lists on the UI thread.
 */
class ImageLoadTask extends AsyncTask<Object, Void, Bitmap> {
    ProgressDialog progressDialog;
    final EditActivity activity;
    private Uri imageUri;

    ImageLoadTask(EditActivity editActivity, Uri uri) {
        this.activity = editActivity;
        this.imageUri = uri;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage("Please wait while loading image...");
        this.progressDialog.show();
        // The dialog is shown and then made non-cancelable. It closes only through the dismiss at
        // the end of onPostExecute.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected Bitmap doInBackground(Object... params) {
        Bitmap bitmap = null;
        try {
            // The URI's path is turned into a real path and parsed back into a Uri before
            // decoding. Any exception leaves bitmap null.
            bitmap = ImageUtils.loadBitmap(Uri.parse(FileUtils.getRealPath(this.activity.getApplicationContext(), this.imageUri.getPath())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            // The starting frame is shown before the decoded photo is added as a shape.
            activity.showFrame(activity.initialFrameIndex);
            activity.addShape(bitmap);
            // When ISUNLOCK is set, the stored FLAG and THUMB arrays replace the static frame
            // lists before the adapter is built.
            activity.hasPendingAction = PrefsHelper.getBoolean(activity.getApplicationContext(), activity.ISUNLOCK, false);
            if (activity.hasPendingAction) {
                AppPaths.frameFlags = activity.loadIntegers("FLAG");
                AppPaths.frameThumbs = activity.loadIntegers("THUMB");
            }
            activity.frameAdapter = new FrameAdapter(activity, activity, AppPaths.frameFlags, AppPaths.frameThumbs);
            activity.frameRecycler.setAdapter(activity.frameAdapter);
            // With no shape ids, no shape adapter is set.
            if (AppPaths.shapeIds.length > 0) {
                activity.shapeAdapter = new ShapeAdapter(activity, activity.getApplicationContext(), AppPaths.shapeIds);
                activity.shapeRecycler.setAdapter(activity.shapeAdapter);
            }
            // buildEffectList must run first, since effectListAdapter is read on the next line.
            activity.buildEffectList();
            activity.effectRecycler.setAdapter(activity.effectListAdapter);
        } else {
            // A null bitmap only shows an error message, and no lists are built.
            g.a(activity.getApplicationContext(), R.string.error_went_wrong);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
