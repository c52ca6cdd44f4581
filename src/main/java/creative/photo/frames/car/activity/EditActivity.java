/*
 * Runs a photo editing screen built around two layers, editLayout and stickerLayout. Photos go
 * into editLayout: the gallery pick comes back as request 1, is cropped and comes back as 203, and
 * is then cut to a shape by addShape. Clip art and text stickers come back from their own screens
 * as requests 3 and 2 and are added to stickerLayout. Each added photo is also recorded in the
 * static AppData.shapeItems list, which is cleared on destroy. Rewarded video ads unlock frames by
 * writing to the static AppPaths arrays, which are then saved to shared preferences. Confirming
 * captures editLayout into AppData.savedImage and opens the final screen.
 */
package creative.photo.frames.car.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequest.Builder;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.standlib.crop.CropImage;
import com.standlib.imagetasklib.bitmaputils.g;

import creative.photo.frames.nature.activity.AddtextActivity;
import creative.photo.frames.nature.activity.RuntimePermissionsActivity;
import creative.photo.frames.nature.activity.SmileyActivity;
import creative.photo.frames.night.activity.FinalActivity;
import creative.photo.frames.night.ShapeUtils.ShapeItem;
import creative.photo.frames.night.ShapeUtils.ShapeView;
import creative.photo.frames.night.StickUtils.ClipArt;
import creative.photo.frames.night.StickUtils.StickerTextView;
import creative.photo.frames.night.StickUtils.StickerView;
import creative.photo.frames.night.utils.FileUtils;
import creative.photo.frames.night.utils.AppPaths;
import creative.photo.frames.night.utils.ImageUtils;
import creative.photo.frames.night.utils.PrefsHelper;
import creative.photo.frames.night.utils.AppData;
import creative.photo.frames.night.R;

public class EditActivity extends RuntimePermissionsActivity
        implements View.OnClickListener, RewardedVideoAdListener {
    //bitmaps
    Bitmap baseBitmap;
    /**
     * This class only ever clears the flag; the shape and effect buttons refuse to open their
     * menus while it is false.
     */
    boolean imageSelected = false;
    /**
     * Holds the latest result of createMaskedBitmap, which that method returns even when it builds
     * nothing new.
     */
    Bitmap maskBitmap;
    Bitmap scaledMaskBitmap;
    //uri,bitmap
    Uri imageUri;
    /**
     * A mutable copy of baseBitmap, made once by buildEffectList and reset to null by onDestroy.
     */
    Bitmap originalBitmap;
    Bitmap previewBitmap;
    //objects
    Activity activity;
    InterstitialAd interstitialAd;

    //set ads
    AdRequest adRequest;
    FrameAdapter frameAdapter;
    ShapeAdapter shapeAdapter;

    /**
     * Rebuilt every time buildEffectList runs with a non-null baseBitmap.
     */
    com.lyrebirdstudio.lyrebirdlibrary.ab effectListAdapter;

    StickerTextView textSticker;
    ClipArt clipArt;
    ShapeView shapeView;

    //imageview
    ImageView frameImageView;
    ImageView backButton;
    ImageView backShapeButton;
    ImageView backFrameButton;
    ImageView backEffectButton;
    //relative layout
    RelativeLayout editLayout;
    RelativeLayout stickerLayout;
    //linear layout
    LinearLayout navigationMenu;
    LinearLayout shapeMenu;
    LinearLayout frameMenu;
    LinearLayout effectMenu;
    //linear layout navmenu button
    LinearLayout addButton;
    LinearLayout shapeButton;
    LinearLayout frameButton;
    LinearLayout effectButton;

    LinearLayout stickerButton;
    LinearLayout textButton;
    LinearLayout opacityMenu;
    //image view
    ImageView confirmButton;
    //recycler view
    RecyclerView shapeRecycler;


    RecyclerView frameRecycler;

    RecyclerView effectRecycler;
    //seekbar
    SeekBar opacitySeekBar;

    boolean hasPendingAction;
    private RewardedVideoAd rewardedVideoAd;
    private static final String TAG = "TAG";
    /**
     * Running sum of every reward amount passed to unlockFrame.
     */
    private int totalReward;
    /**
     * Preference key that unlockFrame sets to true whenever a reward is granted.
     */
    final String ISUNLOCK = "ISUNLOCK";
    /**
     * Set to true by onRewardedVideoAdLoaded.
     */
    boolean isAdLoaded = false;
    int initialFrameIndex = 0;
    int shapeIndex = 0;
    /**
     * Incremented before use, so the first ShapeView and its ShapeItem both get id 1, the second
     * get id 2, and so on.
     */
    int shapeCount = 0;
    /**
     * Incremented after use, so the first clip art gets id 0.
     */
    int clipArtCount = 0;
    /**
     * Incremented after use, so the first text sticker gets id 0.
     */
    int textCount = 0;

    int selectedIndex = 0;
    int selectionIndex = 0;
    /**
     * unlockFrame reads this to choose which frame a reward unlocks; only values 8 to 19 change
     * anything there.
     */
    int frameIndex = 0;
    int positionIndex;
    /**
     * refreshControls does nothing until at least one of these three flags is true.
     */
    boolean hasShape = false;
    boolean hasClipArt = false;

    boolean hasText = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made full screen before setContentView inflates the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);

        // The views must be looked up before the recyclers below are configured.
        initViews();

        MobileAds.initialize(this,
                getResources().getString(R.string.REWARDED_APP_ID));

        // Rewarded video ad.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is attached before the first load so the load callbacks reach this
        // activity.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();


        // activity has to be assigned before loadInterstitialAd, which uses it as the ad's
        // context.
        activity = EditActivity.this;

        // The shared request is built before loadInterstitialAd passes it to loadAd.
        adRequest = new Builder().build();
        loadInterstitialAd();


        try {
            Intent intent = getIntent();
            if (intent != null) {
                // Any exception while reading the FINAL_URI extra or starting ImageLoadTask is
                // printed, and the screen stays open.
                imageUri = Uri.parse(intent.getStringExtra("FINAL_URI"));
                new ImageLoadTask(EditActivity.this, imageUri).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The shape and frame pickers scroll horizontally.
        LinearLayoutManager shapeLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager frameLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

        shapeRecycler.setLayoutManager(shapeLayoutManager);
        frameRecycler.setLayoutManager(frameLayoutManager);


        LinearLayoutManager effectLayoutManager
                = new LinearLayoutManager(EditActivity.this);
        // The effect list gets the same horizontal orientation, set on the manager after it is
        // built.
        effectLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        effectRecycler.setLayoutManager(effectLayoutManager);


    }


    /**
     * Looks up every view used by this class and makes this activity the click listener for the
     * buttons and for the menu containers.
     */
    private void initViews() {

        frameImageView = (ImageView) findViewById(R.id.imageFrame);

        editLayout = (RelativeLayout) findViewById(R.id.relative_edit);
        stickerLayout = (RelativeLayout) findViewById(R.id.relative_stickerview);

        frameRecycler = (RecyclerView) findViewById(R.id.recyclerViewFrame);
        shapeRecycler = (RecyclerView) findViewById(R.id.recyclerViewShape);

        effectRecycler = (RecyclerView) findViewById(R.id.recyclerViewEffect);

        navigationMenu = (LinearLayout) findViewById(R.id.layout_navigation_menu);
        shapeMenu = (LinearLayout) findViewById(R.id.layout_shape);
        frameMenu = (LinearLayout) findViewById(R.id.layout_frame);

        effectMenu = (LinearLayout) findViewById(R.id.layout_effect);
        opacityMenu = (LinearLayout) findViewById(R.id.layout_opacity_shape);


        addButton = (LinearLayout) findViewById(R.id.btn_addNAVMENU);
        shapeButton = (LinearLayout) findViewById(R.id.btn_shapeNAVMENU);
        frameButton = (LinearLayout) findViewById(R.id.btn_frameNAVMENU);
        effectButton = (LinearLayout) findViewById(R.id.btn_effectNAVMENU);

        stickerButton = (LinearLayout) findViewById(R.id.btn_stickerNAVMENU);
        textButton = (LinearLayout) findViewById(R.id.btn_textNAVMENU);


        confirmButton = (ImageView) findViewById(R.id.btn_confirmNAVMENU);
        backButton = (ImageView) findViewById(R.id.btn_back);
        backShapeButton = (ImageView) findViewById(R.id.btn_back_shape);
        backFrameButton = (ImageView) findViewById(R.id.btn_back_frame);
        backEffectButton = (ImageView) findViewById(R.id.btn_back_effect);

        opacitySeekBar = (SeekBar) findViewById(R.id.seekbar_opacity_shape);

        addButton.setOnClickListener(this);
        shapeButton.setOnClickListener(this);
        frameButton.setOnClickListener(this);
        effectButton.setOnClickListener(this);

        stickerButton.setOnClickListener(this);
        textButton.setOnClickListener(this);

        confirmButton.setOnClickListener(this);
        backShapeButton.setOnClickListener(this);
        backFrameButton.setOnClickListener(this);
        backEffectButton.setOnClickListener(this);

        // Taps on the menu backgrounds also reach onClick; ids with no matching case there are
        // ignored.
        navigationMenu.setOnClickListener(this);
        shapeMenu.setOnClickListener(this);
        frameMenu.setOnClickListener(this);
        editLayout.setOnClickListener(this);

        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view.
        switch (v.getId()) {
            // A tap on the editing background hides the opacity menu and clears the selection,
            // setting selectedIndex to -1. The navigation menu comes back only if neither the
            // shape menu nor the frame menu is open.
            case R.id.relative_edit:
                opacityMenu.setVisibility(View.GONE);

                if (shapeMenu.getVisibility() == View.VISIBLE ||
                        frameMenu.getVisibility() == View.VISIBLE) {
                    navigationMenu.setVisibility(View.GONE);
                } else {
                    navigationMenu.setVisibility(View.VISIBLE);
                }


                imageSelected = false;
                refreshControls();
                setSelectedIndex(-1);

                break;

            case R.id.relative_stickerview:
                hideClipArtControls();
                break;

            case R.id.btn_effectNAVMENU:

                // With exactly one child in editLayout the effect menu is refused with a toast.
                // With any other child count it still needs imageSelected.
                if (editLayout.getChildCount() == 1) {
                    Toast.makeText(getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    if (imageSelected) {

                        navigationMenu.setVisibility(View.GONE);
                        effectMenu.setVisibility(View.VISIBLE);

                    } else {
                        Toast.makeText(getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT)
                                .show();
                    }


                }

                break;
            case R.id.btn_shapeNAVMENU:
                // Applies the same child-count and selection checks as the effect button.
                if (editLayout.getChildCount() == 1) {
                    Toast.makeText(getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    if (imageSelected) {
                        navigationMenu.setVisibility(View.GONE);
                        shapeMenu.setVisibility(View.VISIBLE);


                    } else {
                        Toast.makeText(getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT)
                                .show();
                    }

                }

                break;
            case R.id.btn_addNAVMENU:

                //set false when new layout is added
                imageSelected = false;
                // Adding a photo starts a fresh selection.
                selectionIndex = 0;
                // AppData.shapeItems is static and shared with other screens; at most 3 photos
                // are allowed, and onDestroy empties it so the next editing session starts again
                // from zero.
                if (AppData.shapeItems.size() == 3) {
                    g.a(getApplicationContext(),
                            "Sorry, you can't add more than 3 photos");

                } else {

                    // The permission result drives the rest of the chain:
                    // onPermissionGranted(200), then pickImageFromGallery, request 1, startCrop,
                    // request 203 and finally addShape.
                    requestGalleryPermission();


                }
                break;

            case R.id.btn_stickerNAVMENU:

                // The chosen sticker comes back under request 3 and is handled by
                // addSmileyByCategory.
                startActivityForResult(new Intent(getApplicationContext(), SmileyActivity.class), 3);
                break;
            case R.id.btn_textNAVMENU:
                // Every control overlay is hidden before the text screen opens; its result comes
                // back under request 2.
                hideShapeControls();
                hideClipArtControls();
                hideStickerControls();
                startActivityForResult(new Intent(getApplicationContext(), AddtextActivity.class), 2);
                break;


            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_back_shape:
                // Each back button resets its list to the first item, closes its menu and brings
                // the navigation menu back.
                shapeRecycler.scrollToPosition(0);
                shapeMenu.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);

                break;
            case R.id.btn_back_effect:
                effectRecycler.scrollToPosition(0);
                effectMenu.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;


            case R.id.btn_back_frame:
                frameRecycler.scrollToPosition(0);
                frameMenu.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_frameNAVMENU:

                // The frame menu opens with none of the child-count or selection checks that the
                // shape and effect menus apply.
                navigationMenu.setVisibility(View.GONE);
                frameMenu.setVisibility(View.VISIBLE);


                break;
            case R.id.btn_confirmNAVMENU:
                try {
                    // The confirmation dialog is not cancelable, so only YES or CANCEL closes it.
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(this, R.style.AlertNativeStyle);
                    LayoutInflater inflater = LayoutInflater.from(this);

                    // Inflate and set the layout for the dialog
                    View dialogLayout = inflater.inflate(R.layout.native_dialoglayout, null);
                    TextView title = (TextView) dialogLayout.findViewById(R.id.txt_titleAlert);
                    TextView message = (TextView) dialogLayout.findViewById(R.id.txt_titleMessage);
                    title.setText(R.string.native_confirmationtitle);
                    message.setText(R.string.native_confirmmessage);
                    builder.setView(dialogLayout);
                    builder.setCancelable(false);

                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // The next screen is started first, then the overlays are hidden
                                // and editLayout is captured, and this activity finishes last.
                                startActivity(new Intent(EditActivity.this, FinalActivity.class));
                                hideShapeControls();
                                hideClipArtControls();
                                hideStickerControls();
                                // The controls are hidden before the drawing cache is built so
                                // they are not part of the captured bitmap handed on through the
                                // static AppData.savedImage.
                                editLayout.setDrawingCacheEnabled(true);
                                editLayout.buildDrawingCache();
                                AppData.savedImage = editLayout.getDrawingCache();
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                    builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
        }
    }



    /**
     * Called at creation and again after each ad closes, so there is a fresh ad for showAd.
     */
    private void loadRewardedAd() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.REWARDED_AD_UNIT_ID),
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.e(TAG, "onRewardedVideoAdLoaded");
        // Only this callback sets the flag.
        isAdLoaded = true;
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.e(TAG, "onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.e(TAG, "onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.e(TAG, "onRewardedVideoAdClosed");
        // A closed ad is replaced by loading a new one.
        loadRewardedAd();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        Log.e(TAG, "onRewarded");
        // The frame that gets unlocked is whichever one frameIndex points at when the reward
        // arrives.
        unlockFrame(reward.getAmount());
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.e(TAG, "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Log.e(TAG, "onRewardedVideoAdFailedToLoad");
    }

    final void showFrame(int position) {
        // position indexes AppPaths.frames; a value outside it throws.
        frameImageView.setImageResource(AppPaths.frames[position]);
    }


    /**
     * Removes controls from the existing shapes, then masks the photo with the current shapeIndex
     * shape and adds it to editLayout as a new ShapeView. It also records a matching ShapeItem in
     * AppData.shapeItems, which is the list whose size the add button checks against the limit of
     * 3.
     */
    void addShape(Bitmap photo) {
        hideShapeControls();
        try {
            if (editLayout.getChildCount() != 0) {
                hideShapeControls();
            }
            // Stores the latest photo so buildEffectList can start from it.
            baseBitmap = photo;
            // shapeIndex picks the mask from AppPaths.shapeIds; it starts at 0.
            Bitmap finalBitmap = createMaskedBitmap(shapeIndex, photo);
            shapeView = new ShapeView(getApplicationContext(), finalBitmap,
                    opacitySeekBar, opacityMenu, navigationMenu, shapeMenu, frameMenu, effectMenu);

            editLayout.addView(shapeView);
            shapeCount++;
            shapeView.setId(shapeCount);
            // The ShapeItem shares the view's id and keeps the original photo, the masked
            // thumbnail and the shape index.
            ShapeItem shapeItem = new ShapeItem();
            shapeItem.setView(shapeView.getClipArtView());
            shapeItem.setId(shapeCount);
            shapeItem.setOriginalBitmap(photo);
            shapeItem.setThumbnail(finalBitmap);
            shapeItem.setOrder(shapeIndex);
            // The item's bitmap is the uncropped input; the masked result is kept separately.
            shapeItem.setBitmap(baseBitmap);
            AppData.shapeItems.add(shapeItem);
            hasShape = true;

            // hasShape is now true, so this hides the controls on every shape, clip art and
            // sticker, including the new one.
            refreshControls();
            shapeView.setOnClickListener(new ShapeTouchListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Does nothing while baseBitmap is null.
     */
    public void buildEffectList() {
        try {

            if (baseBitmap == null) {

                //do nothing

            } else {
                if (originalBitmap == null) {
                    // The copy is mutable ARGB_8888 and is made only on the first call; later
                    // calls reuse it until onDestroy clears it.
                    originalBitmap = baseBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }

                if (EffectFragment.d == null) {
                    EffectFragment.a();
                }

                // A new effect adapter is built on every call, with an EffectDialogListener and an
                // EffectApplyListener bound to this activity.
                effectListAdapter = new com.lyrebirdstudio.lyrebirdlibrary.ab(com.lyrebirdstudio.lyrebirdlibrary.g.a,
                        new EffectDialogListener(this), R.color.colorWhite, R.color.colorWhite, 100, false);

                effectListAdapter.a(new EffectApplyListener(this));
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

    }







    //pick image from gallery
    private void pickImageFromGallery() {
        try {
            // Opens a picker for external images of any image type under request code 1. A
            // failure, for example when no app can handle the intent, shows the error_went_wrong
            // string through g.a.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
            g.a(getApplicationContext(), R.string.error_went_wrong);
        }
    }


    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        // The background tap sets this to -1.
        this.selectedIndex = selectedIndex;
    }

    public void hideShapeControls() {
        // Only ShapeView children are touched; any other child of editLayout is skipped.
        for (int i = 0; i < editLayout.getChildCount(); i++) {
            if (editLayout.getChildAt(i) instanceof ShapeView) {
                ((ShapeView) editLayout.getChildAt(i)).hideControls();
            }
        }
    }


    // Cuts the photo to the selected shape by drawing the scaled mask over it with DST_IN.
    Bitmap createMaskedBitmap(int index, Bitmap base) {
        // With a null base, or an out-of-memory error, no new bitmap is built and the current
        // maskBitmap value is returned.
        if (base != null) {
            try {


                int width = base.getWidth();
                int height = base.getHeight();
                // The output bitmap has the photo's exact size, so the mask is stretched to that
                // size without keeping its aspect ratio.
                maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                scaledMaskBitmap =
                        Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
                                AppPaths.shapeIds[index]),
                                width, height, true);
                Canvas maskCanvas = new Canvas(maskBitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_IN keeps each photo pixel scaled by the mask's alpha at that spot. A mask
                // alpha of 255 leaves the pixel unchanged, 0 makes it fully transparent, and 128
                // leaves it about half transparent.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                maskCanvas.drawBitmap(base, 0.0f, 0.0f, null);
                maskCanvas.drawBitmap(scaledMaskBitmap, 0.0f, 0.0f, paint);
                paint.setXfermode(null);
                paint.setStyle(Paint.Style.STROKE);


            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }


        return maskBitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1, 2 and 3 are handled in this switch; the crop result, 203, is checked
        // separately below.
        switch (requestCode) {

            case 1:
                if (resultCode == RESULT_OK) {

                    try {
                        // The picked image's URI goes straight to the cropper.
                        startCrop(data.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    // Each missing extra falls back to 0 or false.
                    addTextSticker(data.getStringExtra("TEXT"), data.getIntExtra("TEXT_COLOR", 0),
                            data.getIntExtra("TEXT_TYPEFACE_POS", 0),
                            data.getIntExtra("TEXT_PATTERN_POS", 0),
                            data.getBooleanExtra("TEXT_PATTERN_ENABLED", false),
                            data.getIntExtra("TEXT_SHADER_POS", 0),
                            data.getBooleanExtra("TEXT_SHADER_ENABLED", false));


                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {

                    addSmileyByCategory(data.getStringExtra("CATAGORY_NAME"),
                            data.getIntExtra("SELECT_SMILEY_POSITION", 0));

                }

                break;


        }

        // crop result
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.a(data);
            if (resultCode == RESULT_OK) {

                try {
                    // The cropped file's path is resolved to a real path by FileUtils, loaded by
                    // ImageUtils and added as a new shape.
                    Uri croppedUri = result.c();
                    addShape(ImageUtils.loadBitmap(Uri.parse(FileUtils.getRealPath(getApplicationContext(), croppedUri.getPath()))));

                } catch (Exception e) {

                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                Toast.makeText(this, R.string.error_went_wrong, Toast.LENGTH_LONG).show();
            }
        }


    }

    /**
     * Categories "1" to "8", matched ignoring case, choose one of the AppPaths sticker arrays, and
     * stickerPosition indexes into that array. For any other category, image stays null and
     * unboxing it for getDrawable throws; the catch prints the error and nothing is added.
     */
    private void addSmileyByCategory(String cataId, int stickerPosition) {
        try {
            Integer image = null;

            if (cataId.equalsIgnoreCase("1"))
                image = AppPaths.cakeSmileys[stickerPosition];
            else if (cataId.equalsIgnoreCase("2"))
                image = AppPaths.cartoonSmileys[stickerPosition];
            else if (cataId.equalsIgnoreCase("3"))
                image = AppPaths.comicSmileys[stickerPosition];
            else if (cataId.equalsIgnoreCase("4"))
                image = AppPaths.emojiSmileys[stickerPosition];
            else if (cataId.equalsIgnoreCase("5"))
                image = AppPaths.faceSmileys[stickerPosition];
            else if (cataId.equalsIgnoreCase("6"))
                image = AppPaths.flowerSmileys[stickerPosition];
            else if (cataId.equalsIgnoreCase("7"))
                image = AppPaths.glassSmileys[stickerPosition];
            else if (cataId.equalsIgnoreCase("8"))
                image = AppPaths.loveSmileys[stickerPosition];

            addClipArt(ContextCompat.getDrawable(getApplicationContext(), image));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideStickerControls() {
        try {
            // Only StickerView children of stickerLayout have their controls hidden.
            for (int i = 0; i < stickerLayout.getChildCount(); i++) {
                if (stickerLayout.getChildAt(i) instanceof StickerView)
                    ((StickerView) stickerLayout.getChildAt(i)).setControlItemsHidden();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void addTextSticker(String text, int textColor, int typefacePosition,
                                int texturePosition, boolean isGradientEnabled,
                                int shaderPosition, boolean isShaderEnabled) {

        try {
            // The sticker gets the same shared menus and opacity bar as shapes and clip art.
            textSticker = new StickerTextView(EditActivity.this,
                    opacitySeekBar, opacityMenu, navigationMenu, shapeMenu, frameMenu, effectMenu);

            textSticker.settext(text);
            textSticker.settextcolor(textColor);
            // typefacePosition indexes AppData.fontFiles, and the font file is read from the
            // "style/" assets folder.
            Typeface face = Typeface.createFromAsset(getAssets(), "style/" + AppData.fontFiles[typefacePosition]);
            textSticker.settypeface(face);
            // The pattern and shader positions come with their own flags saying whether each one
            // is turned on.
            textSticker.setshader(texturePosition, isGradientEnabled);
            textSticker.setColorCombinationShaderAddText(shaderPosition, isShaderEnabled);


            // Text stickers start as a fixed 400x250 pixel box centred in stickerLayout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(400, 250);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            stickerLayout.addView(textSticker, layoutParams);
            // The first text sticker gets id 0.
            textSticker.setId(textCount++);
            hasText = true;
            imageSelected = false;
            // refreshControls also hides the controls of the sticker just added.
            refreshControls();
            textSticker.setOnClickListener(new TextTouchListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void startCrop(Uri uri) {
        // onActivityResult handles the crop result under request code 203.
        CropImage.a(uri).a(com.standlib.crop.u.ON).c(false).d(true).a(1, 1).a(this);
    }


    @Override
    public void requestGalleryPermission() {

        // Asks for both the write and read storage permissions; code 200 is the one
        // onPermissionGranted handles.
        String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        requestPermissionsIfNeeded(PERMISSIONS_STORAGE, 200);

    }

    @Override
    public void onPermissionGranted(int requestCode) {

        // Only code 200 leads anywhere, opening the gallery picker.
        switch (requestCode) {
            case 200:
                pickImageFromGallery();
                break;

        }


    }

    /**
     * A denial does nothing, so no gallery picker opens.
     */
    @Override
    public void onPermissionDenied(int requestCode) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // Unlocks the frame at frameIndex and stores the updated frame lists.
    public void unlockFrame(int r) {
        // For frameIndex values 8 to 19, the matching slot gets thumbnail imgthumb(index+1) and
        // flag 1. For example, 12 sets frameThumbs[12] to imgthumb13 and frameFlags[12] to 1. Any
        // other value changes neither array, but both arrays are still saved.
        totalReward += r;
        if (frameIndex == 8) {
            AppPaths.frameThumbs[8] = R.drawable.imgthumb9;
            AppPaths.frameFlags[8] = 1;
        }
        if (frameIndex == 9) {
            AppPaths.frameThumbs[9] = R.drawable.imgthumb10;
            AppPaths.frameFlags[9] = 1;
        }
        if (frameIndex == 10) {
            AppPaths.frameThumbs[10] = R.drawable.imgthumb11;
            AppPaths.frameFlags[10] = 1;
        }
        if (frameIndex == 11) {
            AppPaths.frameThumbs[11] = R.drawable.imgthumb12;
            AppPaths.frameFlags[11] = 1;
        }

        if (frameIndex == 12) {
            AppPaths.frameThumbs[12] = R.drawable.imgthumb13;
            AppPaths.frameFlags[12] = 1;
        }
        if (frameIndex == 13) {
            AppPaths.frameThumbs[13] = R.drawable.imgthumb14;
            AppPaths.frameFlags[13] = 1;
        }
        if (frameIndex == 14) {
            AppPaths.frameThumbs[14] = R.drawable.imgthumb15;
            AppPaths.frameFlags[14] = 1;
        }
        if (frameIndex == 15) {
            AppPaths.frameThumbs[15] = R.drawable.imgthumb16;
            AppPaths.frameFlags[15] = 1;
        }
        if (frameIndex == 16) {
            AppPaths.frameThumbs[16] = R.drawable.imgthumb17;
            AppPaths.frameFlags[16] = 1;
        }
        if (frameIndex == 17) {
            AppPaths.frameThumbs[17] = R.drawable.imgthumb18;
            AppPaths.frameFlags[17] = 1;
        }
        if (frameIndex == 18) {
            AppPaths.frameThumbs[18] = R.drawable.imgthumb19;
            AppPaths.frameFlags[18] = 1;
        }
        if (frameIndex == 19) {
            AppPaths.frameThumbs[19] = R.drawable.imgthumb20;
            AppPaths.frameFlags[19] = 1;
        }




        // Both arrays are saved under the keys FLAG and THUMB; onResume builds a new FrameAdapter
        // from them.
        saveIntegers("FLAG", AppPaths.frameFlags);
        saveIntegers("THUMB", AppPaths.frameThumbs);
        PrefsHelper.putBoolean(EditActivity.this, ISUNLOCK, true);

    }


    final void showAd() {
        // Nothing happens if no ad has finished loading.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    @Override
    protected void onResume() {
        // The ad is resumed before the activity's own resume work.
        rewardedVideoAd.resume(this);
        super.onResume();


        try {
            // The adapter is recreated on each resume, so frames unlocked since the last visit
            // show up.
            frameAdapter = new FrameAdapter(EditActivity.this,
                    this, AppPaths.frameFlags, AppPaths.frameThumbs);
            frameRecycler.setAdapter(frameAdapter);


            // Each of these checks scrolls to the first item, so if any of flags 10 to 19 is 1,
            // the list starts at the beginning. An array with fewer than 20 entries throws, and
            // the catch prints the error.
            if (AppPaths.frameFlags[10] == 1) {
                frameRecycler.scrollToPosition(0);

            }
            if (AppPaths.frameFlags[11] == 1) {
                frameRecycler.scrollToPosition(0);

            }
            if (AppPaths.frameFlags[12] == 1) {
                frameRecycler.scrollToPosition(0);

            }
            if (AppPaths.frameFlags[13] == 1) {
                frameRecycler.scrollToPosition(0);

            }
            if (AppPaths.frameFlags[14] == 1) {
                frameRecycler.scrollToPosition(0);

            }
            if (AppPaths.frameFlags[15] == 1) {
                frameRecycler.scrollToPosition(0);

            }
            if (AppPaths.frameFlags[16] == 1) {
                frameRecycler.scrollToPosition(0);

            }
            if (AppPaths.frameFlags[17] == 1) {
                frameRecycler.scrollToPosition(0);

            }
            if (AppPaths.frameFlags[18] == 1) {
                frameRecycler.scrollToPosition(0);

            }
            if (AppPaths.frameFlags[19] == 1) {
                frameRecycler.scrollToPosition(0);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds the drawable as a ClipArt in stickerLayout, gives it the next clip art id starting at
     * 0, hides every control overlay and attaches a ClipArtTouchListener.
     */
    private void addClipArt(Drawable image) {
        try {
            clipArt = new ClipArt(this, image, opacitySeekBar, navigationMenu, opacityMenu, shapeMenu, frameMenu, effectMenu);
            stickerLayout.addView(clipArt);
            imageSelected = false;
            hasClipArt = true;
            clipArt.setId(clipArtCount++);
            refreshControls();
            clipArt.setOnClickListener(new ClipArtTouchListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Until something has been added, there are no controls to hide.
     */
    final void refreshControls() {
        if (hasText || hasShape || hasClipArt) {
            hideShapeControls();
            hideClipArtControls();
            hideStickerControls();
        }
    }

    public void hideClipArtControls() {
        for (int i = 0; i < stickerLayout.getChildCount(); i++) {
            if (stickerLayout.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) stickerLayout.getChildAt(i)).hideControls();
            }
        }

    }

    @Override
    protected void onDestroy() {
        rewardedVideoAd.destroy(this);
        super.onDestroy();
        // The shared list and the bitmap fields are reset only when at least one photo was added
        // in this session.
        if (AppData.shapeItems.size() != 0) {
            AppData.shapeItems.clear();
            baseBitmap = null;
            originalBitmap = null;
            imageSelected = false;
            selectionIndex = 0;
        }


    }

    /**
     * When isAdVisible is false, interstitialAd stays null. showInterstitialAd checks the same
     * flag before touching it.
     */
    private void loadInterstitialAd() {

        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);

            interstitialAd.setAdListener(new InterstitialListener(this));
        }


    }


    public void showInterstitialAd() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }

    }


    /**
     * Stores the array length under Count_ plus key, and each element under IntValue_ plus key
     * plus its index. For example, key FLAG with three values writes Count_FLAG=3 and
     * IntValue_FLAG0 to IntValue_FLAG2. A null element throws when it is unboxed. commit writes
     * synchronously.
     */
    public void saveIntegers(String key, Integer[] value) {
        SharedPreferences.Editor prefs = getApplicationContext().getSharedPreferences("NAME", MODE_PRIVATE).edit();
        prefs.putInt("Count_" + key, value.length);

        int index = 0;
        for (int value1 : value) {
            prefs.putInt("IntValue_" + key + index, value1);
            index++;
        }
        prefs.commit();
    }

    public Integer[] loadIntegers(String key) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("NAME", MODE_PRIVATE);
        // A key that was never saved gives a count of 0 and an empty array.
        int count = prefs.getInt("Count_" + key, 0);
        Integer[] value = new Integer[count];

        for (int i = 0; i < count; i++) {
            // A missing element falls back to its own index, so slot 5 would read as 5.
            value[i] = prefs.getInt("IntValue_" + key + i, i);
        }
        return value;
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity's own pause.
        rewardedVideoAd.pause(this);
        super.onPause();
    }
}
