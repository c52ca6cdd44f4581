/*
 * Lets the user pick one smiley from eight categories and returns the choice to the caller. Each
 * category button puts a new SmileyGridAdapter over one AppPaths array into the grid, records the
 * category as a string id from "1" to "8", and clears any earlier pick. Grid taps go to
 * SmileyItemClickListener. The Done menu item returns the category id and the selected position
 * with RESULT_OK, but only while smileySelected is true.
 */
package creative.photo.frames.nature.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import creative.photo.frames.night.utils.AppPaths;
import creative.photo.frames.night.R;

public class SmileyActivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    public GridView smileyGrid;
    SmileyGridAdapter smileyAdapter;
    ImageView cakeButton, cartoonButton, comicButton, emojiButton, faceButton, flowerButton, glassButton, loveButton;
    AdRequest adRequest;
    public AdView bannerAdView;
    Activity activity;
    /**
     * The ids "1" to "8" follow the button order cake, cartoon, comic, emoji, face, flower, glass,
     * love, and the chosen one is returned under CATAGORY_NAME.
     */
    String categoryId = "";
    /**
     * Both fields start cleared and are cleared again on every category change, and Done reads
     * them as they stand.
     */
    public boolean smileySelected = false;
    public int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for this window before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smiley);

        initViews();
        activity = this;
        // adRequest must exist before loadBannerAd, which passes it to loadAd.
        adRequest = new AdRequest.Builder().build();
        loadBannerAd();

        // Toolbar setup
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ADD SMILEY");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back_black_addtext));
            toolbar.setNavigationOnClickListener(new SmileyCloseClickListener(this));
        }

        // The screen opens on the cake category with the same id the cake button sets, so a pick
        // made before any category tap is returned as "1".
        categoryId = "1";
        smileyAdapter = new SmileyGridAdapter(SmileyActivity.this, getApplicationContext(), AppPaths.cakeSmileys);
        smileyGrid.setAdapter(smileyAdapter);
        smileyGrid.setOnItemClickListener(new SmileyItemClickListener(this));
    }

    private void initViews() {
        bannerAdView = (AdView) findViewById(R.id.banner_adView);
        toolbar = (Toolbar) findViewById(R.id.smiley_toolbar);
        smileyGrid = (GridView) findViewById(R.id.gridview_smiley);
        cakeButton = (ImageView) findViewById(R.id.btn_cakeSMILEY);
        cartoonButton = (ImageView) findViewById(R.id.btn_cartoonSMILEY);
        comicButton = (ImageView) findViewById(R.id.btn_comicSMILEY);
        emojiButton = (ImageView) findViewById(R.id.btn_emojiSMILEY);
        faceButton = (ImageView) findViewById(R.id.btn_faceSMILEY);
        flowerButton = (ImageView) findViewById(R.id.btn_flowerSMILEY);
        glassButton = (ImageView) findViewById(R.id.btn_glassSMILEY);
        loveButton = (ImageView) findViewById(R.id.btn_loveSMILEY);

        cakeButton.setOnClickListener(this);
        cartoonButton.setOnClickListener(this);
        comicButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        faceButton.setOnClickListener(this);
        flowerButton.setOnClickListener(this);
        glassButton.setOnClickListener(this);
        loveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each case sets the id, clears the pick, and installs a fresh adapter, so Done
            // refuses until a smiley is picked in the new category.
            case R.id.btn_cakeSMILEY:
                categoryId = "1";
                selectedPosition = -1;
                smileySelected = false;
                smileyGrid.setAdapter(new SmileyGridAdapter(SmileyActivity.this, getApplicationContext(), AppPaths.cakeSmileys));
                break;
            case R.id.btn_cartoonSMILEY:
                categoryId = "2";
                selectedPosition = -1;
                smileySelected = false;
                smileyGrid.setAdapter(new SmileyGridAdapter(SmileyActivity.this, getApplicationContext(), AppPaths.cartoonSmileys));
                break;
            case R.id.btn_comicSMILEY:
                categoryId = "3";
                selectedPosition = -1;
                smileySelected = false;
                smileyGrid.setAdapter(new SmileyGridAdapter(SmileyActivity.this, getApplicationContext(), AppPaths.comicSmileys));
                break;
            case R.id.btn_emojiSMILEY:
                categoryId = "4";
                selectedPosition = -1;
                smileySelected = false;
                smileyGrid.setAdapter(new SmileyGridAdapter(SmileyActivity.this, getApplicationContext(), AppPaths.emojiSmileys));
                break;
            case R.id.btn_faceSMILEY:
                categoryId = "5";
                selectedPosition = -1;
                smileySelected = false;
                smileyGrid.setAdapter(new SmileyGridAdapter(SmileyActivity.this, getApplicationContext(), AppPaths.faceSmileys));
                break;
            case R.id.btn_flowerSMILEY:
                categoryId = "6";
                selectedPosition = -1;
                smileySelected = false;
                smileyGrid.setAdapter(new SmileyGridAdapter(SmileyActivity.this, getApplicationContext(), AppPaths.flowerSmileys));
                break;
            case R.id.btn_glassSMILEY:
                categoryId = "7";
                selectedPosition = -1;
                smileySelected = false;
                smileyGrid.setAdapter(new SmileyGridAdapter(SmileyActivity.this, getApplicationContext(), AppPaths.glassSmileys));
                break;
            case R.id.btn_loveSMILEY:
                categoryId = "8";
                selectedPosition = -1;
                smileySelected = false;
                smileyGrid.setAdapter(new SmileyGridAdapter(SmileyActivity.this, getApplicationContext(), AppPaths.loveSmileys));
                break;
        }
    }

    /**
     * smiley_menu must contain the smiley_done item for onOptionsItemSelected to return a result.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.smiley_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.smiley_done:
                // For example, after the flower button and a pick, the result holds CATAGORY_NAME
                // "6" and the picked position. With no pick, the message goes to g.a and the
                // screen stays open.
                if (smileySelected) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("CATAGORY_NAME", categoryId);
                    returnIntent.putExtra("SELECT_SMILEY_POSITION", selectedPosition);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                } else {
                    com.standlib.imagetasklib.bitmaputils.g.a(getApplicationContext(), "Select Atleast 1 Smiley");
                }
                // Other item ids fall through to super.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back closes the screen without calling setResult, so the caller receives RESULT_CANCELED and
     * no extras.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    private void loadBannerAd() {
        // The banner is loaded and its listener attached only when isAdVisible is true.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            bannerAdView.loadAd(adRequest);
            bannerAdView.setAdListener(new SmileyBannerAdListener(this));
        }
    }

}
