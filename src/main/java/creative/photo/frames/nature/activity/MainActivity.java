/*
 * Runs the home screen, whose buttons lead to camera capture, gallery picking, saved creations,
 * settings, the privacy page, sharing and the ad dialogs. The camera and gallery buttons first go
 * through the inherited permission check, and onPermissionGranted then starts the matching picker.
 * The captured or picked image comes back through onActivityResult and is sent to cropping. The
 * cropped result is handed to EditActivity as a string extra. The camera target uri is kept in a
 * field between launching the camera and reading its result.
 */
package creative.photo.frames.nature.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.standlib.crop.CropImage;

import creative.photo.frames.nature.MitUtils.AdsGridServiceUtils.AdItem;
import creative.photo.frames.nature.MitUtils.AdsGridServiceUtils.GridAdsCallback;
import creative.photo.frames.nature.MitUtils.AdsGridServiceUtils.BackAdsDialog;
import creative.photo.frames.nature.MitUtils.AdsGridServiceUtils.GridAdapter;
import creative.photo.frames.nature.MitUtils.AdsGridServiceUtils.GridAdsLoader;
import creative.photo.frames.nature.MitUtils.AdsGridServiceUtils.TrendingAdsDialog;
import creative.photo.frames.night.activity.EditActivity;
import creative.photo.frames.night.utils.AppPaths;
import creative.photo.frames.night.utils.ConnectivityReceiver;
import creative.photo.frames.night.R;

import java.util.ArrayList;

public class MainActivity extends RuntimePermissionsActivity implements View.OnClickListener, GridAdsCallback {

    /**
     * Set to this activity in onCreate and used as the context for the ad helpers and the grid
     * adapter.
     */
    public Activity activity;
    /**
     * Set just before the camera is launched and read back in onActivityResult. It is kept in saved
     * instance state, so a recreated activity still crops the photo.
     */
    private Uri cameraImageUri;
    ImageView cameraButton, galleryButton, myCreationButton, settingsButton, privacyPolicyButton, hotAppButton, shareButton, exitButton;
    GridView adsGridView;
    BackAdsDialog exitAds;
    TrendingAdsDialog hotAppAds;
    public GridAdsLoader adsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        activity = this;
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("cameraImageUri");
        }
        initViews();
        // The helpers are built after initViews, so adsGridView is already bound if onAdsLoaded
        // runs.
        adsHelper = new GridAdsLoader(activity);
        exitAds = new BackAdsDialog(activity);
        hotAppAds = new TrendingAdsDialog(activity);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraImageUri", cameraImageUri);
    }

    private void initViews() {
        cameraButton = (ImageView) findViewById(R.id.btn_cameraCS);
        galleryButton = (ImageView) findViewById(R.id.btn_galleryCS);
        myCreationButton = (ImageView) findViewById(R.id.btn_mycreationCS);
        settingsButton = (ImageView) findViewById(R.id.btn_settingsCS);
        privacyPolicyButton = (ImageView) findViewById(R.id.img_pri_policy);
        hotAppButton = (ImageView) findViewById(R.id.img_hotApp);
        shareButton = (ImageView) findViewById(R.id.img_share);
        exitButton = (ImageView) findViewById(R.id.img_exit);
        // Each view bound and given this listener below has a case in onClick.
        adsGridView = (GridView) findViewById(R.id.ads_gridview);

        cameraButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        myCreationButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        privacyPolicyButton.setOnClickListener(this);
        hotAppButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The camera and gallery taps only request permissions. The picker opens later from
        // onPermissionGranted, either at once when every permission is already held or after the
        // system dialog.
        switch (view.getId()) {
            case R.id.btn_cameraCS:
                requestCameraPermission();
                break;

            case R.id.btn_galleryCS:
                requestGalleryPermission();
                break;

            case R.id.btn_mycreationCS:
                startActivity(new Intent(getApplicationContext(), CreationActivity.class));
                break;

            case R.id.btn_settingsCS:
                startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                break;

            case R.id.img_pri_policy:
                // When offline, the tap does nothing and shows no message.
                if (ConnectivityReceiver.isConnected()) {
                    String url = getString(R.string.privacy_url);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
                break;

            case R.id.img_hotApp:
                if (hotAppAds != null)
                    hotAppAds.showTrendingDialog();
                break;

            case R.id.img_share:
                // Any exception while starting the chooser is printed and otherwise ignored.
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, AppPaths.shareText);
                    startActivity(Intent.createChooser(share, "Share"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.img_exit:
                if (exitAds != null) {
                    exitAds.showBackDialog();
                }
                break;
        }
    }

    @Override
    public void onPermissionGranted(final int requestCode) {
        switch (requestCode) {
            case CAMERA_PERMISSION_REQUEST:
                openCamera();
                break;
            case GALLERY_PERMISSION_REQUEST:
                openGallery();
                break;
        }
    }

    /**
     * Left empty, so a denial only shows the base class's snackbar and nothing opens.
     */
    @Override
    public void onPermissionDenied(final int requestCode) {

    }

    private void openCamera() {

        try {
            // Without the camera feature, a toast is shown and no MediaStore row is created.
            if (hasCamera()) {

                // The uri must be assigned before launching, because onActivityResult reads this
                // field for request code 0 and does not read the returned intent.
                cameraImageUri = createCameraImageUri();
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                startActivityForResult(cameraIntent, 0);

            } else {
                Toast.makeText(MainActivity.this, "Sorry! Your device doesn't support Camera.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inserts an image entry titled "Image" into external MediaStore and returns its uri, which
     * the camera intent receives as EXTRA_OUTPUT.
     */
    private Uri createCameraImageUri() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "Image");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Camera Image");
        return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private boolean hasCamera() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    private void openGallery() {

        try {
            // Request code 1 marks gallery results in onActivityResult.
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.setType("image/*");
            startActivityForResult(galleryIntent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The three checks are separate ifs rather than else-ifs, so every result is tested
        // against request codes 0, 1 and 203 in turn.
        if (requestCode == 0) {
            try {
                if (resultCode == RESULT_OK) {
                    startCrop(cameraImageUri);
                } else {
                    com.standlib.imagetasklib.bitmaputils.h.b(getApplicationContext(), cameraImageUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Gallery results are used only on RESULT_OK, and the image uri is taken from the returned
        // intent.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                startCrop(data.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Here RESULT_OK opens the editor with result.c(), result code 204 shows an error toast,
        // and any other code does nothing.
        if (requestCode == 203) {

            CropImage.ActivityResult result = CropImage.a(data);
            if (resultCode == RESULT_OK) {
                try {
                    openEditor(result.c());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                Toast.makeText(MainActivity.this, "Something Went Wrong", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Passes the source uri to CropImage.a, sets up the request through the chained calls, and
     * ends by passing this activity to the final a call.
     */
    private void startCrop(Uri imageUri) {
        CropImage.a(imageUri)
                .a(com.standlib.crop.u.ON)
                .c(false)
                .d(true)
                .a(1, 1)
                .a(MainActivity.this);
    }

    /**
     * EditActivity receives the cropped uri as a string under the FINAL_URI key.
     */
    private void openEditor(Uri uri) {
        Intent intent = new Intent(getApplicationContext(), EditActivity.class);
        intent.putExtra("FINAL_URI", uri.toString());
        startActivity(intent);
    }


    /**
     * Uses the same list as the base class, camera plus both storage permissions, so openCamera
     * runs only once all three are granted.
     */
    @Override
    public void requestCameraPermission() {
        requestPermissionsIfNeeded(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, RuntimePermissionsActivity.CAMERA_PERMISSION_REQUEST);
    }

    @Override
    public void requestGalleryPermission() {
        requestPermissionsIfNeeded(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, RuntimePermissionsActivity.GALLERY_PERMISSION_REQUEST);
    }

    /**
     * super is not called, so back never closes this screen directly. It only shows the exit
     * dialog when exitAds exists.
     */
    @Override
    public void onBackPressed() {
        if (exitAds != null) {
            exitAds.showBackDialog();
        }
    }

    @Override
    public void onAdsLoaded(ArrayList<AdItem> adItems) {
        if (adItems != null) {
            adsGridView.setVisibility(View.VISIBLE);
            GridAdapter gridAdapter = new GridAdapter(activity, R.layout.ads_griditem, adItems);
            adsGridView.setAdapter(gridAdapter);
            adsGridView.setOnItemClickListener(new MainGridItemClickListener(this, adItems));
        }
    }
}
