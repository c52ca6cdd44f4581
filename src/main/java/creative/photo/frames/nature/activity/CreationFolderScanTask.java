/*
 * Lists the files in the activity's filePath folder on a background thread and passes each
 * absolute path to the gallery adapter on the UI thread. onPreExecute empties the adapter,
 * onProgressUpdate appends one path per published file, and onPostExecute refreshes the grid and
 * then calls activity.onCreationsLoaded.
 */
package creative.photo.frames.nature.activity;

import android.os.AsyncTask;

import java.io.File;

public class CreationFolderScanTask extends AsyncTask<Void, String, Void> {
    final CreationActivity activity;
    File resultFolder;
    CreationGalleryAdapter adapter;

    public CreationFolderScanTask(CreationActivity activity, CreationGalleryAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    protected void onPreExecute() {
        resultFolder = new File(activity.filePath);
        adapter.clearPaths();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        File[] files = resultFolder.listFiles();
        // listFiles gives null for a missing or unreadable folder, so the task ends with an empty
        // adapter.
        if (files == null) {
            return null;
        }
        for (File file : files) {
            publishProgress(file.getAbsolutePath());
            // Cancellation is checked after publishing, so the current file is still sent before
            // the loop stops.
            if (isCancelled()) {
                break;
            }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        adapter.addPath(values[0]);
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Void result) {
        adapter.notifyDataSetChanged();
        activity.onCreationsLoaded();
        super.onPostExecute(result);
    }
}
