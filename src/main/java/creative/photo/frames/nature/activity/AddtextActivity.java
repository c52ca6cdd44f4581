/*
 * Lets the user compose a short text and preview it in a single TextView with a chosen font, a
 * solid colour, a gradient shader or a pattern, then returns those choices to the calling activity
 * as Intent extras. onCreate finds the views, loads the banner ad, and builds three horizontal
 * option rows (styles, solid colours, pattern thumbnails) from the shared AppData and
 * GradientColors data before setting up the toolbar. Taps flow through onClick, which toggles the
 * option panels and turns gradient button presses into a shaderPos for applyShader. The selection
 * state lives in a few fields that the done menu action packs into the result, and
 * populatePatterns must run before buildPatternOptions because the latter only iterates
 * AppData.patterns.
 */
package creative.photo.frames.nature.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import creative.photo.frames.night.ShapeUtils.ValueHolder;
import creative.photo.frames.night.utils.AppData;
import creative.photo.frames.night.utils.GradientColors;
import creative.photo.frames.night.R;

/**
 * Serves as the click listener for every button wired in initViews; onClick tells them apart by
 * view id, while the generated option views and the toolbar use separate listener objects.
 */
public class AddtextActivity extends AppCompatActivity implements View.OnClickListener {

    //Ads
    AdView adView;
    /**
     * Built once in onCreate, before loadAds uses it.
     */
    AdRequest adRequest;
    Activity activity;

    Toolbar toolbar;
    /**
     * The solid colour palette and the multicolour panel; btn_multicolorcolorselect and the two
     * back buttons swap which one is shown.
     */
    LinearLayout colorPaletteLayout, multicolorPaletteLayout;
    /**
     * Each scroll view receives exactly one generated row of options during onCreate; a second
     * build call would try to add a second child.
     */
    HorizontalScrollView styleScroll, colorScroll, patternScroll;
    /**
     * The first three are navigation buttons between the colour panels; the remaining fourteen are
     * gradient choices that onClick maps to shaderPos 0 through 13, in the order listed here.
     */
    ImageView btnBackColorPalette, btnBackMulticolorPalette, btnMulticolorSelect,
            btnRainbowColor, btnYellowOrangeColor, btnRedBlueColor,
            btnOrangePinkColor, btnTealGreyColor, btnCyanBlueColor,
            btnYellowGreenColor, btnLightBlueGreenColor, btnDpOrangeBlueGreyColor,
            btnDpOrangePurpleColor, btnTealPinkColor, btnPurpleOrangeColor,
            btnTealLightBlueColor, btnCyanLightGreen;
    ImageView addTextButton, setStyleButton, setColorButton, setPatternButton;

    TextView previewText;
    EditText editText;

    String defaultText = "hello";
    /**
     * All three start at 0 as int fields and are sent back by the done action as TEXT_COLOR,
     * TEXT_TYPEFACE_POS and TEXT_PATTERN_POS.
     */
    int textColor,typefacePos,patternPos;
    /**
     * Flags reporting whether a gradient or a pattern is the active fill; applyTextColor clears
     * both, and each gradient button sets shaderEnabled before calling applyShader.
     */
    boolean shaderEnabled = false, patternEnabled = false;
    /**
     * Index of the chosen gradient, 0 meaning rainbow; only meaningful while shaderEnabled is
     * true, but it is returned either way.
     */
    int shaderPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is applied before setContentView so the layout is measured without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_addtext);
        // Must run right after setContentView; findViewById returns null before the layout is set,
        // and every later step here uses the views it stores.
        initViews();

        activity = this;
        //Ads
        adRequest = new AdRequest.Builder().build();
        // Depends on both adView from initViews and the adRequest built on the line above, so this
        // call cannot move earlier.
        loadAds();

        buildStyleOptions();
        buildColorOptions();
        // Fills the shared pattern list first, since buildPatternOptions creates one thumbnail per
        // entry and would produce an empty row otherwise.
        populatePatterns();
        buildPatternOptions();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ADD TEXT");
            toolbar.setTitleTextColor(Color.BLACK);
            // The navigation icon and its click listener are set only when an action bar exists,
            // so without one there is no back arrow in the toolbar.
            toolbar.setNavigationIcon(ContextCompat.getDrawable(
                    getApplicationContext(), R.drawable.ic_back_black_addtext));
            toolbar.setNavigationOnClickListener(
                    new AddtextCloseListener(this));
        }
        // Starts the preview in the font at index 0, the same font as the first entry in the style
        // row; fonts are read from the style folder in the app assets, so AppData.fontFiles must
        // hold at least one entry.
        previewText.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + AppData.fontFiles[0]));
    }

    /**
     * Stores every view from activity_addtext in its field and registers this activity as the
     * click listener for all the static buttons.
     */
    private void initViews() {
        adView = (AdView) findViewById(R.id.banner_adView);

        toolbar = (Toolbar) findViewById(R.id.addtext_toolbar);
        colorPaletteLayout = (LinearLayout) findViewById(R.id.layout_colorplatteADDTEXT);
        multicolorPaletteLayout = (LinearLayout) findViewById(R.id.layout_multicolorplatteADDTEXT);
        btnBackColorPalette = (ImageView) findViewById(R.id.btn_backcolorplatterADDTEXT);
        btnBackMulticolorPalette = (ImageView) findViewById(R.id.btn_backmulticolorplatterADDTEXT);
        btnMulticolorSelect = (ImageView) findViewById(R.id.btn_multicolorcolorselectADDTEXT);
        btnRainbowColor = (ImageView) findViewById(R.id.btn_rainbowcolorADDTEXT);
        btnYellowOrangeColor = (ImageView) findViewById(R.id.btn_yelloworangecolorADDTEXT);
        btnRedBlueColor = (ImageView) findViewById(R.id.btn_redbluecolorADDTEXT);
        btnOrangePinkColor = (ImageView) findViewById(R.id.btn_orangepinkcolorADDTEXT);
        btnTealGreyColor = (ImageView) findViewById(R.id.btn_tealgreycolorADDTEXT);
        btnCyanBlueColor = (ImageView) findViewById(R.id.btn_cyanbluecolorADDTEXT);
        btnYellowGreenColor = (ImageView) findViewById(R.id.btn_yellowgreencolorADDTEXT);
        btnLightBlueGreenColor = (ImageView) findViewById(R.id.btn_ltbluegreencolorADDTEXT);
        btnDpOrangeBlueGreyColor = (ImageView) findViewById(R.id.btn_dporangebluegreycolorADDTEXT);
        btnDpOrangePurpleColor = (ImageView) findViewById(R.id.btn_dporangepurplecolorADDTEXT);
        btnTealPinkColor = (ImageView) findViewById(R.id.btn_tealpinkcolorADDTEXT);
        btnPurpleOrangeColor = (ImageView) findViewById(R.id.btn_purpleorangecolorADDTEXT);
        btnTealLightBlueColor = (ImageView) findViewById(R.id.btn_teallightbluecolorADDTEXT);
        btnCyanLightGreen = (ImageView) findViewById(R.id.btn_cyanlightgreencolorADDTEXT);

        // All fourteen gradient buttons share one listener; onClick separates them by id and gives
        // each its own shaderPos.
        btnRainbowColor.setOnClickListener(this);
        btnYellowOrangeColor.setOnClickListener(this);
        btnRedBlueColor.setOnClickListener(this);
        btnOrangePinkColor.setOnClickListener(this);
        btnTealGreyColor.setOnClickListener(this);
        btnCyanBlueColor.setOnClickListener(this);
        btnYellowGreenColor.setOnClickListener(this);
        btnLightBlueGreenColor.setOnClickListener(this);
        btnDpOrangeBlueGreyColor.setOnClickListener(this);
        btnDpOrangePurpleColor.setOnClickListener(this);
        btnTealPinkColor.setOnClickListener(this);
        btnPurpleOrangeColor.setOnClickListener(this);
        btnTealLightBlueColor.setOnClickListener(this);
        btnCyanLightGreen.setOnClickListener(this);

        addTextButton = (ImageView) findViewById(R.id.btn_addnewtext);
        setStyleButton = (ImageView) findViewById(R.id.btn_setstyletext);
        setColorButton = (ImageView) findViewById(R.id.btn_setcolortext);
        setPatternButton = (ImageView) findViewById(R.id.btn_setpatterntext);

        previewText = (TextView) findViewById(R.id.txt_previewtext);

        patternScroll = (HorizontalScrollView) findViewById(R.id.hscrollview_pattern);
        colorScroll = (HorizontalScrollView) findViewById(R.id.hscrollview_color);
        styleScroll = (HorizontalScrollView) findViewById(R.id.hscrollview_style);

        addTextButton.setOnClickListener(this);
        setStyleButton.setOnClickListener(this);
        setColorButton.setOnClickListener(this);
        setPatternButton.setOnClickListener(this);
        btnBackColorPalette.setOnClickListener(this);
        btnBackMulticolorPalette.setOnClickListener(this);
        btnMulticolorSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The three panel buttons toggle their own panel and hide the others, the gradient buttons
        // apply a shader, and the remaining cases move between the solid and multicolour panels.
        switch (v.getId()) {
            case R.id.btn_addnewtext:
                showAddTextDialog();
                break;
            case R.id.btn_setstyletext:
                // Opening the style row first hides the pattern row and both colour panels, so
                // only one option area is visible; tapping again while it is shown hides all four.
                if (styleScroll.getVisibility() == View.GONE) {
                    patternScroll.setVisibility(View.GONE);
                    colorPaletteLayout.setVisibility(View.GONE);
                    multicolorPaletteLayout.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.VISIBLE);
                } else {
                    styleScroll.setVisibility(View.GONE);
                    colorPaletteLayout.setVisibility(View.GONE);
                    multicolorPaletteLayout.setVisibility(View.GONE);
                    patternScroll.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_setcolortext:
                // The solid palette opens only when it is hidden; a second tap closes it along
                // with the style and pattern rows.
                if (colorPaletteLayout.getVisibility() == View.GONE) {
                    colorPaletteLayout.setVisibility(View.VISIBLE);
                    multicolorPaletteLayout.setVisibility(View.GONE);
                    patternScroll.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                } else {
                    colorPaletteLayout.setVisibility(View.GONE);
                    patternScroll.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_setpatterntext:
                // Same pattern as the style toggle: show the pattern row alone, or hide everything
                // if it is already visible.
                if (patternScroll.getVisibility() == View.GONE) {
                    patternScroll.setVisibility(View.VISIBLE);
                    colorPaletteLayout.setVisibility(View.GONE);
                    multicolorPaletteLayout.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                } else {
                    patternScroll.setVisibility(View.GONE);
                    colorPaletteLayout.setVisibility(View.GONE);
                    multicolorPaletteLayout.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                }
                break;
            // shaderEnabled is set before the call because applyShader does nothing while the flag
            // is false. For example, the teal-pink button below stores 10, and applyShader then
            // picks the teal-pink colour array.
            case R.id.btn_rainbowcolorADDTEXT: // Apply Gradient Rainbow on Add Text
                shaderEnabled = true;
                shaderPos = 0;
                applyShader(shaderPos);
                break;
            case R.id.btn_yelloworangecolorADDTEXT: // Apply Gradient Yellow-Orange on Add Text
                shaderEnabled = true;
                shaderPos = 1;
                applyShader(shaderPos);
                break;
            case R.id.btn_redbluecolorADDTEXT: // Apply Gradient RED - BLUE on Add Text
                shaderEnabled = true;
                shaderPos = 2;
                applyShader(shaderPos);
                break;
            case R.id.btn_orangepinkcolorADDTEXT: // Apply Gradient Orange-Pink on Add Text
                shaderEnabled = true;
                shaderPos = 3;
                applyShader(shaderPos);
                break;
            case R.id.btn_tealgreycolorADDTEXT: // Apply Gradient Teal-Grey on Add Text
                shaderEnabled = true;
                shaderPos = 4;
                applyShader(shaderPos);
                break;
            case R.id.btn_cyanbluecolorADDTEXT: // Apply Gradient Cyan-Blue on Add Text
                shaderEnabled = true;
                shaderPos = 5;
                applyShader(shaderPos);
                break;
            case R.id.btn_yellowgreencolorADDTEXT: // Apply Gradient Yellow-Green on Add Text
                shaderEnabled = true;
                shaderPos = 6;
                applyShader(shaderPos);
                break;
            case R.id.btn_ltbluegreencolorADDTEXT: // Apply Gradient LightBlue-Green on Add Text
                shaderEnabled = true;
                shaderPos = 7;
                applyShader(shaderPos);
                break;
            case R.id.btn_dporangebluegreycolorADDTEXT: // Apply Gradient DpOrange-BlueGrey on Add Text
                shaderEnabled = true;
                shaderPos = 8;
                applyShader(shaderPos);
                break;
            case R.id.btn_dporangepurplecolorADDTEXT: // Apply Gradient DpOrange-Purple on Add Text
                shaderEnabled = true;
                shaderPos = 9;
                applyShader(shaderPos);
                break;
            case R.id.btn_tealpinkcolorADDTEXT: // Apply Gradient Teal-Pink on Add Text
                shaderEnabled = true;
                shaderPos = 10;
                applyShader(shaderPos);
                break;
            case R.id.btn_purpleorangecolorADDTEXT: // Apply Gradient Purple-Orange on Add Text
                shaderEnabled = true;
                shaderPos = 11;
                applyShader(shaderPos);
                break;
            case R.id.btn_teallightbluecolorADDTEXT: // Apply Gradient Teal-LightBlue on Add Text
                shaderEnabled = true;
                shaderPos = 12;
                applyShader(shaderPos);
                break;
            case R.id.btn_cyanlightgreencolorADDTEXT: // Apply Gradient Cyan-LightGreen on Add Text
                shaderEnabled = true;
                shaderPos = 13;
                applyShader(shaderPos);
                break;
            // Switches to the multicolour panel only while the solid palette is visible, so a tap
            // when that palette is hidden changes nothing.
            case R.id.btn_multicolorcolorselectADDTEXT:
                if (colorPaletteLayout.getVisibility() == View.VISIBLE) {
                    colorPaletteLayout.setVisibility(View.GONE);
                    multicolorPaletteLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Closes the solid palette without opening another panel.
            case R.id.btn_backcolorplatterADDTEXT:
                colorPaletteLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_backmulticolorplatterADDTEXT:
                // Returns from the multicolour panel to the solid palette, but only when the
                // multicolour panel is the one showing.
                if (multicolorPaletteLayout.getVisibility() == View.VISIBLE) {
                    multicolorPaletteLayout.setVisibility(View.GONE);
                    colorPaletteLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Builds a single horizontal row holding one TextView reading Style per entry in
     * AppData.fontFiles, each drawn in its own font, and places the row inside styleScroll.
     */
    private void buildStyleOptions() {
        try {
            LinearLayout previewLayout = new LinearLayout(this);
            previewLayout.setOrientation(LinearLayout.HORIZONTAL);
            previewLayout.setGravity(Gravity.CENTER);

            for (int i = 0; i < AppData.fontFiles.length; i++) {
                final TextView textView = new TextView(AddtextActivity.this);
                previewLayout.addView(textView);
                textView.setText("Style");
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(24);
                // A font file that cannot be loaded throws here; the catch below then skips adding
                // the row, so the style strip stays empty.
                Typeface customFont = Typeface.createFromAsset(getAssets(), "style/" + AppData.fontFiles[i]);
                textView.setTypeface(customFont);
                textView.setPadding(20, 8, 20, 8);
                // Sets the row background, not the TextView's, so every pass writes the same grey
                // to the same layout.
                previewLayout.setBackgroundColor(Color.parseColor("#bcbcbc"));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);
                // The index i handed to the listener matches AppData.fontFiles[i], the font this
                // preview uses.
                textView.setOnClickListener(new FontSelectClickListener(this, i));
            }
            styleScroll.addView(previewLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates one tinted swatch per colour in GradientColors.getColors() and puts the row into
     * colorScroll; an empty list adds nothing at all.
     */
    private void buildColorOptions() {

        try {
            if (!GradientColors.getColors().isEmpty()) {
                LinearLayout colorLinerLayout = new LinearLayout(this);
                colorLinerLayout.setOrientation(LinearLayout.HORIZONTAL);

                for (int i = 0; i < GradientColors.getColors().size(); i++) {
                    ImageView imageView = new ImageView(this);
                    // Each swatch gets its position as its view id (0, 1, 2 and so on), and its
                    // colour int is stored as the view's tag.
                    imageView.setId(i);
                    imageView.setTag(GradientColors.getColors().get(i));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageResource(R.drawable.img_color);
                    // MULTIPLY tints the img_color drawable by the palette colour, so its white
                    // pixels come out exactly in that colour and darker pixels stay darker.
                    imageView.setColorFilter(new PorterDuffColorFilter(GradientColors.getColors().get(i),
                            PorterDuff.Mode.MULTIPLY));
                    colorLinerLayout.addView(imageView);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    imageView.setLayoutParams(params);
                    // Every swatch gets its own listener object built with this activity; the
                    // colour value rides on the view's tag.
                    imageView.setOnClickListener(new AddtextColorClickListener(this));
                }
                colorScroll.addView(colorLinerLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets a solid colour on the preview and records it in textColor for the result. If a gradient
     * or pattern is active, the Paint's shader is removed first, because a shader on the Paint
     * overrides the text colour when drawing. Both flags are then cleared. For example, after a
     * rainbow gradient, applyTextColor(Color.RED) removes the shader, shows red text, and the
     * result reports TEXT_SHADER_ENABLED as false.
     */
    final void applyTextColor(int color) {
        try {
            if (!shaderEnabled && !patternEnabled) {
                previewText.setTextColor(color);
                textColor = color;
            } else {
                previewText.getPaint().setShader(null);
                previewText.setTextColor(color);
                textColor = color;
                shaderEnabled = false;
                patternEnabled = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one 100 by 100 pixel thumbnail per entry in AppData.patterns, decoded at a requested
     * 90 by 90 from the entry's drawable resource, and adds the row to patternScroll.
     */
    private void buildPatternOptions() {
        try {
            LinearLayout previewLayout = new LinearLayout(this);
            previewLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < AppData.patterns.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(AppData.decodeSampledBitmap(getResources(), AppData.patterns.get(i).getValue(), 90, 90));
                previewLayout.addView(imageView);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 100);
                imageView.setLayoutParams(params);
                // The index i passed to the listener is the position in AppData.patterns, so it
                // lines up with pattern1 at 0 through pattern52 at 51.
                imageView.setOnClickListener(new AddtextPatternClickListener(this, i));
            }
            patternScroll.addView(previewLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the addtext_done item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.addtext_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Packs the shown text and every selection field into the result Intent, marks it
            // RESULT_OK and closes the activity. The text comes from the preview itself, so the
            // caller gets whatever the TextView currently displays.
            case R.id.addtext_done:
                Intent intent = new Intent();
                intent.putExtra("TEXT", previewText.getText().toString());
                intent.putExtra("TEXT_COLOR", textColor);
                intent.putExtra("TEXT_TYPEFACE_POS", typefacePos);
                intent.putExtra("TEXT_PATTERN_POS", patternPos);
                intent.putExtra("TEXT_PATTERN_ENABLED", patternEnabled);
                intent.putExtra("TEXT_SHADER_POS", shaderPos);
                intent.putExtra("TEXT_SHADER_ENABLED", shaderEnabled);
                setResult(RESULT_OK, intent);
                finish();
                return true;
            default:
                // Other items fall through to the framework handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving this way never calls setResult, so the caller receives RESULT_CANCELED and none
        // of the text extras.
        super.onBackPressed();
        finish();
    }

    /**
     * Fills the shared AppData.patterns list with the 52 pattern drawables in order. Because of
     * the isEmpty guard, later launches of this screen reuse the list instead of appending
     * duplicates, which keeps the indices stable.
     */
    private void populatePatterns() {
        try {
            if (AppData.patterns.isEmpty()) {
                AppData.patterns.add(new ValueHolder(R.drawable.pattern1));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern2));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern3));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern4));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern5));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern6));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern7));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern8));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern9));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern10));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern11));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern12));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern13));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern14));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern15));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern16));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern17));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern18));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern19));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern20));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern21));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern22));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern23));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern24));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern25));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern26));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern27));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern28));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern29));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern30));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern31));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern32));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern33));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern34));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern35));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern36));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern37));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern38));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern39));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern40));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern41));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern42));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern43));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern44));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern45));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern46));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern47));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern48));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern49));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern50));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern51));
                AppData.patterns.add(new ValueHolder(R.drawable.pattern52));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog holding an EditText for new text, with an OK and a CANCEL button that each
     * get a listener built with this activity.
     */
    final void showAddTextDialog() {
        try {
            // Inflated with a null parent because the dialog, not this activity's layout, becomes
            // the view's container.
            View view = LayoutInflater.from(this).inflate(R.layout.addtext_edittext, null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertNativeStyle);
            dialogBuilder.setTitle("Add New Text");
            dialogBuilder.setView(view);
            // Kept in the editText field rather than a local, so it stays reachable after this
            // method returns while the dialog is open.
            editText = (EditText) view.findViewById(R.id.edt_addtext);
            editText.requestFocus();
            editText.setHint("Enter Text");
            editText.setTextColor(Color.parseColor("#4d6571"));

            dialogBuilder.setPositiveButton("OK", new AddtextTextConfirmListener(this));
            dialogBuilder.setNegativeButton("CANCEL", new AddtextDialogDismissListener(this));
            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses one of fourteen colour arrays by pos, wraps it in a vertical LinearGradient, and
     * installs it on the preview's Paint. Nothing happens unless shaderEnabled is true.
     */
    public void applyShader(int pos) {
        int[] shaderColors = new int[0];
        try {
            if(shaderEnabled){
            // A pos outside 0 to 13 leaves the empty array from above; LinearGradient needs at
            // least two colours, so the constructor throws, the catch prints it, and the preview
            // keeps its current look.
            if (pos == 0) {
                shaderColors = GradientColors.getRainbowColors();
            } else if (pos == 1) {
                shaderColors = GradientColors.getYellowOrangeColors();
            } else if (pos == 2) {
                shaderColors = GradientColors.getRedBlueColors();
            } else if (pos == 3) {
                shaderColors = GradientColors.getOrangePinkColors();
            } else if (pos == 4) {
                shaderColors = GradientColors.getTealGreyColors();
            } else if (pos == 5) {
                shaderColors = GradientColors.getCyanBlueColors();
            } else if (pos == 6) {
                shaderColors = GradientColors.getYellowGreenColors();
            } else if (pos == 7) {
                shaderColors = GradientColors.getLtBlueGreenColors();
            } else if (pos == 8) {
                shaderColors = GradientColors.getDpOrangeBlueGreyColors();
            } else if (pos == 9) {
                shaderColors = GradientColors.getDpOrangePurpleColors();
            } else if (pos == 10) {
                shaderColors = GradientColors.getTealPinkColors();
            } else if (pos == 11) {
                shaderColors = GradientColors.getPurpleOrangeColors();
            } else if (pos == 12) {
                shaderColors = GradientColors.getTealLightBlueColors();
            } else if (pos == 13) {
                shaderColors = GradientColors.getCyanLightGreenColors();
            }

            // The gradient runs from y 0 to y 150 in pixels with evenly spaced stops (null
            // positions). MIRROR makes it repeat past 150, with each repeat reversed, so taller
            // text still shows the colour bands.
            Shader textShader = new LinearGradient(0, 0, 0, 150, shaderColors, null, Shader.TileMode.MIRROR);
            Matrix matrix = new Matrix();

            // The local matrix rotates the gradient 180 degrees about the view's origin before it
            // is attached.
            matrix.setRotate(180);
            textShader.setLocalMatrix(matrix);
            // Draws the preview through a software layer using the text's own Paint, the same
            // Paint that receives the shader below.
            previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, previewText.getPaint());
            // Sets the current text again before the shader is attached to the same Paint the
            // TextView draws with.
            setPreviewText(previewText.getText().toString());
            previewText.getPaint().setShader(textShader);
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the preview text with a non-empty string; an empty string keeps the current text by
     * setting it to itself. A null argument throws at equals and is only printed by the catch.
     */
    void setPreviewText(String previewString) {
        try {
            if (!previewString.equals("")) {
                previewText.setText(previewString);
            } else {
                previewText.setText(previewText.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Admob
    private void loadAds() {
        // Ads load only when the isAdVisible bool resource is true; otherwise the banner view is
        // left without a request or a listener.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.loadAd(adRequest);
            // The listener is attached after loadAd has been requested, and it is built with this
            // activity.
            adView.setAdListener(new AddtextAdListener(this));

        }
    }

}
