/*
 * Loads the user's chosen image off the main thread, then builds EditActivity's editing galleries
 * around it. onPreExecute shows a blocking progress dialog, and doInBackground resolves the URI
 * path to a real path and decodes a bitmap. onPostExecute either installs the image together with
 * the frame, shape and effect adapters, or passes an error string to g.a when the bitmap is null.
 * The dialog is dismissed afterwards in both cases.
 */
package creative.photo.frames.nature.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.standlib.imagetasklib.bitmaputils.g;

import creative.photo.frames.night.utils.AppPaths;
import creative.photo.frames.night.utils.ImageUtils;
import creative.photo.frames.night.utils.FileUtils;
import creative.photo.frames.night.utils.PrefsHelper;
import creative.photo.frames.night.R;

class ImageLoadTask extends AsyncTask<Object, Void, Bitmap> {
   final EditActivity activity;
   ProgressDialog progressDialog;
   private Uri imageUri;

   public ImageLoadTask(EditActivity activity, Uri uri) {
      this.activity = activity;
      this.imageUri = uri;
   }

   @Override
   protected void onPreExecute() {
      super.onPreExecute();
      this.progressDialog = new ProgressDialog(this.activity);
      this.progressDialog.setMessage("Please wait while loading image...");
      this.progressDialog.show();
      // Non-cancelable, so neither back nor an outside tap can close the dialog while loading
      // runs.
      this.progressDialog.setCancelable(false);
      this.progressDialog.setCanceledOnTouchOutside(false);
   }

   protected Bitmap decodeImage(Object... params) {
      Bitmap bitmap = null;
      try {
         // Any exception thrown while resolving the path or decoding is caught and printed. bitmap
         // then stays null, which sends applyLoadedBitmap to its error branch.
         bitmap = ImageUtils.loadBitmap(Uri.parse(FileUtils.getRealPath(this.activity.getApplicationContext(), this.imageUri.getPath())));
      } catch (Exception e) {
         e.printStackTrace();
      }
      return bitmap;
   }

   /**
    * Called from onPostExecute, so it runs on the main thread and may touch the activity's views.
    * A null bitmap means decoding failed.
    */
   protected void applyLoadedBitmap(Bitmap bitmap) {
      if (bitmap != null) {
         this.activity.setFrameImage(this.activity.frameIndex);
         this.activity.addShape(bitmap);
         // With the unlocked flag set, the saved lock and thumbnail arrays replace the static
         // AppPaths arrays before the frame adapter reads them.
         this.activity.isBusy = PrefsHelper.getBoolean(this.activity.getApplicationContext(), "ISUNLOCK", false);
         if (this.activity.isBusy) {
            AppPaths.frameFlags = this.activity.loadIntegerArray("FLAG");
            AppPaths.frameThumbs = this.activity.loadIntegerArray("THUMB");
            this.activity.frameAdapter = new FrameGalleryAdapter(this.activity, this.activity, AppPaths.frameFlags, AppPaths.frameThumbs);
            this.activity.frameRecyclerView.setAdapter(this.activity.frameAdapter);
         } else {
            this.activity.frameAdapter = new FrameGalleryAdapter(this.activity, this.activity, AppPaths.frameFlags, AppPaths.frameThumbs);
            this.activity.frameRecyclerView.setAdapter(this.activity.frameAdapter);
         }
         // With an empty AppPaths.shapeIds, no shape adapter is created and shapeRecyclerView
         // keeps whatever adapter it already had.
         if (AppPaths.shapeIds.length > 0) {
            this.activity.shapeAdapter = new ShapeGalleryAdapter(this.activity, this.activity.getApplicationContext(), AppPaths.shapeIds);
            this.activity.shapeRecyclerView.setAdapter(this.activity.shapeAdapter);
         }
         this.activity.buildEffectList();
         this.activity.effectRecyclerView.setAdapter(this.activity.effectListAdapter);
      } else {
         g.a(this.activity.getApplicationContext(), R.string.error_went_wrong);
      }
      if (this.progressDialog != null && this.progressDialog.isShowing()) {
         this.progressDialog.dismiss();
      }
   }

   @Override
   protected Bitmap doInBackground(Object[] params) {
      return decodeImage(params);
   }

   @Override
   protected void onPostExecute(Bitmap bitmap) {
      applyLoadedBitmap(bitmap);
   }
}
