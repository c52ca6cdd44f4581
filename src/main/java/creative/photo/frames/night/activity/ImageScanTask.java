/*
 * Lists the app's folder on external storage off the main thread and feeds each file path to
 * CreationGalleryAdapter. onPreExecute builds the folder and empties the adapter, and scanFiles
 * publishes one path per file. addScannedPath appends each path on the main thread, and
 * onScanFinished refreshes the whole list and tells CreationActivity the creations are loaded.
 */
package creative.photo.frames.night.activity;

import android.os.AsyncTask;
import android.os.Environment;

import creative.photo.frames.nature.activity.CreationActivity;
import creative.photo.frames.night.utils.AppPaths;

import java.io.File;

public class ImageScanTask extends AsyncTask {
    final CreationActivity activity;
    File folder;
    CreationGalleryAdapter adapter;

    // The raw AsyncTask callbacks forward to the typed helpers below.
    @Override
    protected Object doInBackground(Object[] arrayOfObject) {
        return scanFiles((Void[]) arrayOfObject);
    }

    @Override
    protected void onPostExecute(Object o) {
        onScanFinished((Void) o);
    }

    @Override
    protected void onProgressUpdate(Object[] arrayOfObject) {
        addScannedPath((String[]) arrayOfObject);
    }

    public ImageScanTask(CreationActivity activity, CreationGalleryAdapter adapter) {
        super();
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    protected void onPreExecute() {
        folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppPaths.folderName + "/");
        adapter.clearPaths();
        super.onPreExecute();
    }

    protected Void scanFiles(Void... arrayOfVoid) {
        File[] listFiles = folder.listFiles();
        // listFiles returns null when the folder is missing or cannot be read, and that case ends
        // the scan with an empty list rather than an error.
        if (listFiles != null) {
            int length = listFiles.length;
            for (int i = 0; i < length; i++) {
                publishProgress(new String[]{listFiles[i].getAbsolutePath()});
                // Cancellation is checked after each path and ends the loop early; the result is
                // null either way.
                if (isCancelled()) {
                    return null;
                }
            }
        }
        return null;
    }

    protected void addScannedPath(String... paths) {
        // Only the first element is read, matching the single-element array that each
        // publishProgress call sends. Because nothing is notified here, rows appear only when
        // onScanFinished calls notifyDataSetChanged.
        adapter.addPath(paths[0]);
        super.onProgressUpdate(paths);
    }

    protected void onScanFinished(Void v) {
        adapter.notifyDataSetChanged();
        activity.onCreationsLoaded();
        super.onPostExecute(v);
    }
}
