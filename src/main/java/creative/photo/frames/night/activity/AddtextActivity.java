/*
 * An Android screen where the user types a line of text and styles it with a font, a solid color,
 * a gradient or a pattern, watching the result in one preview TextView. onCreate binds the views
 * and builds three horizontal pickers: fonts from AppData.fontFiles, solid swatches from
 * GradientColors, and patterns from the shared AppData.patterns list. populatePatterns must fill
 * that list before setupPatternList reads it. onClick switches which picker panel is showing and
 * handles fourteen gradient swatches by recording shaderPos and calling applyGradient. The fields
 * textColor, typefaceIndex, patternIndex, shaderEnabled, patternEnabled and shaderPos are the
 * state that the done menu item packs into the result Intent.
 */
package creative.photo.frames.night.activity;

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

import creative.photo.frames.night.R;
import creative.photo.frames.night.ShapeUtils.ValueHolder;
import creative.photo.frames.night.utils.AppData;
import creative.photo.frames.night.utils.GradientColors;

/**
 * Implements View.OnClickListener so one onClick method serves every button that initViews
 * registers with this activity, telling them apart by view id.
 */
public class AddtextActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Assigned in onCreate only after initViews has run, so it is still null while the views are
     * being bound.
     */
    Activity activity;

    Toolbar toolbar;

    /**
     * The solid and multi-color panels are only ever swapped for each other through the back and
     * multi-color buttons handled in onClick.
     */
    LinearLayout colorPlatterLayout, multiColorPlatterLayout;
    ImageView backColorPlatterButton, backMultiColorPlatterButton;
    ImageView multiColorSelectButton;

    ImageView rainbowColorButton, yellowOrangeColorButton, redBlueColorButton, orangePinkColorButton, tealGreyColorButton, cyanBlueColorButton, yellowGreenColorButton,
            ltBlueGreenColorButton, dpOrangeBlueGreyColorButton, dpOrangePurpleColorButton, tealPinkColorButton, purpleOrangeColorButton, tealLightBlueColorButton, cyanLightGreenButton;

    TextView previewText;
    EditText editText;

    ImageView addNewTextButton, setStyleButton, setColorButton, setPatternButton;
    HorizontalScrollView styleScrollView, colorScrollView, patternScrollView;

    /**
     * Last solid color passed to setPreviewColor; it stays 0 until a solid color is chosen and is
     * returned as TEXT_COLOR.
     */
    int textColor;
    /**
     * Sent back as TEXT_TYPEFACE_POS when the done menu item is chosen.
     */
    int typefaceIndex;
    /**
     * Sent back as TEXT_PATTERN_POS when the done menu item is chosen.
     */
    int patternIndex;

    String defaultText = "hello";

    AdView adView;
    /**
     * Built once in onCreate before loadAd, which passes it to the banner.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Sets the full-screen window flag before setContentView inflates the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_addtext);

        // Must run before the setup methods, which add their rows to the scroll views found here.
        initViews();

        activity = this;

        adRequest = new AdRequest.Builder().build();

        loadAd();

        setupStyleList();
        setupColorList();

        // populatePatterns has to come before setupPatternList; with an empty AppData.patterns
        // list, the pattern picker would get no items.
        populatePatterns();

        setupPatternList();


        setSupportActionBar(toolbar);
        // The title, colors and navigation icon are set only when the toolbar actually became the
        // action bar.
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setTitle("ADD TEXT");
            toolbar.setTitleTextColor(Color.BLACK);

            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back_black_addtext));
            // The back arrow gets its own listener, built with this activity, instead of passing
            // through onOptionsItemSelected.
            toolbar.setNavigationOnClickListener(new AddtextFinishClickListener(this));
        }

        // The preview starts in font 0, the first entry of the style picker. This requires
        // fontFiles to have at least one entry, because nothing in onCreate catches an
        // out-of-range index.
        previewText.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + AppData.fontFiles[0]));

    }

    /**
     * Each lookup relies on the id existing in activity_addtext. A missing view gives null, and
     * the setOnClickListener calls below would then throw.
     */
    private void initViews() {
        adView = (AdView) findViewById(R.id.banner_adView);

        toolbar = (Toolbar) findViewById(R.id.addtext_toolbar);

        colorPlatterLayout = (LinearLayout) findViewById(R.id.layout_colorplatteADDTEXT);
        multiColorPlatterLayout = (LinearLayout) findViewById(R.id.layout_multicolorplatteADDTEXT);

        backColorPlatterButton = (ImageView) findViewById(R.id.btn_backcolorplatterADDTEXT);
        backMultiColorPlatterButton = (ImageView) findViewById(R.id.btn_backmulticolorplatterADDTEXT);

        multiColorSelectButton = (ImageView) findViewById(R.id.btn_multicolorcolorselectADDTEXT);

        rainbowColorButton = (ImageView) findViewById(R.id.btn_rainbowcolorADDTEXT);
        yellowOrangeColorButton = (ImageView) findViewById(R.id.btn_yelloworangecolorADDTEXT);
        redBlueColorButton = (ImageView) findViewById(R.id.btn_redbluecolorADDTEXT);
        orangePinkColorButton = (ImageView) findViewById(R.id.btn_orangepinkcolorADDTEXT);
        tealGreyColorButton = (ImageView) findViewById(R.id.btn_tealgreycolorADDTEXT);
        cyanBlueColorButton = (ImageView) findViewById(R.id.btn_cyanbluecolorADDTEXT);
        yellowGreenColorButton = (ImageView) findViewById(R.id.btn_yellowgreencolorADDTEXT);
        ltBlueGreenColorButton = (ImageView) findViewById(R.id.btn_ltbluegreencolorADDTEXT);
        dpOrangeBlueGreyColorButton = (ImageView) findViewById(R.id.btn_dporangebluegreycolorADDTEXT);
        dpOrangePurpleColorButton = (ImageView) findViewById(R.id.btn_dporangepurplecolorADDTEXT);
        tealPinkColorButton = (ImageView) findViewById(R.id.btn_tealpinkcolorADDTEXT);
        purpleOrangeColorButton = (ImageView) findViewById(R.id.btn_purpleorangecolorADDTEXT);
        tealLightBlueColorButton = (ImageView) findViewById(R.id.btn_teallightbluecolorADDTEXT);
        cyanLightGreenButton = (ImageView) findViewById(R.id.btn_cyanlightgreencolorADDTEXT);

        // All fourteen gradient swatches share this activity as their listener; onClick maps each
        // id to a fixed shaderPos from 0 to 13.
        rainbowColorButton.setOnClickListener(this);
        yellowOrangeColorButton.setOnClickListener(this);
        redBlueColorButton.setOnClickListener(this);
        orangePinkColorButton.setOnClickListener(this);
        tealGreyColorButton.setOnClickListener(this);
        cyanBlueColorButton.setOnClickListener(this);
        yellowGreenColorButton.setOnClickListener(this);
        ltBlueGreenColorButton.setOnClickListener(this);
        dpOrangeBlueGreyColorButton.setOnClickListener(this);
        dpOrangePurpleColorButton.setOnClickListener(this);
        tealPinkColorButton.setOnClickListener(this);
        purpleOrangeColorButton.setOnClickListener(this);
        tealLightBlueColorButton.setOnClickListener(this);
        cyanLightGreenButton.setOnClickListener(this);

        addNewTextButton = (ImageView) findViewById(R.id.btn_addnewtext);
        setStyleButton = (ImageView) findViewById(R.id.btn_setstyletext);
        setColorButton = (ImageView) findViewById(R.id.btn_setcolortext);
        setPatternButton = (ImageView) findViewById(R.id.btn_setpatterntext);
        previewText = (TextView) findViewById(R.id.txt_previewtext);

        patternScrollView = (HorizontalScrollView) findViewById(R.id.hscrollview_pattern);
        colorScrollView = (HorizontalScrollView) findViewById(R.id.hscrollview_color);
        styleScrollView = (HorizontalScrollView) findViewById(R.id.hscrollview_style);

        addNewTextButton.setOnClickListener(this);
        setStyleButton.setOnClickListener(this);
        setColorButton.setOnClickListener(this);
        setPatternButton.setOnClickListener(this);
        backColorPlatterButton.setOnClickListener(this);
        backMultiColorPlatterButton.setOnClickListener(this);
        multiColorSelectButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every gradient case sets shaderEnabled before calling applyGradient, because
        // applyGradient does nothing while the flag is false. For example, tapping the teal-pink
        // swatch stores shaderPos 10, and applyGradient then picks getTealPinkColors.
        switch (v.getId()) {
            case R.id.btn_addnewtext:
                showAddTextDialog();
                break;
            case R.id.btn_yelloworangecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 1;
                applyGradient(shaderPos);
                break;

            case R.id.btn_redbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 2;
                applyGradient(shaderPos);
                break;

            case R.id.btn_orangepinkcolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 3;
                applyGradient(shaderPos);
                break;

            case R.id.btn_tealgreycolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 4;
                applyGradient(shaderPos);
                break;

            case R.id.btn_cyanbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 5;
                applyGradient(shaderPos);
                break;
            case R.id.btn_yellowgreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 6;
                applyGradient(shaderPos);
                break;

            case R.id.btn_ltbluegreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 7;
                applyGradient(shaderPos);
                break;

            case R.id.btn_dporangebluegreycolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 8;
                applyGradient(shaderPos);
                break;
            case R.id.btn_dporangepurplecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 9;
                applyGradient(shaderPos);
                break;

            case R.id.btn_tealpinkcolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 10;
                applyGradient(shaderPos);
                break;
            case R.id.btn_purpleorangecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 11;
                applyGradient(shaderPos);
                break;
            case R.id.btn_teallightbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 12;
                applyGradient(shaderPos);
                break;
            case R.id.btn_cyanlightgreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 13;
                applyGradient(shaderPos);
                break;
            case R.id.btn_rainbowcolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 0;
                applyGradient(shaderPos);
                break;


            // Closes the solid color panel without touching the other panels or the current color.
            case R.id.btn_backcolorplatterADDTEXT:
                colorPlatterLayout.setVisibility(View.GONE);
                break;

            // Returns from the multi-color panel to the solid panel, but only when the multi-color
            // panel is the one showing.
            case R.id.btn_backmulticolorplatterADDTEXT:
                if (multiColorPlatterLayout.getVisibility() == View.VISIBLE) {
                    multiColorPlatterLayout.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.VISIBLE);
                }
                break;

            // The multi-color panel opens only from a visible solid panel. Tapping while the solid
            // panel is hidden does nothing.
            case R.id.btn_multicolorcolorselectADDTEXT:
                if (colorPlatterLayout.getVisibility() == View.VISIBLE) {
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.VISIBLE);
                }
                break;

            // The style, color and pattern buttons act as exclusive tabs. Opening one hides the
            // other panels, and tapping the open one again hides all of them.
            case R.id.btn_setstyletext:
                if (styleScrollView.getVisibility() == View.GONE) {
                    patternScrollView.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);

                    styleScrollView.setVisibility(View.VISIBLE);

                } else {
                    styleScrollView.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                    patternScrollView.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_setcolortext:
                // While the multi-color panel is open the solid panel is GONE, so this tap takes
                // the first branch, shows the solid panel and hides the multi-color one.
                if (colorPlatterLayout.getVisibility() == View.GONE) {
                    colorPlatterLayout.setVisibility(View.VISIBLE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                    patternScrollView.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);

                } else {
                    colorPlatterLayout.setVisibility(View.GONE);
                    patternScrollView.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);

                }
                break;

            case R.id.btn_setpatterntext:
                if (patternScrollView.getVisibility() == View.GONE) {
                    patternScrollView.setVisibility(View.VISIBLE);
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);

                } else {
                    patternScrollView.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);

                }
                break;
        }
    }


    /**
     * Builds one row of "Style" labels, one per font file, each drawn in its own font; its
     * listener receives the index i. The row is attached only after the loop, so a failure such as
     * a missing asset leaves the style picker empty rather than half filled.
     */
    private void setupStyleList() {
        try {
            LinearLayout linearLayout = new LinearLayout(this);

            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);

            for (int i = 0; i < AppData.fontFiles.length; i++) {
                TextView textView = new TextView(this);
                linearLayout.addView(textView);

                textView.setText("Style");
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(24);

                // Fonts load from the assets folder under "style/" followed by the file name; this
                // is the same path rule onCreate uses for the preview.
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + AppData.fontFiles[i]));
                textView.setPadding(20, 8, 20, 8);
                // Sets the same background on the row on every pass, which gives the same result
                // as setting it once.
                linearLayout.setBackgroundColor(Color.parseColor("#bcbcbc"));

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);

                textView.setOnClickListener(new AddtextFontClickListener(this,i));
            }
            styleScrollView.addView(linearLayout);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Adds nothing when the color list is empty. Otherwise it makes one swatch per color, giving
     * it id i and keeping the color object as its tag. Every element must be an Integer for the
     * cast in the tint. A different type throws, is caught, and leaves the row unattached.
     */
    private void setupColorList() {
        try {
            if (!GradientColors.getColors().isEmpty()) {

                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < GradientColors.getColors().size(); i++) {
                    ImageView imageView = new ImageView(this);
                    imageView.setId(i);
                    imageView.setTag(GradientColors.getColors().get(i));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageResource(R.drawable.img_color);
                    // MULTIPLY multiplies each pixel of img_color by the color, so white areas of
                    // the drawable show the swatch color unchanged.
                    imageView.setColorFilter(new PorterDuffColorFilter((Integer) GradientColors.getColors().get(i), PorterDuff.Mode.MULTIPLY));
                    linearLayout.addView(imageView);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                    imageView.setLayoutParams(layoutParams);

                    // Unlike the font and pattern listeners, the color listener gets no index; the
                    // swatch's id and tag are what set it apart.
                    imageView.setOnClickListener(new AddtextColorClickListener(this));
                }
                colorScrollView.addView(linearLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Flags for which effect is on the preview, plus the chosen gradient index. All three are
     * returned in the result so the caller can redo the same effect.
     */
    boolean shaderEnabled = false;
    boolean patternEnabled = false;
    int shaderPos = 0;


    /**
     * A solid color overrides any gradient or pattern. When either flag is set it removes the
     * shader and clears both flags; otherwise it only changes the color. textColor is updated on
     * both paths.
     */
    final void setPreviewColor(int color) {
        try {

            if (shaderEnabled || patternEnabled) {
                // A shader on the paint takes over from the text color, so without this line the
                // old gradient or pattern would stay visible after a solid color is picked.
                previewText.getPaint().setShader(null);

                previewText.setTextColor(color);
                textColor = color;
                shaderEnabled = false;
                patternEnabled = false;
            } else {
                previewText.setTextColor(color);
                textColor = color;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows each drawable in AppData.patterns as a thumbnail decoded through
     * AppData.decodeSampledBitmap with a 90 by 90 request. Each thumbnail sits in a 100 by 100
     * pixel cell, and its listener receives list index i. As with the style list, an exception
     * leaves the row unattached.
     */
    private void setupPatternList() {
        try {

            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < AppData.patterns.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(AppData.decodeSampledBitmap(getResources(), AppData.patterns.get(i).getValue(),
                        90, 90));
                linearLayout.addView(imageView);
                // LinearLayout.LayoutParams takes raw pixels, so cells are 100 px on every screen
                // density.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(100, 100);
                imageView.setLayoutParams(layoutParams);
                imageView.setOnClickListener(new AddtextPatternClickListener(this,i));
            }
            patternScrollView.addView(linearLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates addtext_menu, which holds the done item handled below.
        getMenuInflater().inflate(R.menu.addtext_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.addtext_done:
                Intent intent = new Intent();
                intent.putExtra("TEXT", previewText.getText().toString());
                intent.putExtra("TEXT_COLOR", textColor);
                intent.putExtra("TEXT_TYPEFACE_POS", typefaceIndex);
                intent.putExtra("TEXT_PATTERN_POS", patternIndex);
                intent.putExtra("TEXT_PATTERN_ENABLED", patternEnabled);

                intent.putExtra("TEXT_SHADER_POS", shaderPos);
                intent.putExtra("TEXT_SHADER_ENABLED", shaderEnabled);
                setResult(RESULT_OK, intent);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Fills the static shared list only when it is empty, so opening this screen again in the same
     * process does not add the 52 entries twice. List order fixes the indexes: pattern1 is index 0
     * and pattern52 is index 51. These are the indexes given to the pattern listeners.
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
     * Inflates a new input view on each call and stores its EditText in the editText field,
     * replacing any from an earlier dialog. The OK and CANCEL listeners receive this activity.
     * requestFocus runs before the dialog is shown, so the input has focus when it opens.
     */
    final void showAddTextDialog() {
        try {
            View inflate = LayoutInflater.from(this).inflate(R.layout.addtext_edittext, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertNativeStyle);
            builder.setTitle("Add New Text");
            builder.setView(inflate);
            this.editText = (EditText) inflate.findViewById(R.id.edt_addtext);
            this.editText.requestFocus();
            this.editText.setHint("Enter Text");
            this.editText.setTextColor(Color.parseColor("#4d6571"));
            builder.setPositiveButton("OK", new AddtextOkListener(this));
            builder.setNegativeButton("CANCEL", new AddtextDismissListener(this));
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps pos 0 to 13 onto one of the GradientColors arrays and paints the preview with it, but
     * only while shaderEnabled is true. Any other pos leaves colors empty. LinearGradient needs at
     * least two colors, so it throws; the catch prints the error and the preview stays unchanged.
     */
    public void applyGradient(int pos) {

        int[] colors = {};
        try {
            if (shaderEnabled) {

                if (pos == 0) {
                    colors = GradientColors.getRainbowColors();
                } else if (pos == 1) {
                    colors = GradientColors.getYellowOrangeColors();
                } else if (pos == 2) {
                    colors = GradientColors.getRedBlueColors();
                } else if (pos == 3) {
                    colors = GradientColors.getOrangePinkColors();
                } else if (pos == 4) {
                    colors = GradientColors.getTealGreyColors();
                } else if (pos == 5) {
                    colors = GradientColors.getCyanBlueColors();
                } else if (pos == 6) {
                    colors = GradientColors.getYellowGreenColors();
                } else if (pos == 7) {
                    colors = GradientColors.getLtBlueGreenColors();
                } else if (pos == 8) {
                    colors = GradientColors.getDpOrangeBlueGreyColors();
                } else if (pos == 9) {
                    colors = GradientColors.getDpOrangePurpleColors();
                } else if (pos == 10) {
                    colors = GradientColors.getTealPinkColors();
                } else if (pos == 11) {
                    colors = GradientColors.getPurpleOrangeColors();
                } else if (pos == 12) {
                    colors = GradientColors.getTealLightBlueColors();
                } else if (pos == 13) {
                    colors = GradientColors.getCyanLightGreenColors();
                }


                // A vertical gradient from y 0 to y 150 in the text's coordinates, with MIRROR
                // tiling so that taller text runs the colors back and forth instead of clamping at
                // the last one.
                Shader shader = new LinearGradient(0, 0, 0, 150, colors, null, Shader.TileMode.MIRROR);
                Matrix m = new Matrix();
                m.setRotate(180);
                shader.setLocalMatrix(m);
                previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, previewText.getPaint());
                // Setting the current text again through setPreviewText invalidates the TextView,
                // so it redraws with the shader set on the next line.
                String s = previewText.getText().toString();
                setPreviewText(s);
                previewText.getPaint().setShader(shader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty string replaces the preview text. An empty string sets the current text again,
     * so blank input never clears the preview. A null string throws on equals and is only printed.
     */
    void setPreviewText(String s) {
        try {
            if (!s.equals("")) {
                previewText.setText(s);
            } else {
                previewText.setText(previewText.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the banner only when the isAdVisible resource is true; otherwise the AdView never gets
     * a request or a listener.
     */
    private void loadAd() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.loadAd(adRequest);
            adView.setAdListener(new AddtextAdListener(this));
        }
    }
}
