/*
 * The editor screen: it loads a photo, lets the user place up to three cropped photos cut into
 * shapes, add clip-art and text stickers, choose a frame overlay and open an effect panel, then
 * save the result. A new photo takes this path: the add button, the storage permission (code 200),
 * the gallery pick (request 1), the crop (result 203), then addShapeFromBitmap, which masks the
 * bitmap, adds a ShapeView to editLayout and records a ShapeItem in the static AppData.shapeItems
 * list. Shapes live in editLayout, while clip art and text stickers live in stickerLayout, and the
 * hide and deselect helpers walk those children by type. Rewarded video ads credit unlockFrames,
 * which changes the static AppPaths frame arrays and stores them in SharedPreferences, and
 * onResume rebuilds the frame list from those arrays. initViews must run before any view field is
 * used, and the rewarded ad object created in onCreate is also used by onResume, onPause and
 * onDestroy.
 */
package creative.photo.frames.night.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.standlib.crop.CropImage;

import creative.photo.frames.nature.activity.AddtextActivity;
import creative.photo.frames.nature.activity.RuntimePermissionsActivity;
import creative.photo.frames.nature.activity.SmileyActivity;
import creative.photo.frames.night.R;
import creative.photo.frames.night.ShapeUtils.ShapeItem;
import creative.photo.frames.night.ShapeUtils.ShapeView;
import creative.photo.frames.night.StickUtils.ClipArt;
import creative.photo.frames.night.StickUtils.StickerTextView;
import creative.photo.frames.night.StickUtils.StickerView;
import creative.photo.frames.night.utils.AppData;
import creative.photo.frames.night.utils.AppPaths;
import creative.photo.frames.night.utils.FileUtils;
import creative.photo.frames.night.utils.ImageUtils;
import creative.photo.frames.night.utils.PrefsHelper;

/**
 * Listens for every navigation click registered in initViews and receives rewarded video
 * callbacks.
 */
public class EditActivity extends RuntimePermissionsActivity implements View.OnClickListener, RewardedVideoAdListener {
    //Views
    ImageView btnBack;
    RecyclerView recyclerShape;
    RecyclerView recyclerFrame;
    RecyclerView recyclerEffect;
    SeekBar seekBarOpacity;
    int stickerCount;
    /**
     * Written by each maskBitmap call, and returned by it even when that call could not make a new
     * bitmap.
     */
    Bitmap maskedBitmap;
    Bitmap scaledMaskBitmap;
    Uri imageUri;
    Bitmap previewBitmap;
    /**
     * The unmasked bitmap of the shape added or tapped most recently; buildEffectList copies it.
     */
    Bitmap originalBitmap;
    Bitmap originalCopy;
    /**
     * Must be assigned before loadInterstitialAd runs, because that method builds the
     * InterstitialAd from this field.
     */
    Activity activity;

    // AdMob
    AdRequest adRequest;
    InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Adds up the reward amounts, although the choice of frame in unlockFrames depends only on
     * unlockIndex.
     */
    private int rewardPoints;
    /**
     * Tells whether a rewarded video is ready to show.
     */
    boolean rewardAdLoaded = false;
    int defaultFrameIndex = 0;
    boolean hasChanges;
    com.lyrebirdstudio.lyrebirdlibrary.ab effectListAdapter;
    FrameAdapter frameAdapter;
    ShapeAdapter shapeAdapter;
    StickerTextView textSticker;
    ClipArt clipArt;
    ShapeView shapeView;
    ImageView frameImage, btnBackShape, btnBackFrame, btnBackEffect, btnConfirmNav;
    RelativeLayout editLayout, stickerLayout;
    LinearLayout navigationMenu, layoutShape, layoutFrame, layoutEffect, btnAddNav, btnShapeNav,
            btnFrameNav, btnEffectNav, btnStickerNav, btnTextNav, layoutOpacityShape;

    /**
     * Index into AppPaths.shapeIds used as the mask for the next added photo; tapping a shape sets
     * it to that shape's stored order.
     */
    int shapeType = 0;
    /**
     * Pre-incremented before use, so the first shape gets view id 1, and the ShapeItem carries the
     * same id so the tap handler can find it.
     */
    int shapeCount = 0;
    /**
     * Post-incremented, so the first clip art gets id 0.
     */
    int clipArtCount = 0;
    /**
     * Post-incremented like clipArtCount, so the first text sticker also gets id 0.
     */
    int textCount = 0;
    /**
     * Holds the tapped shape's view id, or -1 after a tap on the empty edit area.
     */
    int selectedIndex = 0;
    /**
     * Set to the tapped shape's mask order; reset to 0 when a new photo is being added and in
     * onDestroy.
     */
    int selectedPhotoIndex = 0;
    /**
     * Only values 8 through 19 make unlockFrames change a frame.
     */
    int unlockIndex = 0;
    int effectValue = 0;

    /**
     * refreshEditState does nothing until at least one of these three flags is true.
     */
    boolean hasShape = false;
    boolean hasClipArt = false;
    boolean hasText = false;
    /**
     * Set by tapping a shape or sticker and cleared by a background tap or a new item; the shape
     * and effect panels open only while it is true.
     */
    boolean photoSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Full screen is requested before setContentView so the layout is laid out without the
        // status bar.
        this
                .getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_edit);

        // Every later step that uses a view field depends on the lookups done here.
        initViews();

        // The SDK is initialised before the rewarded instance is requested from it.
        MobileAds.initialize(this, getResources().getString(R.string.REWARDED_APP_ID));

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        // The listener is attached before the first load so that the loaded and failed callbacks
        // reach this activity.
        rewardedVideoAd.setRewardedVideoAdListener(EditActivity.this);

        loadRewardedAd();

        // Must stay ahead of loadInterstitialAd below; if the order were swapped, a null activity
        // would be passed to InterstitialAd.
        activity = EditActivity.this;

        // Built once and reused by loadInterstitialAd; reloads after an ad closes build their own
        // request.
        adRequest = new AdRequest.Builder().build();
        loadInterstitialAd();

        try {
            Intent intent = getIntent();
            if (intent != null) {
                // A missing FINAL_URI extra makes Uri.parse throw, the catch logs it, and no image
                // task starts.
                imageUri = Uri.parse(intent.getStringExtra("FINAL_URI"));
                // Loads the image off the main thread with the parsed URI.
                new LoadImageTask(EditActivity.this, imageUri).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The shape and frame lists scroll horizontally, and the effect list below is set up the
        // same way.
        LinearLayoutManager shapeManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager frameManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

        recyclerShape.setLayoutManager(shapeManager);
        recyclerFrame.setLayoutManager(frameManager);

        LinearLayoutManager mHorizontalLayoutManager = new LinearLayoutManager(EditActivity.this);
        mHorizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerEffect.setLayoutManager(mHorizontalLayoutManager);

    }

    private void initViews() {
        frameImage = (ImageView) findViewById(R.id.imageFrame);
        editLayout = (RelativeLayout) findViewById(R.id.relative_edit);
        stickerLayout = (RelativeLayout) findViewById(R.id.relative_stickerview);
        recyclerFrame = (RecyclerView) findViewById(R.id.recyclerViewFrame);
        recyclerShape = (RecyclerView) findViewById(R.id.recyclerViewShape);
        recyclerEffect = (RecyclerView) findViewById(R.id.recyclerViewEffect);

        navigationMenu = (LinearLayout) findViewById(R.id.layout_navigation_menu);
        layoutShape = (LinearLayout) findViewById(R.id.layout_shape);
        layoutFrame = (LinearLayout) findViewById(R.id.layout_frame);
        layoutEffect = (LinearLayout) findViewById(R.id.layout_effect);
        layoutOpacityShape = (LinearLayout) findViewById(R.id.layout_opacity_shape);
        btnAddNav = (LinearLayout) findViewById(R.id.btn_addNAVMENU);
        btnShapeNav = (LinearLayout) findViewById(R.id.btn_shapeNAVMENU);
        btnFrameNav = (LinearLayout) findViewById(R.id.btn_frameNAVMENU);
        btnEffectNav = (LinearLayout) findViewById(R.id.btn_effectNAVMENU);
        btnStickerNav = (LinearLayout) findViewById(R.id.btn_stickerNAVMENU);
        btnTextNav = (LinearLayout) findViewById(R.id.btn_textNAVMENU);
        btnConfirmNav = (ImageView) findViewById(R.id.btn_confirmNAVMENU);
        btnBack = (ImageView) findViewById(R.id.btn_back);
        btnBackShape = (ImageView) findViewById(R.id.btn_back_shape);
        btnBackFrame = (ImageView) findViewById(R.id.btn_back_frame);
        btnBackEffect = (ImageView) findViewById(R.id.btn_back_effect);
        seekBarOpacity = (SeekBar) findViewById(R.id.seekbar_opacity_shape);

        // Each listener sends its clicks to onClick, which switches on the view id.
        btnAddNav.setOnClickListener(this);
        btnShapeNav.setOnClickListener(this);
        btnFrameNav.setOnClickListener(this);
        btnEffectNav.setOnClickListener(this);
        btnStickerNav.setOnClickListener(this);
        btnTextNav.setOnClickListener(this);
        btnConfirmNav.setOnClickListener(this);
        btnBackShape.setOnClickListener(this);
        btnBackFrame.setOnClickListener(this);
        btnBackEffect.setOnClickListener(this);
        navigationMenu.setOnClickListener(this);
        layoutShape.setOnClickListener(this);
        layoutFrame.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_addNAVMENU:
                // Clears the current selection, so the mask used for the new photo stays whatever
                // shapeType last held.
                photoSelected = false;
                selectedPhotoIndex = 0;
                // Refused when the static list holds exactly three items; otherwise the permission
                // request starts the chain that ends in addShapeFromBitmap.
                if (AppData.shapeItems.size() == 3) {
                    com.standlib.imagetasklib.bitmaputils.g.a(getApplicationContext(),
                            "Sorry, you can't add more than 3 photos");
                } else {
                    requestGalleryPermission();
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_back_effect:
                // Each back button scrolls its list to the start, hides its panel and brings back
                // the navigation menu.
                recyclerEffect.scrollToPosition(0);
                layoutEffect.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_back_frame:
                recyclerFrame.scrollToPosition(0);
                layoutFrame.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_back_shape:
                recyclerShape.scrollToPosition(0);
                layoutShape.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_confirmNAVMENU:
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(EditActivity.this, R.style.AlertNativeStyle);
                    // Inflated with no parent, because the dialog attaches the view itself through
                    // setView.
                    @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(this).inflate(R.layout.native_dialoglayout, null);

                    final TextView titleTv = (TextView) dialogView.findViewById(R.id.txt_titleAlert);
                    final TextView titleMessage = (TextView) dialogView.findViewById(R.id.txt_titleMessage);
                    titleTv.setText(R.string.native_confirmationtitle);
                    titleMessage.setText(R.string.native_confirmmessage);

                    builder.setView(dialogView);
                    // With cancelling off, the user must press YES or CANCEL to leave the dialog.
                    builder.setCancelable(false);

                    // On YES the interstitial is shown if it is ready, and the picture is composed
                    // and opened on the screen after saving.
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The ad call returns at once, so saving below runs whether or not an
                            // ad was shown.
                            showInterstitial();
                            // Hands the same dialog and button to EditSaveListener, which does the
                            // saving.
                            new EditSaveListener(EditActivity.this).onClick(dialog, which);
                        }
                    });

                    builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case R.id.btn_effectNAVMENU:
                // With exactly one child in editLayout the panel is refused; otherwise a shape
                // must have been tapped first.
                if (editLayout.getChildCount() == 1) {
                    Toast.makeText(getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
                } else {
                    if (!photoSelected) {
                        Toast.makeText(getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
                    } else {
                        navigationMenu.setVisibility(View.GONE);
                        layoutEffect.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case R.id.btn_frameNAVMENU:
                // The frame panel opens without any selection check.
                navigationMenu.setVisibility(View.GONE);
                layoutFrame.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_shapeNAVMENU:
                if (editLayout.getChildCount() == 1) {
                    Toast.makeText(getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
                } else {
                    if (!photoSelected) {
                        Toast.makeText(getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
                    } else {
                        navigationMenu.setVisibility(View.GONE);
                        layoutShape.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.btn_stickerNAVMENU:
                // The picked sticker returns under request code 3.
                startActivityForResult(new Intent(getApplicationContext(), SmileyActivity.class), 3);
                break;
            case R.id.btn_textNAVMENU:
                // All selections are hidden before the text editor opens, and its result returns
                // under request code 2.
                deselectAllShapes();
                hideClipArtControls();
                hideStickerControls();
                startActivityForResult(new Intent(getApplicationContext(), AddtextActivity.class), 2);
                break;
            case R.id.relative_edit:
                // A tap on the empty edit area hides the opacity bar, shows the navigation menu
                // unless the shape or frame panel is open, and clears the selection, setting
                // selectedIndex to -1.
                layoutOpacityShape.setVisibility(View.GONE);
                if (layoutShape.getVisibility() == View.VISIBLE || layoutFrame.getVisibility() == View.VISIBLE) {
                    navigationMenu.setVisibility(View.GONE);
                } else {
                    navigationMenu.setVisibility(View.VISIBLE);
                }
                photoSelected = false;
                refreshEditState();
                setSelectedIndex(-1);
                break;
            case R.id.relative_stickerview:
                hideClipArtControls();
                break;
            default:
                break;
        }
    }


    private void loadRewardedAd() {
        // Each load uses a fresh request; it is called from onCreate and again after every close.
        rewardedVideoAd.loadAd(getResources().getString(R.string.REWARDED_AD_UNIT_ID),
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.e("TAG", "onRewardedVideoAdLoaded");
        // Set here, and reset once the video is shown.
        rewardAdLoaded = true;
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.e("TAG", "onRewardedVideoAdOpened");

    }

    @Override
    public void onRewardedVideoStarted() {
        Log.e("TAG", "onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.e("TAG", "onRewardedVideoAdClosed");
        // A video that has been shown is not shown again, so the next one is loaded here for later
        // showRewardedAd calls.
        loadRewardedAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.e("TAG", "onRewarded");
        // The reward amount only adds to rewardPoints; which frame unlocks is set by unlockIndex.
        unlockFrames(rewardItem.getAmount());
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.e("TAG", "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // There is no retry here, so rewardAdLoaded keeps its value until a load succeeds.
        Log.e("TAG", "onRewardedVideoAdFailedToLoad");
    }

    // Set Frame
    final void setFrameImage(int imagePosition) {

        // imagePosition must be a valid index into AppPaths.frames.
        frameImage.setImageResource(AppPaths.frames[imagePosition]);
    }

    void addShapeFromBitmap(Bitmap bitmap) {
        // Hides every shape's controls so only the new shape is active after it is added.
        deselectAllShapes();
        try {
            if (editLayout.getChildCount() != 0) {
                deselectAllShapes();
            }
            // The unmasked source is kept so effects work on the full photo rather than the masked
            // cut-out.
            originalBitmap = bitmap;
            // The mask is chosen by the current shapeType: after tapping a shape whose order is 2,
            // the next photo is cut with shapeIds[2].
            Bitmap maskedBitmap = maskBitmap(shapeType, bitmap);

            // The view receives the opacity bar and the panel layouts along with the masked
            // bitmap.
            shapeView = new ShapeView(getApplicationContext(), maskedBitmap,
                    seekBarOpacity, layoutOpacityShape, navigationMenu, layoutShape, layoutFrame, layoutEffect);
            editLayout.addView(shapeView);
            shapeCount++;
            // The view id matches the ShapeItem id set below, so the tap handler can find this
            // item.
            shapeView.setId(shapeCount);

            ShapeItem shapeItem = new ShapeItem();
            shapeItem.setView(shapeView.getClipArtView());
            shapeItem.setId(shapeCount);
            // Both bitmap and originalBitmap store the unmasked photo, while the thumbnail stores
            // the masked one.
            shapeItem.setBitmap(bitmap);
            shapeItem.setThumbnail(maskedBitmap);
            shapeItem.setOrder(shapeType);
            shapeItem.setOriginalBitmap(originalBitmap);

            // The add button counts this static list to enforce the three-photo limit.
            AppData.shapeItems.add(shapeItem);
            hasShape = true;
            // Because hasShape is now true, this hides all controls, including the new shape's.
            refreshEditState();
            shapeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deselectAllShapes();
                    hideClipArtControls();
                    hideStickerControls();
                    photoSelected = true;
                    // Finds the item whose id equals the tapped view's id and brings back its
                    // photo and mask order; if several items match, the last one wins, and if none
                    // match, the old values stay.
                    for (int i = 0; i < AppData.shapeItems.size(); i++) {
                        if (AppData.shapeItems.get(i).getId() == v.getId()) {
                            originalBitmap = AppData.shapeItems.get(i).getOriginalBitmap();
                            shapeType = AppData.shapeItems.get(i).getOrder();
                            selectedPhotoIndex = AppData.shapeItems.get(i).getOrder();
                        }
                    }
                    ((ShapeView) v).showControls();
                    setSelectedIndex(v.getId());
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps a mutable ARGB_8888 copy of the selected photo. It is made only on the first call and
     * reused afterwards. Nothing happens when no photo has been selected, and an OutOfMemoryError
     * leaves the list unbuilt.
     */
    public void buildEffectList() {
        try {
            if (originalBitmap != null) {
                if (originalCopy == null) {
                    originalCopy = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                if (EffectFragment.d == null)
                    EffectFragment.a();
                effectListAdapter = new com.lyrebirdstudio.lyrebirdlibrary.ab(com.lyrebirdstudio.lyrebirdlibrary.g.a,
                        new EffectPanelListener(this),
                        R.color.colorWhite,
                        R.color.colorWhite,
                        100, false);
                effectListAdapter.a(new EffectSelectListener(this));
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

    }

    // Open Gallery
    private void openGallery() {
        try {
            // Asks for one image from external storage; the result returns as request code 1.
            Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickImageIntent.setType("image/*");
            startActivityForResult(pickImageIntent, 1);
        } catch (Exception e) {
            e.printStackTrace();
            com.standlib.imagetasklib.bitmaputils.g.a(getApplicationContext(), R.string.error_went_wrong);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void deselectAllShapes() {
        // Only ShapeView children are changed; the other children of editLayout are left alone.
        for (int i = 0; i < editLayout.getChildCount(); i++) {
            if (editLayout.getChildAt(i) instanceof ShapeView) {
                ((ShapeView) editLayout.getChildAt(i)).hideControls();
            }
        }
    }

    // Cuts the bitmap to the shape of the mask drawable at the given index
    Bitmap maskBitmap(int shapeIndex, Bitmap bitmap) {
        if (bitmap != null) {
            try {
                // The mask resource is stretched to the photo's size: an 800x600 photo gets an
                // 800x600 mask, so the shape covers the whole image.
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                maskedBitmap = Bitmap.createBitmap(
                        width, height, Bitmap.Config.ARGB_8888);
                scaledMaskBitmap = Bitmap.createScaledBitmap(
                        BitmapFactory.decodeResource(getResources(), AppPaths.shapeIds[shapeIndex]),
                        width, height, true);

                Canvas canvas = new Canvas(maskedBitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_IN keeps the photo's pixels only where the mask is opaque, scaling their
                // alpha by the mask's alpha.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                // The photo must be drawn first as the destination; drawing the mask onto an empty
                // canvas with DST_IN would leave nothing.
                canvas.drawBitmap(bitmap, 0, 0, null);
                canvas.drawBitmap(scaledMaskBitmap, 0, 0, paint);
                paint.setXfermode(null);
                paint.setStyle(Paint.Style.STROKE);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        // A null bitmap or an OutOfMemoryError returns whatever an earlier call left in the field,
        // or null on the first call; a bad shapeIndex throws to the caller.
        return maskedBitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1 is the gallery pick, 2 the text editor, 3 the sticker picker, and 203
        // the crop result.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                try {
                    // A null data intent throws here, and the catch ends the flow without starting
                    // the crop.
                    Uri uri = data.getData();
                    startCrop(uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Each extra falls back to 0 or false when the text editor did not set it.
                String textString = data.getStringExtra("TEXT");
                int textColorPos = data.getIntExtra("TEXT_COLOR", 0);
                int textFontPos = data.getIntExtra("TEXT_TYPEFACE_POS", 0);
                int textPatternPos = data.getIntExtra("TEXT_PATTERN_POS", 0);
                boolean isPatternEnabled = data.getBooleanExtra("TEXT_PATTERN_ENABLED", false);
                int textShaderPos = data.getIntExtra("TEXT_SHADER_POS", 0);
                boolean isShaderEnabled = data.getBooleanExtra("TEXT_SHADER_ENABLED", false);
                addTextSticker(textString, textColorPos, textFontPos, textPatternPos, isPatternEnabled, textShaderPos, isShaderEnabled);
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                String category = data.getStringExtra("CATAGORY_NAME");
                int selectedPos = data.getIntExtra("SELECT_SMILEY_POSITION", 0);
                addSmileyFromCategory(category, selectedPos);
            }
        }
        // This is a separate if, but 203 never equals 1, 2 or 3, so only one branch runs per
        // result.
        if (requestCode == 203) {
            CropImage.ActivityResult resultImg = CropImage.a(data);
            if (resultCode == RESULT_OK) {
                try {
                    Uri resultUri = resultImg.c();
                    // The crop path is turned into a real file path, parsed back to a Uri and
                    // loaded; any failure is logged and no shape is added.
                    addShapeFromBitmap(ImageUtils.loadBitmap(Uri.parse(FileUtils.getRealPath(getApplicationContext(), resultUri.getPath()))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                Toast.makeText(this, R.string.error_went_wrong, Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Categories "1" to "8" select cakeSmileys to loveSmileys, and selectedPos indexes into that
     * set. Any other category leaves smiley_id null; the catch below swallows the resulting
     * exception and nothing is added.
     */
    private void addSmileyFromCategory(String category, int selectedPos) {
        try {
            Integer smiley_id = null;
            if (category.equalsIgnoreCase("1")) {
                smiley_id = AppPaths.cakeSmileys[selectedPos];
            } else if (category.equalsIgnoreCase("2")) {
                smiley_id = AppPaths.cartoonSmileys[selectedPos];
            } else if (category.equalsIgnoreCase("3")) {
                smiley_id = AppPaths.comicSmileys[selectedPos];
            } else if (category.equalsIgnoreCase("4")) {
                smiley_id = AppPaths.emojiSmileys[selectedPos];
            } else if (category.equalsIgnoreCase("5")) {
                smiley_id = AppPaths.faceSmileys[selectedPos];
            } else if (category.equalsIgnoreCase("6")) {
                smiley_id = AppPaths.flowerSmileys[selectedPos];
            } else if (category.equalsIgnoreCase("7")) {
                smiley_id = AppPaths.glassSmileys[selectedPos];
            } else if (category.equalsIgnoreCase("8")) {
                smiley_id = AppPaths.loveSmileys[selectedPos];
            }

            // An out-of-range selectedPos or a null category also throws inside this try, so
            // nothing is added in those cases either.
            addClipArt(ContextCompat.getDrawable(getApplicationContext(), smiley_id.intValue()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideStickerControls() {
        try {
            // Only StickerView children are changed; clip art is handled by hideClipArtControls.
            for (int i = 0; i < stickerLayout.getChildCount(); i++) {
                if (stickerLayout.getChildAt(i) instanceof StickerView) {
                    ((StickerView) stickerLayout.getChildAt(i)).setControlItemsHidden();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a text sticker from the values returned by the text editor. The font is read from
     * assets/style/ using the name at AppData.fontFiles[typeface].
     */
    private void addTextSticker(String text, int color, int typeface, int pattern, boolean isPatternEnable, int shader, boolean isShaderEnable) {
        try {
            textSticker = new StickerTextView(EditActivity.this,
                    seekBarOpacity,
                    layoutOpacityShape,
                    navigationMenu, layoutShape,
                    layoutFrame,
                    layoutEffect);
            textSticker.settext(text);
            textSticker.settextcolor(color);
            // A bad typeface index or a missing font asset throws here, before addView, so no
            // empty sticker is left on screen.
            textSticker.settypeface(Typeface.createFromAsset(getAssets(), "style/" + AppData.fontFiles[typeface]));
            textSticker.setshader(pattern, isPatternEnable);
            textSticker.setColorCombinationShaderAddText(shader, isShaderEnable);

            // Each new text sticker is a fixed 400 by 250 pixels, centred in stickerLayout.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(400, 250);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            stickerLayout.addView(textSticker, params);
            textSticker.setId(textCount++);
            hasText = true;
            // The new sticker starts unselected, and refreshEditState hides every item's controls.
            photoSelected = false;
            refreshEditState();
            textSticker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shapes and clip art are deselected before this sticker's controls are shown.
                    deselectAllShapes();
                    hideClipArtControls();
                    photoSelected = true;
                    ((StickerTextView) v).setControlItemsVisible();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Start Crop
    public void startCrop(Uri imageUri) {

        CropImage
                .a(imageUri)
                .a(com.standlib.crop.u.ON)
                .c(false)
                .d(true)
                .a(1, 1)
                .a(this);
    }

    @Override
    public void requestGalleryPermission() {
        // Code 200 is matched in onPermissionGranted, which then opens the gallery.
        requestPermissionsIfNeeded(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 200);

    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case 200:
                openGallery();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void unlockFrames(int pointsToUnlock) {
        // rewardPoints grows with every reward, whichever frame unlocks.
        rewardPoints += pointsToUnlock;

        // For an index i from 8 to 19, frame i gets thumbnail imgthumb(i+1) and flag 1:
        // unlockIndex 12 sets frameThumbs[12] to imgthumb13 and frameFlags[12] to 1.
        if (unlockIndex == 8) {
            AppPaths.frameThumbs[8] = R.drawable.imgthumb9;
            AppPaths.frameFlags[8] = 1;
        }
        if (unlockIndex == 9) {
            AppPaths.frameThumbs[9] = R.drawable.imgthumb10;
            AppPaths.frameFlags[9] = 1;
        }
        if (unlockIndex == 10) {
            AppPaths.frameThumbs[10] = R.drawable.imgthumb11;
            AppPaths.frameFlags[10] = 1;
        }
        if (unlockIndex == 11) {
            AppPaths.frameThumbs[11] = R.drawable.imgthumb12;
            AppPaths.frameFlags[11] = 1;
        }
        if (unlockIndex == 12) {
            AppPaths.frameThumbs[12] = R.drawable.imgthumb13;
            AppPaths.frameFlags[12] = 1;
        }
        if (unlockIndex == 13) {
            AppPaths.frameThumbs[13] = R.drawable.imgthumb14;
            AppPaths.frameFlags[13] = 1;
        }
        if (unlockIndex == 14) {
            AppPaths.frameThumbs[14] = R.drawable.imgthumb15;
            AppPaths.frameFlags[14] = 1;
        }
        if (unlockIndex == 15) {
            AppPaths.frameThumbs[15] = R.drawable.imgthumb16;
            AppPaths.frameFlags[15] = 1;
        }
        if (unlockIndex == 16) {
            AppPaths.frameThumbs[16] = R.drawable.imgthumb17;
            AppPaths.frameFlags[16] = 1;
        }
        if (unlockIndex == 17) {
            AppPaths.frameThumbs[17] = R.drawable.imgthumb18;
            AppPaths.frameFlags[17] = 1;
        }
        if (unlockIndex == 18) {
            AppPaths.frameThumbs[18] = R.drawable.imgthumb19;
            AppPaths.frameFlags[18] = 1;
        }
        if (unlockIndex == 19) {
            AppPaths.frameThumbs[19] = R.drawable.imgthumb20;
            AppPaths.frameFlags[19] = 1;
        }
        // Both arrays are stored on every call, even when no frame changed, and loadIntArray can
        // read them back under FLAG and THUMB.
        saveIntArray("FLAG", AppPaths.frameFlags);
        saveIntArray("THUMB", AppPaths.frameThumbs);

        PrefsHelper.putBoolean(EditActivity.this, "ISUNLOCK", true);

    }

    final void showRewardedAd() {
        // Shows the video only when it has loaded; the next one is loaded in
        // onRewardedVideoAdClosed.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
            rewardAdLoaded = false;
        }
    }

    @Override
    protected void onResume() {
        // The rewarded ad is resumed along with the activity, and paused to match in onPause.
        rewardedVideoAd.resume(this);
        super.onResume();
        try {
            // The adapter is rebuilt on every resume from the current AppPaths.frameFlags and frameThumbs,
            // so frames unlocked while the activity was paused are picked up.
            frameAdapter = new FrameAdapter(EditActivity.this, this, AppPaths.frameFlags, AppPaths.frameThumbs);
            recyclerFrame.setAdapter(frameAdapter);

            // Every check scrolls to position 0, so if any of frames 10 to 19 is unlocked, the
            // list starts at the beginning; an array shorter than 20 throws, and the catch logs
            // it.
            if (AppPaths.frameFlags[10] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[11] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[12] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[13] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[14] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[15] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[16] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[17] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[18] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[19] == 1) {
                recyclerFrame.scrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void addClipArt(Drawable drawable) {
        try {
            // The clip art receives the opacity bar and the panel layouts so it can work with the
            // shared controls.
            clipArt = new ClipArt(EditActivity.this, drawable,
                    seekBarOpacity, navigationMenu,
                    layoutOpacityShape, layoutShape, layoutFrame, layoutEffect);
            stickerLayout.addView(clipArt);
            photoSelected = false;
            hasClipArt = true;
            // Post-increment: the first clip art gets id 0.
            clipArt.setId(clipArtCount++);
            // Hides all controls, the new clip art's included, so it starts unselected.
            refreshEditState();

            clipArt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only shapes are deselected before this clip art's controls are shown.
                    deselectAllShapes();
                    photoSelected = true;
                    ((ClipArt) v).showControls();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void refreshEditState() {
        // Does nothing until at least one item has been added; after that it hides the controls of
        // every shape, clip art and sticker.
        if (hasText || hasShape || hasClipArt) {
            deselectAllShapes();
            hideClipArtControls();
            hideStickerControls();
        }
    }

    public void hideClipArtControls() {
        // Only ClipArt children of stickerLayout are changed.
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
        // The static shape list outlives this activity, so it is cleared here to let the next edit
        // start from zero toward the three-photo limit; the fields below are reset only when the
        // list was not empty.
        if (AppData.shapeItems.size() != 0) {
            AppData.shapeItems.clear();
            originalBitmap = null;
            originalCopy = null;
            photoSelected = false;
            selectedPhotoIndex = 0;
        }
    }

    private void loadInterstitialAd() {
        // When the isAdVisible resource is false, interstitialAd stays null, and showInterstitial
        // checks the same flag before touching it.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdClosed() {
                    // After an ad closes, a new one is loaded unless a load is already running, so
                    // the next confirm can show it.
                    if (getResources().getBoolean(R.bool.isAdVisible)) {
                        if (!interstitialAd.isLoading()) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            interstitialAd.loadAd(adRequest);
                        }
                    }
                }
            });
        }
    }

    /**
     * The ad is shown only if it has finished loading. Either way, the confirm dialog still goes
     * on to the screen after saving.
     */
    public void showInterstitial() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    public void saveIntArray(String key, Integer[] values) {
        // Stores key "FLAG" with 20 values as Count_FLAG = 20 and IntValue_FLAG0 to
        // IntValue_FLAG19; commit writes them at once, and a null element throws when it is
        // unboxed.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("Count_" + key, values.length);
        int i = 0;
        for (int value : values) {
            editor.putInt("IntValue_" + key + i, value);
            i++;
        }
        editor.commit();
    }

    public Integer[] loadIntArray(String key) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("NAME", Context.MODE_PRIVATE);
        // With no stored count the size is 0, so an empty array is returned.
        int size = prefs.getInt("Count_" + key, 0);
        Integer[] values = new Integer[size];
        for (int i = 0; i < size; i++) {
            // A missing element defaults to its own index; if IntValue_FLAG3 is absent, values[3]
            // becomes 3.
            values[i] = prefs.getInt("IntValue_" + key + i, i);
        }
        return values;
    }

    @Override
    public void onPause() {
        rewardedVideoAd.pause(this);
        super.onPause();
    }
}
