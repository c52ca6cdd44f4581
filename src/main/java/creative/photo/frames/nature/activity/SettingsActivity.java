/*
 * Shows the settings screen, with rating, more apps, privacy, four social links, and a list of
 * recommended apps filled through the AdsCallback. Each link opens only when ConnectivityReceiver
 * reports a connection. An interstitial ad is requested during onCreate and shown on back press if
 * it has loaded. Ads are requested and shown only when the isAdVisible boolean resource is true.
 */
package creative.photo.frames.nature.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import creative.photo.frames.nature.MitUtils.AdsClickLauncher;
import creative.photo.frames.nature.MitUtils.AdsGridServiceUtils.AdItem;
import creative.photo.frames.nature.MitUtils.AdsGridServiceUtils.AdsCallback;
import creative.photo.frames.nature.MitUtils.AdsGridServiceUtils.GridAdapter;
import creative.photo.frames.nature.MitUtils.AdsGridServiceUtils.ListAdsLoader;
import creative.photo.frames.night.utils.ConnectivityReceiver;
import creative.photo.frames.nature.utils.SocialMediaLauncher;
import creative.photo.frames.night.R;

import java.util.ArrayList;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener, AdsCallback {

    public Activity activity;

    Toolbar toolbar;
    ImageView facebookButton, twitterButton, whatsappButton, instagramButton;
    TextView rateNowButton, moreAppsButton, privacyButton;
    ListView recommendedAppsList;
    LinearLayout recommendedAppsLayout;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    public ListAdsLoader adsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // initViews runs before activity is assigned and does not read that field; the privacy
        // listener receives this directly.
        initViews();
        activity = this;
        // Both adRequest and activity must be set before loadInterstitialAd, which builds the ad
        // with activity and loads it with adRequest.
        adRequest = new AdRequest.Builder().build();
        loadInterstitialAd();

        setSupportActionBar(toolbar);
        // The list loader receives this activity, which also implements AdsCallback and so
        // provides onAdsLoaded.
        adsHelper = new ListAdsLoader(activity);

        // Title, colour, icon and back handler are applied only when getSupportActionBar() returns non-null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Settings");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back_black_addtext));
            toolbar.setNavigationOnClickListener(new SettingsDoneClickListener(this));
        }
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.setting_toolbar);
        rateNowButton = (TextView) findViewById(R.id.btn_ratenowST);
        moreAppsButton = (TextView) findViewById(R.id.btn_moreappsST);
        privacyButton = (TextView) findViewById(R.id.btn_privacyST);
        facebookButton = (ImageView) findViewById(R.id.btn_facebookST);
        twitterButton = (ImageView) findViewById(R.id.btn_twitterST);
        whatsappButton = (ImageView) findViewById(R.id.btn_whatsappST);
        instagramButton = (ImageView) findViewById(R.id.btn_instagramST);
        recommendedAppsLayout = (LinearLayout) findViewById(R.id.layout_recommendedappST);
        recommendedAppsList = (ListView) findViewById(R.id.list_recommendedapps);

        rateNowButton.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        whatsappButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        // The privacy button has its own listener, so onClick has no case for it.
        privacyButton.setOnClickListener(new SettingsPrivacyClickListener(this));
    }

    @Override
    public void onClick(View view) {
        // Every case checks the connection first, and an offline tap does nothing and shows no
        // message.
        switch (view.getId()) {

            case R.id.btn_ratenowST:
                if (ConnectivityReceiver.isConnected())
                    AdsClickLauncher.rateApp(activity);
                break;

            case R.id.btn_moreappsST:
                if (ConnectivityReceiver.isConnected())
                    AdsClickLauncher.openMoreApps(activity);
                break;

            case R.id.btn_facebookST:
                if (ConnectivityReceiver.isConnected())
                    SocialMediaLauncher.openFacebook(activity);
                break;

            case R.id.btn_twitterST:
                if (ConnectivityReceiver.isConnected())
                    SocialMediaLauncher.openTwitter(activity);
                break;

            case R.id.btn_whatsappST:
                if (ConnectivityReceiver.isConnected())
                    SocialMediaLauncher.openWhatsapp(activity);
                break;

            case R.id.btn_instagramST:
                if (ConnectivityReceiver.isConnected())
                    SocialMediaLauncher.openInstagram(activity);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested only after super.onBackPressed() has run, and it shows
        // only if it has already loaded.
        super.onBackPressed();
        showInterstitialAd();
        finish();
    }

    @Override
    public void onAdsLoaded(ArrayList<AdItem> adItems) {
        // A null list leaves the recommended section as laid out. A list makes it visible and uses
        // the list item layout with the shared GridAdapter.
        if (adItems != null) {
            recommendedAppsLayout.setVisibility(View.VISIBLE);

            GridAdapter adapter = new GridAdapter(activity, R.layout.ads_listitem, adItems);
            recommendedAppsList.setAdapter(adapter);
            recommendedAppsList.setOnItemClickListener(new SettingsGridItemClickListener(this, adItems));
        }
    }

    private void loadInterstitialAd() {
        // When isAdVisible is false, interstitialAd stays null, so showInterstitialAd repeats the
        // same resource check before touching it.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new SettingsAdListener(this));
        }
    }

    public void showInterstitialAd() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            // An ad that has not finished loading is skipped rather than queued, so an early back
            // press shows no ad.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

}
