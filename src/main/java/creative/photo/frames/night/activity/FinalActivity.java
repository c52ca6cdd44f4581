/*
 * Shows AppData.savedImage and turns each of its three buttons into a ShareHelper call. Save and
 * wallpaper open a confirmation dialog whose YES listener calls shareHelper.share with "1" or "3";
 * share calls it with "2" at once. Banner and interstitial ads load only when R.bool.isAdVisible
 * is true, and showInterstitial checks the same flag.
 */
package creative.photo.frames.night.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import creative.photo.frames.night.R;
import creative.photo.frames.night.utils.AppData;

/**
 * The screen after saving: shows AppData.savedImage with save, share and wallpaper buttons. Save
 * and wallpaper ask first; shareHelper does all three.
 */
public class FinalActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView finalImage, saveButton, shareButton, wallpaperButton;
    public AdView adView;
    InterstitialAd interstitialAd;
    /**
     * One helper per screen instance; it keeps the file it wrote, so saving and then sharing reuse
     * the same PNG and do not write a second one.
     */
    public ShareHelper shareHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);

        finalImage = (ImageView) findViewById(R.id.img_finalFA);
        saveButton = (ImageView) findViewById(R.id.btn_saveFA);
        shareButton = (ImageView) findViewById(R.id.btn_shareFA);
        wallpaperButton = (ImageView) findViewById(R.id.btn_wallpaperFA);
        adView = (AdView) findViewById(R.id.adView_final);
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        wallpaperButton.setOnClickListener(this);

        // savedImage can be null here; the image stays empty, and each share action checks for
        // null before using it.
        finalImage.setImageBitmap(AppData.savedImage);
        shareHelper = new ShareHelper(this);

        // When the flag is false, interstitialAd stays null. showInterstitial reads the flag again
        // before touching it, so it never dereferences the null field.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new FinalAdListener(this));
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            // The banner's AdRequest is reused for the interstitial.
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new FinalAdLoadListener(this));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_saveFA:
                confirm(R.string.native_savemessage, new FinalSaveListener(this), new FinalSaveCancelListener(this));
                break;
            case R.id.btn_wallpaperFA:
                confirm(R.string.native_wallpapermessage, new FinalWallpaperListener(this), new FinalWallpaperCancelListener(this));
                break;
            case R.id.btn_shareFA:
                // Unlike save and wallpaper, sharing needs no confirmation.
                if (AppData.savedImage != null) {
                    shareHelper.share(AppData.savedImage, "2");
                }
                break;
        }
    }

    private void confirm(int messageId, DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.native_confirmationtitle);
        builder.setMessage(messageId);
        // Not cancelable, so back or an outside tap leaves it open; only YES or CANCEL closes it.
        builder.setCancelable(false);
        builder.setPositiveButton("YES", yes);
        builder.setNegativeButton("CANCEL", no);
        builder.show();
    }

    public void showInterstitial() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            // When the ad has not finished loading, nothing is shown and no retry is made.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }
}
