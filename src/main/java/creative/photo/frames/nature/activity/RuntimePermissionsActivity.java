/*
 * Provides a base activity that asks for runtime permissions and reports the outcome through two
 * abstract callbacks. requestPermissionsIfNeeded narrows the list to permissions not yet granted.
 * It calls onPermissionGranted at once when none remain and otherwise starts the system request.
 * onRequestPermissionsResult calls onPermissionGranted only when every entry was granted.
 * Otherwise it shows a snackbar with a SETTING action and then calls onPermissionDenied.
 */
package creative.photo.frames.nature.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import creative.photo.frames.night.R;

import java.util.ArrayList;
import java.util.List;

public abstract class RuntimePermissionsActivity extends AppCompatActivity {

    /**
     * These codes travel through the system request and back to the subclass callbacks, which
     * switch on them.
     */
    public static final int CAMERA_PERMISSION_REQUEST = 100;
    public static final int GALLERY_PERMISSION_REQUEST = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag starts true and is ANDed with each result, so a single denial makes it false;
        // for example, results of 0 and -1 give false.
        boolean allPermissionsGranted = true;
        for (final int permissionResult : grantResults) {
            allPermissionsGranted = allPermissionsGranted && permissionResult == PackageManager.PERMISSION_GRANTED;
        }

        // An empty grantResults array leaves the flag true but still takes the denied branch
        // because of the length check.
        if (grantResults.length > 0 && allPermissionsGranted) {
            onPermissionGranted(requestCode);
        } else {
            try {
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.runtime_permission_msg), Snackbar.LENGTH_LONG)
                        .setAction("SETTING", new PermissionSettingsClickListener(this)).setActionTextColor(Color.RED);
                TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.CYAN);
                snackbar.show();

                // This call sits after show() inside the try, so an exception while building or
                // showing the snackbar also skips onPermissionDenied.
                onPermissionDenied(requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void requestPermissionsIfNeeded(String[] permissions, final int requestCode) {
        String[] listPermissionsNeeded = filterDeniedPermissions(permissions);
        if (listPermissionsNeeded.length == 0) {
            onPermissionGranted(requestCode);
        } else {
            int deniedCount = 0;
            boolean somePermissionNeedRationale = false;
            for (final String permission : listPermissionsNeeded) {
                // checkSelfPermission returns 0 for granted and -1 for denied, so the sum goes
                // negative when any listed permission is missing; for example, two missing
                // permissions give -2.
                deniedCount += ContextCompat.checkSelfPermission(this, permission);
                somePermissionNeedRationale = somePermissionNeedRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            }

            if (deniedCount != 0) {
                ActivityCompat.requestPermissions(this, listPermissionsNeeded, requestCode);
            } else {
                onPermissionGranted(requestCode);
            }
        }
    }

    /**
     * Returns the input permissions that are not granted, in input order, and an empty array when
     * all of them are held.
     */
    public String[] filterDeniedPermissions(String[] listPermissions) {
        List<String> permissions = new ArrayList<>();
        String[] permissionArray = null;

        for (int i = 0; i < listPermissions.length; i++) {
            int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(), listPermissions[i]);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                permissions.add(listPermissions[i]);
            }
        }
        permissionArray = new String[permissions.size()];
        permissionArray = permissions.toArray(permissionArray);
        return permissionArray;
    }

    /**
     * The camera request also includes both storage permissions, so the granted callback for it
     * needs all three.
     */
    public void requestCameraPermission() {
        requestPermissionsIfNeeded(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, RuntimePermissionsActivity.CAMERA_PERMISSION_REQUEST);
    }

    public void requestGalleryPermission() {
        requestPermissionsIfNeeded(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, RuntimePermissionsActivity.GALLERY_PERMISSION_REQUEST);
    }


    public abstract void onPermissionGranted(int requestCode);

    public abstract void onPermissionDenied(int requestCode);
}
