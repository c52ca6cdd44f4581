/*
 * Loads a chosen picture off the main thread, then sets up EditActivity's editing lists.
 * onPreExecute shows a blocking progress dialog. doInBackground resolves the Uri through
 * FileUtils.getRealPath and decodes it with ImageUtils.loadBitmap. onPostExecute passes the result
 * to showBitmap on the UI thread, which applies the default frame, adds the photo as a shape and
 * gives the frame, shape and effect lists fresh adapters.
 */
package creative.photo.frames.night.activity;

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

class LoadImageTask extends AsyncTask {
    ProgressDialog progressDialog;
    final EditActivity activity;
    private Uri imageUri;

    @Override
    protected Object doInBackground(Object[] params) {
        return loadBitmap(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showBitmap((Bitmap) result);
    }

    public LoadImageTask(EditActivity editActivity, Uri uri) {
        this.activity = editActivity;
        this.imageUri = uri;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage("Please wait while loading image...");
        this.progressDialog.show();
        // The cancel flags are set after show() and apply to the visible dialog, so the user
        // cannot close it while loading runs.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
    }

    protected Bitmap loadBitmap(Object... params) {
        Bitmap bitmap = null;
        // Any exception from path resolution or decoding is caught and logged, leaving null, which
        // showBitmap treats as failure.
        try {
            bitmap = ImageUtils.loadBitmap(Uri.parse(FileUtils.getRealPath(this.activity.getApplicationContext(), this.imageUri.getPath())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void showBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            this.activity.setFrameImage(this.activity.defaultFrameIndex);
            activity.addShapeFromBitmap(bitmap);
            // When the ISUNLOCK preference is true, the FLAG and THUMB arrays from loadIntArray
            // replace AppPaths.frameFlags and frameThumbs before the frame adapter is built;
            // otherwise the current AppPaths arrays are used as they stand.
            activity.hasChanges = PrefsHelper.getBoolean(activity.getApplicationContext(), "ISUNLOCK", false);
            if (activity.hasChanges) {
                AppPaths.frameFlags = activity.loadIntArray("FLAG");
                AppPaths.frameThumbs = activity.loadIntArray("THUMB");
                activity.frameAdapter = new FrameAdapter(activity, activity, AppPaths.frameFlags, AppPaths.frameThumbs);
                activity.recyclerFrame.setAdapter(activity.frameAdapter);
            } else {
                activity.frameAdapter = new FrameAdapter(activity, activity, AppPaths.frameFlags, AppPaths.frameThumbs);
                activity.recyclerFrame.setAdapter(activity.frameAdapter);
            }
            // The shape list is attached only when AppPaths.shapeIds has entries; with none,
            // recyclerShape gets no new adapter.
            if (AppPaths.shapeIds.length > 0) {
                activity.shapeAdapter = new ShapeAdapter(activity, activity.getApplicationContext(), AppPaths.shapeIds);
                activity.recyclerShape.setAdapter(activity.shapeAdapter);
            }
            activity.buildEffectList();
            activity.recyclerEffect.setAdapter(activity.effectListAdapter);
        } else {
            g.a(activity.getApplicationContext(), R.string.error_went_wrong);
        }
        // Runs on both success and failure; the null and isShowing checks cover a dialog that does
        // not exist or is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
