/*
 * Builds a layered photo: gallery images are picked, cropped, masked into a shape and stacked in
 * editLayout, while text and clip-art stickers go into stickerLayout and a frame overlay sits in
 * imageFrame. onCreate loads the starting image from the FINAL_URI extra, onClick switches the
 * bottom panels, and onActivityResult dispatches the results of the picker (1), text editor (2),
 * sticker picker (3) and crop screen (203). Shape records live in the static AppData.shapeItems
 * list, capped at three by the add button and cleared in onDestroy. A rewarded video ad unlocks
 * frames by changing the static AppPaths arrays and saving them to shared preferences, and
 * onResume hands those arrays to a new frame adapter.
 */
package creative.photo.frames.nature.activity;

import android.Manifest;
import android.app.Activity;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.lyrebirdstudio.lyrebirdlibrary.ab;
import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.lyrebirdstudio.lyrebirdlibrary.g;

import creative.photo.frames.night.ShapeUtils.ShapeItem;
import creative.photo.frames.nature.ShapeUtils.ShapeView;
import creative.photo.frames.night.StickUtils.ClipArt;
import creative.photo.frames.night.StickUtils.StickerTextView;
import creative.photo.frames.night.StickUtils.StickerView;
import creative.photo.frames.night.utils.AppPaths;
import creative.photo.frames.night.utils.AppData;
import creative.photo.frames.night.utils.ImageUtils;
import creative.photo.frames.night.utils.FileUtils;
import creative.photo.frames.night.utils.PrefsHelper;
import creative.photo.frames.night.R;

/**
 * Serves as the click listener for every view wired in initViews and as the rewarded video
 * listener. The gallery permission flow runs through requestGalleryPermission, onPermissionGranted
 * and onPermissionDenied.
 */
public class EditActivity extends RuntimePermissionsActivity implements View.OnClickListener, RewardedVideoAdListener {
    ImageView backButton;
    RecyclerView frameRecyclerView, shapeRecyclerView, effectRecyclerView;
    SeekBar opacitySeekBar;
    /**
     * createShapeBitmap overwrites shapeBitmap and frameBitmap on each call. currentBitmap holds
     * the image most recently passed to addShape, and originalBitmap is the first copy that
     * buildEffectList makes.
     */
    Bitmap shapeBitmap,tempBitmap,currentBitmap,originalBitmap,frameBitmap;
    Activity activity;
    AdRequest adRequest;
    InterstitialAd interstitialAd;
    boolean isBusy;

    private RewardedVideoAd rewardedVideoAd;
    /**
     * Sum of the amounts of all rewards granted to this activity instance; it is not saved.
     */
    private int rewardTotal;
    /**
     * Set when an ad finishes loading. showRewardedAd asks the SDK's isLoaded instead of reading
     * this flag.
     */
    boolean rewardedAdLoaded = false;

    Uri imageUri;

    StickerTextView textView;
    ClipArt clipArt;

    ImageView imageFrame;
    ShapeView shapeView;
    ab effectListAdapter;

    ShapeGalleryAdapter shapeAdapter;
    FrameGalleryAdapter frameAdapter;

    RelativeLayout editLayout, stickerLayout;
    LinearLayout navigationMenu, shapeLayout, frameLayout, effectLayout, opacityLayout;
    LinearLayout addButton, shapeButton, frameButton, effectButton, stickerButton, textButton;
    ImageView confirmButton, backShapeButton, backFrameButton, backEffectButton;

    int frameIndex = 0, effectPosition;
    /**
     * shapeIdCounter is incremented before use, so the first shape gets id 1. shapeIndex picks the
     * mask from AppPaths.shapeIds for every new shape.
     */
    int shapeIndex = 0, shapeIdCounter = 0;
    /**
     * These counters are used and then incremented, so the first clip art and the first text
     * sticker each get id 0.
     */
    int clipArtIdCounter = 0, textIdCounter = 0;
    int effectIndex = 0;
    int selectedShapeOrder=0;
    int rewardIndex=0;


    /**
     * hasShape, hasClipArt and hasText only ever become true here, and once any of them is set,
     * updateSelectionState hides all controls. hasSelection gates the shape and effect panels in
     * onClick.
     */
    boolean  hasShape=false,hasClipArt=false,hasText=false,hasSelection = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the first layout already has no
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);

        // Must run before the RecyclerView setup below, because those fields stay null until
        // initViews looks them up.
        initViews();

        // Use an activity context to get the rewarded video instance.
        MobileAds.initialize(this, getResources().getString(R.string.REWARDED_APP_ID));
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is attached before loadRewardedAd, so the load callbacks reach this
        // activity.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();


        // activity and adRequest must be assigned before initInterstitial, which builds the ad
        // with activity and loads it with adRequest.
        activity = this;
        adRequest = new AdRequest.Builder().build();
        initInterstitial();

        try{
            Intent intent=getIntent();
            if(intent!=null){
                // If the FINAL_URI extra is missing, Uri.parse receives null and throws, and the
                // catch below skips the load. Otherwise ImageLoadTask starts for the parsed uri.
                String imageurl = intent.getStringExtra("FINAL_URI");
                imageUri= Uri.parse(imageurl);
                new ImageLoadTask(EditActivity.this, imageUri).execute();
            }
        }catch (Exception e){e.printStackTrace();}


        // Each RecyclerView gets its own manager, because one LinearLayoutManager cannot be
        // attached to two lists.
        LinearLayoutManager layoutManagerShape = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManagerFrame = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        shapeRecyclerView.setLayoutManager(layoutManagerShape);
        frameRecyclerView.setLayoutManager(layoutManagerFrame);

        // The effect list also scrolls horizontally, but its orientation is set after construction
        // rather than in the constructor.
        LinearLayoutManager layoutManagerEffect = new LinearLayoutManager(EditActivity.this);
        layoutManagerEffect.setOrientation(LinearLayoutManager.HORIZONTAL);
        effectRecyclerView.setLayoutManager(layoutManagerEffect);

    }

    /**
     * Looks up every view the activity touches and registers this activity as the click handler of
     * the buttons, the panels and the edit background, so all taps arrive in onClick.
     */
    private void initViews() {
        imageFrame = (ImageView) findViewById(R.id.imageFrame);
        editLayout = (RelativeLayout) findViewById(R.id.relative_edit);
        stickerLayout = (RelativeLayout) findViewById(R.id.relative_stickerview);
        frameRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewFrame);
        shapeRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewShape);
        effectRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewEffect);

        navigationMenu = (LinearLayout) findViewById(R.id.layout_navigation_menu);
        shapeLayout = (LinearLayout) findViewById(R.id.layout_shape);
        frameLayout = (LinearLayout) findViewById(R.id.layout_frame);
        effectLayout = (LinearLayout) findViewById(R.id.layout_effect);
        opacityLayout = (LinearLayout) findViewById(R.id.layout_opacity_shape);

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

        navigationMenu.setOnClickListener(this);
        shapeLayout.setOnClickListener(this);
        frameLayout.setOnClickListener(this);
        editLayout.setOnClickListener(this);

        backButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each case is one navigation step. Panels replace navigationMenu by swapping visibility,
        // and the back buttons of the panels reverse that swap.
        switch (v.getId()) {
            case R.id.btn_back: {
                finish();
            }
            break;

            case R.id.btn_addNAVMENU: {
                // Adding clears any selection, so the next shape does not start out as selected.
                hasSelection=false;
                selectedShapeOrder=0;
                // The limit is checked against the static list, so shapes added earlier in this
                // activity's life count until onDestroy clears the list.
                if (AppData.shapeItems.size()==3) {
                    com.standlib.imagetasklib.bitmaputils.g.a(getApplicationContext(),"Sorry, you can't add more than 3 photos");
                } else
                    requestGalleryPermission();

            }
            break;

            case R.id.btn_shapeNAVMENU: {
                // A child count of 1 is treated as no shape added yet. A shape must also be
                // selected, which sets hasSelection, before the shape panel replaces the menu.
                if (editLayout.getChildCount()==1){
                    Toast.makeText(getApplicationContext(),"Please Add More Shape",Toast.LENGTH_SHORT).show();
                }  else if(!hasSelection){
                    Toast.makeText(getApplicationContext(),"Please Tap to Select Image",Toast.LENGTH_SHORT).show();
                } else {
                    navigationMenu.setVisibility(View.GONE);
                    shapeLayout.setVisibility(View.VISIBLE);
                }

            }
            break;

            case R.id.btn_frameNAVMENU: {
                navigationMenu.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);

            }
            break;

            case R.id.btn_effectNAVMENU: {
                // Uses the same two guards as the shape button: at least one added shape and an
                // active selection.
                if (editLayout.getChildCount()==1){
                    Toast.makeText(getApplicationContext(),"Please Add More Shape",Toast.LENGTH_SHORT).show();
                }  else if(!hasSelection){
                    Toast.makeText(getApplicationContext(),"Please Tap to Select Image",Toast.LENGTH_SHORT).show();
                } else {
                    navigationMenu.setVisibility(View.GONE);
                    effectLayout.setVisibility(View.VISIBLE);
                }
            }
            break;

            case R.id.btn_stickerNAVMENU: {
                // Request code 3 matches the sticker branch in onActivityResult, and code 2 below
                // matches the text branch.
                startActivityForResult(new Intent(getApplicationContext(), SmileyActivity.class), 3);
            }
            break;

            case R.id.btn_textNAVMENU: {
                // Hides the handles on every shape, clip art and sticker, so none stays active
                // while the text editor is open.
                hideShapeControls();
                hideClipArtControls();
                hideStickerControls();
                startActivityForResult(new Intent(getApplicationContext(), AddtextActivity.class), 2);
            }
            break;
            case R.id.btn_back_shape: {
                // Resets the scroll, so the panel opens at its first item next time.
                shapeRecyclerView.scrollToPosition(0);
                shapeLayout.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.btn_back_frame: {
                frameRecyclerView.scrollToPosition(0);
                frameLayout.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.btn_back_effect: {
                effectRecyclerView.scrollToPosition(0);
                effectLayout.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            }

            // Asks for confirmation in a custom dialog view. The dialog cannot be dismissed by
            // tapping outside it, so the user must pick YES or CANCEL, and both listeners hold
            // this activity.
            case R.id.btn_confirmNAVMENU: {
                try {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AlertNativeStyle);
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View view = inflater.inflate(R.layout.native_dialoglayout, null);

                    TextView txtTitle = (TextView)view.findViewById(R.id.txt_titleAlert);
                    TextView txtMessage = (TextView) view.findViewById(R.id.txt_titleMessage);

                    txtTitle.setText(R.string.native_confirmationtitle);
                    txtMessage.setText(R.string.native_confirmmessage);

                    alertDialog.setView(view);
                    alertDialog.setCancelable(false);
                    alertDialog.setPositiveButton("YES", new EditSaveConfirmListener(this));

                    alertDialog.setNegativeButton("CANCEL", new EditCancelListener(this));
                    alertDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;

            // A tap on the empty edit background clears the selection. It hides the opacity
            // slider, keeps the menu hidden while the shape or frame panel is open, hides all
            // handles and resets the effect index to -1.
            case R.id.relative_edit: {
                opacityLayout.setVisibility(View.GONE);
                if (shapeLayout.getVisibility()==View.VISIBLE||frameLayout.getVisibility()==View.VISIBLE){
                    navigationMenu.setVisibility(View.GONE);
                }else {
                    navigationMenu.setVisibility(View.VISIBLE);
                }
                hasSelection=false;
                updateSelectionState();
                setEffectIndex(-1);
                break;
            }
            // Tapping the sticker area hides only the clip-art handles; text stickers and shapes
            // keep theirs.
            case R.id.relative_stickerview: {
                hideClipArtControls();
            }
            break;



        }
    }

    /**
     * Builds a fresh request for each load. onRewardedVideoAdClosed calls this again, so another
     * ad can be ready for the next showRewardedAd.
     */
    private void loadRewardedAd() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.REWARDED_AD_UNIT_ID),
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.e("TAG", "onRewardedVideoAdLoaded");
        rewardedAdLoaded=true;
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
        // Starts the next load as soon as the current ad closes.
        loadRewardedAd();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        Log.e("TAG", "onRewarded");
        // Passes the reward amount granted by the ad to unlockByReward, which adds it to
        // rewardTotal and saves the frame arrays.
        unlockByReward(reward.getAmount());
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.e("TAG", "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // The failure is only logged. rewardedAdLoaded keeps its value and no new load starts
        // here.
        Log.e("TAG", "onRewardedVideoAdFailedToLoad");

    }

    /**
     * The index must lie within AppPaths.frames.
     */
    final void setFrameImage(int index) {
        imageFrame.setImageResource(AppPaths.frames[index]);
    }

    /**
     * Masks the bitmap with the current shape, wraps the result in a ShapeView on editLayout and
     * records it in shapeItems. For example, on the first add shapeIdCounter goes from 0 to 1, and
     * both the view and its ShapeItem get id 1, so they can be matched later. Any exception is
     * only printed, which can leave a view added without a ShapeItem.
     */
    void addShape(Bitmap bitmap) {        hideShapeControls();

        try {
            if(editLayout.getChildCount()!=0){
                hideShapeControls();
            }
            currentBitmap=bitmap;
            // The mask index is shapeIndex, and that value is also stored as the item's order
            // below.
            Bitmap maskedBitmap = createShapeBitmap(shapeIndex, bitmap);
            shapeView = new ShapeView(getApplicationContext(), maskedBitmap, opacitySeekBar, opacityLayout, navigationMenu, shapeLayout, frameLayout, effectLayout);
            editLayout.addView(shapeView);
            shapeIdCounter += 1;
            shapeView.setId(shapeIdCounter);
            ShapeItem infoShape = new ShapeItem();
            infoShape.setView(shapeView.getClipartView());
            infoShape.setId(shapeIdCounter);
            infoShape.setOriginalBitmap(bitmap);
            infoShape.setThumbnail(maskedBitmap);
            infoShape.setOrder(shapeIndex);
            infoShape.setBitmap(currentBitmap);
            // The static list is what the three-photo limit in onClick counts.
            AppData.shapeItems.add(infoShape);

            hasShape=true;
            // hasShape is now true, so this hides the handles on every view, including the shape
            // just added.
            updateSelectionState();

            shapeView.setOnClickListener(new EditShapeClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Does nothing while currentBitmap is null. originalBitmap is copied only on the first call,
     * as a mutable ARGB_8888 copy, so later effects can start again from the unedited image. An
     * OutOfMemoryError leaves no list created.
     */
    public void buildEffectList() {
        try {
            if (currentBitmap != null) {
                if (originalBitmap == null) {
                    originalBitmap = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                // The library's shared state is created lazily and only once, and it is reused by
                // later lists.
                if (EffectFragment.d == null) {
                    EffectFragment.a();
                }
                effectListAdapter = new ab(g.a, new EffectApplyListener(this), R.color.colorWhite, R.color.colorWhite, 100, false);

                effectListAdapter.a(new EffectCallback(this));
            }
        }catch (OutOfMemoryError e){e.printStackTrace();}
    }

    /**
     * The picked image comes back with request code 1, and onActivityResult sends it to startCrop.
     * If starting the picker throws, an error message is shown instead.
     */
    private void pickImage() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
            com.standlib.imagetasklib.bitmaputils.g.a(getApplicationContext(), R.string.error_went_wrong);
        }
    }

    /**
     * -1 means no effect is selected; the edit-background tap sets that value.
     */
    public int getEffectIndex() {
        return effectIndex;
    }

    public void setEffectIndex(int index) {
        effectIndex = index;
    }

    /**
     * Only ShapeView children are touched; every other child of editLayout is skipped.
     */
    public void hideShapeControls() {
        // hide the controls of all shapes
        for (int i = 0; i < editLayout.getChildCount(); i++) {
            if (editLayout.getChildAt(i) instanceof ShapeView) {
                ShapeView tmpView = (ShapeView) editLayout.getChildAt(i);
                tmpView.hideControls();
            }
        }
    }

    /**
     * Draws src onto a transparent bitmap of the same size, then draws the shape resource over it
     * with DST_IN. That mode keeps each src pixel scaled by the mask's alpha: mask alpha 0 gives
     * transparent, 255 leaves src unchanged, and 128 halves src's alpha. index must lie within
     * AppPaths.shapeIds. With a null src nothing is drawn, and the method returns whatever
     * shapeBitmap already holds.
     */
    Bitmap createShapeBitmap(int index, Bitmap src) {
        if (src != null) {
            try {
                int w = src.getWidth();
                int h = src.getHeight();

                shapeBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                // The mask is stretched to exactly w by h, so it lines up pixel for pixel with src
                // even if its aspect ratio differs.
                frameBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), AppPaths.shapeIds[index]), w, h, true);

                Canvas canvas = new Canvas(shapeBitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

                // src is drawn first with no paint, so it becomes the destination that DST_IN
                // trims.
                canvas.drawBitmap(src, 0, 0, null);
                canvas.drawBitmap(frameBitmap, 0, 0, paint);


                paint.setXfermode(null);
                paint.setStyle(Paint.Style.STROKE);

            }catch (OutOfMemoryError e){e.printStackTrace();}
        }

        return shapeBitmap;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the gallery pick, 2 the text editor and 3 the sticker picker. Code 203
        // is handled separately below.
        if (requestCode== 1) {
            if (resultCode == RESULT_OK) {
                try {
                    // The crop result comes back into this method under code 203.
                    startCrop(data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {

                // A missing extra falls back to 0 or false. A missing TEXT gives null.
                String typedText = data.getStringExtra("TEXT");
                int selectedTextColor = data.getIntExtra("TEXT_COLOR", 0);
                int selectedTextTypeface = data.getIntExtra("TEXT_TYPEFACE_POS", 0);
                int selectedTextPattern = data.getIntExtra("TEXT_PATTERN_POS", 0);
                boolean applyTextPattern = data.getBooleanExtra("TEXT_PATTERN_ENABLED", false);
                int selectedTextColorCombination = data.getIntExtra("TEXT_SHADER_POS", 0);
                boolean applyTextColorCombination = data.getBooleanExtra("TEXT_SHADER_ENABLED", false);
                addStickerText(typedText, selectedTextColor, selectedTextTypeface, selectedTextPattern, applyTextPattern,selectedTextColorCombination,applyTextColorCombination);
            }
        }else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {

                // The category arrives as a string from "1" to "8" and picks the smiley array in
                // addSmiley.
                String catagoryName = data.getStringExtra("CATAGORY_NAME");
                int position = data.getIntExtra("SELECT_SMILEY_POSITION", 0);


                addSmiley(catagoryName, position);
            }
        }

        // result of the crop screen
        if (requestCode == 203) {
            // The result is parsed before resultCode is checked, and its output uri is read only
            // on success.
            com.standlib.crop.CropImage.ActivityResult result = com.standlib.crop.CropImage.a(data);

            if (resultCode == RESULT_OK) {
                try {
                    Uri resultUri = result.c();
                    // Turns the crop output path into a file path, loads it as a bitmap and hands
                    // it to addShape, which masks it with the current shape.
                    addShape(ImageUtils.loadBitmap(Uri.parse(FileUtils.getRealPath(getApplicationContext(), resultUri.getPath()))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                Toast.makeText(this, R.string.error_went_wrong, Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Maps category "1" to "8" onto its drawable array and picks the entry at position, which must
     * be in range. For any other category id stays null, unboxing it for getDrawable throws, and
     * the catch leaves nothing added.
     */
    private void addSmiley(String catagoryName, int position) {
        try {
            Integer id = null;

            if (catagoryName.equalsIgnoreCase("1")) {
                id = AppPaths.cakeSmileys[position];
            } else if (catagoryName.equalsIgnoreCase("2")) {
                id = AppPaths.cartoonSmileys[position];
            } else if (catagoryName.equalsIgnoreCase("3")) {
                id = AppPaths.comicSmileys[position];
            } else if (catagoryName.equalsIgnoreCase("4")) {
                id = AppPaths.emojiSmileys[position];
            } else if (catagoryName.equalsIgnoreCase("5")) {
                id = AppPaths.faceSmileys[position];
            } else if (catagoryName.equalsIgnoreCase("6")) {
                id = AppPaths.flowerSmileys[position];
            } else if (catagoryName.equalsIgnoreCase("7")) {
                id = AppPaths.glassSmileys[position];
            } else if (catagoryName.equalsIgnoreCase("8")) {
                id = AppPaths.loveSmileys[position];
            }

            addClipArt(ContextCompat.getDrawable(getApplicationContext(), id));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the handles of StickerView children only; other children of stickerLayout are left
     * alone.
     */
    public void hideStickerControls() {
        try {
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
     * Builds a text sticker from the editor's choices. The typeface is read from assets at
     * "style/" plus the font file at selectedTextTypeface, which must be a valid index into
     * AppData.fontFiles.
     */
    private void addStickerText(String typedText, int selectedTextColor, int selectedTextTypeface, int selectedTextPattern, boolean applyTextPattern, int selectedTextColorCombination, boolean applyTextColorCombination) {

        try {
            textView = new StickerTextView(EditActivity.this, opacitySeekBar, opacityLayout, navigationMenu, shapeLayout, frameLayout, effectLayout);


            textView.settext(typedText);
            textView.settextcolor(selectedTextColor);
            textView.settypeface(Typeface.createFromAsset(getAssets(), "style/" + AppData.fontFiles[selectedTextTypeface]));
            textView.setshader(selectedTextPattern, applyTextPattern);
            textView.setColorCombinationShaderAddText(selectedTextColorCombination, applyTextColorCombination);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // The WRAP_CONTENT sizes are replaced by a fixed 400 by 250 pixel box, centred in
            // stickerLayout.
            layoutParams.width = 400;
            layoutParams.height = 250;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            stickerLayout.addView(textView, layoutParams);
            textView.setId(textIdCounter++);


            hasText=true;
            // hasText is now set, so updateSelectionState below hides the handles on every view,
            // the new sticker included.
            hasSelection=false;
            updateSelectionState();

            textView.setOnClickListener(new EditTextStickerClickListener(EditActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the crop screen for the picked uri with this activity as the receiver. The result
     * returns to onActivityResult under request code 203.
     */
    public void startCrop(Uri imageUri) {
        com.standlib.crop.CropImage.a(imageUri)
                .a(com.standlib.crop.u.ON)
                .c(false)
                .d(true)
                .a(1, 1)
                .a(EditActivity.this);
    }

    @Override
    public void requestGalleryPermission() {
        // Request code 200 must match the case in onPermissionGranted, otherwise the picker never
        // opens.
        requestPermissionsIfNeeded(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, 200);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode){
            case 200:pickImage();break;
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

    /**
     * Only rewardIndex values 8 to 19 unlock a frame, by setting the thumb and the lock flag at
     * that same index. Any other value still adds to rewardTotal, re-saves both arrays and sets
     * ISUNLOCK. The arrays are static, so every later adapter built from AppPaths sees the
     * change.
     */
    public void unlockByReward(int rewardItem) {
        // rewardTotal grows with every reward, even when rewardIndex unlocks nothing.
        rewardTotal += rewardItem;


        if (rewardIndex == 8) {
            AppPaths.frameThumbs[8] = R.drawable.imgthumb9;
            AppPaths.frameFlags[8] = 1;
        }

        if (rewardIndex == 9) {
            AppPaths.frameThumbs[9] = R.drawable.imgthumb10;
            AppPaths.frameFlags[9] = 1;

        }
        if (rewardIndex == 10) {
            AppPaths.frameThumbs[10] = R.drawable.imgthumb11;
            AppPaths.frameFlags[10] = 1;

        }
        if (rewardIndex == 11) {
            AppPaths.frameThumbs[11] = R.drawable.imgthumb12;
            AppPaths.frameFlags[11] = 1;

        }
        if (rewardIndex == 12) {
            AppPaths.frameThumbs[12] = R.drawable.imgthumb13;
            AppPaths.frameFlags[12] = 1;

        }

        if (rewardIndex == 13) {
            AppPaths.frameThumbs[13] = R.drawable.imgthumb14;
            AppPaths.frameFlags[13] = 1;

        }
        if (rewardIndex == 14) {
            AppPaths.frameThumbs[14] = R.drawable.imgthumb15;
            AppPaths.frameFlags[14] = 1;

        }
        if (rewardIndex == 15) {
            AppPaths.frameThumbs[15] = R.drawable.imgthumb16;
            AppPaths.frameFlags[15] = 1;

        }

        if (rewardIndex == 16) {
            AppPaths.frameThumbs[16] = R.drawable.imgthumb17;
            AppPaths.frameFlags[16] = 1;

        }

        if (rewardIndex == 17) {
            AppPaths.frameThumbs[17] = R.drawable.imgthumb18;
            AppPaths.frameFlags[17] = 1;

        }

        if (rewardIndex == 18) {
            AppPaths.frameThumbs[18] = R.drawable.imgthumb19;
            AppPaths.frameFlags[18] = 1;

        }


        if (rewardIndex == 19) {
            AppPaths.frameThumbs[19] = R.drawable.imgthumb20;
            AppPaths.frameFlags[19] = 1;

        }

        // Saves both arrays in full. For example, with "FLAG" the keys are Count_FLAG, then
        // IntValue_FLAG0, IntValue_FLAG1 and so on.
        saveIntegerArray("FLAG",AppPaths.frameFlags);
        saveIntegerArray("THUMB",AppPaths.frameThumbs);
        // Set after every reward, whether or not a frame changed.
        PrefsHelper.putBoolean(this, "ISUNLOCK", true);
    }

    /**
     * If no ad is loaded, nothing happens and the user gets no message.
     */
    final void showRewardedAd() {
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    @Override
    protected void onResume() {
        // The ad is resumed before super.onResume, mirroring onPause, where the ad is paused
        // first.
        rewardedVideoAd.resume(this);
        super.onResume();
        try {
            // The adapter is rebuilt on every resume. A reward granted while the ad screen was in
            // front has already changed AppPaths, and the new adapter shows those changes.
            frameAdapter = new FrameGalleryAdapter(this, this, AppPaths.frameFlags,AppPaths.frameThumbs);
            frameRecyclerView.setAdapter(frameAdapter);
            // Each check that finds a slot from 10 to 19 unlocked scrolls to position 0. Slots 8
            // and 9 are not checked.
            if (AppPaths.frameFlags[10] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[11] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[12] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[13] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[14] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[15] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[16] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[17] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[18] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppPaths.frameFlags[19] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Adds a clip-art view for the drawable to stickerLayout. Any exception is only printed, so a
     * bad drawable adds nothing.
     */
    private void addClipArt(Drawable drawable) {
        try {
            clipArt = new ClipArt(this, drawable, opacitySeekBar, navigationMenu,opacityLayout,shapeLayout,frameLayout,effectLayout);
            stickerLayout.addView(clipArt);
            hasSelection=false;
            hasClipArt=true;
            clipArt.setId(clipArtIdCounter++);

            updateSelectionState();

            // Each clip art gets its own listener wrapping this activity.
            clipArt.setOnClickListener(new EditPanelHideListener(EditActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Before anything has been added, this does nothing. After the first shape, clip art or text,
     * every call hides the handles in both layouts.
     */
    final void updateSelectionState(){

       if (hasText || hasShape || hasClipArt){
           hideShapeControls();
           hideClipArtControls();
           hideStickerControls();
       }

    }

    /**
     * Hides only ClipArt children of stickerLayout.
     */
    public void hideClipArtControls() {
        for (int i = 0; i < stickerLayout.getChildCount(); i++) {
            if (stickerLayout.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) stickerLayout.getChildAt(i)).hideControls();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The ad is destroyed before super.onDestroy.
        rewardedVideoAd.destroy(this);
        super.onDestroy();
        // Clearing the static list means the next EditActivity starts with no shapes and the
        // three-photo limit counts from zero.
        if (AppData.shapeItems.size()!=0){
            AppData.shapeItems.clear();
            currentBitmap=null;
            originalBitmap=null;
            hasSelection=false;
            selectedShapeOrder=0;
        }

    }

    private void initInterstitial() {
        // When the resource flag is false, interstitialAd stays null.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new EditAdListener(EditActivity.this));
        }
    }

    public void showInterstitial() {
        // The && short-circuits, so isLoaded is never called on a null ad when ads are turned off.
        if (getResources().getBoolean(R.bool.isAdVisible) && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Stores the length under Count_ plus the name, and each element under IntValue_ plus the name
     * plus its index. Each element is unboxed in the loop, so a null entry throws. commit writes
     * synchronously, and its boolean result is not checked.
     */
    public void saveIntegerArray(String arrayName, Integer[] array) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("Count_" + arrayName, array.length);
        int i = 0;
        for (int value : array) {
            editor.putInt("IntValue_" + arrayName + i, value);
            i++;
        }
        editor.commit();
    }

    // loads array of integer and returns
    public Integer[] loadIntegerArray(String arrayName) {
        // A missing count gives size 0 and an empty array. A missing element defaults to its own
        // index, so an absent IntValue_FLAG3 reads as 3.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("NAME", MODE_PRIVATE);
        int size = prefs.getInt("Count_" + arrayName, 0);
        Integer array[] = new Integer[size];
        for (int i = 0; i < size; i++) {
            array[i] = prefs.getInt("IntValue_" + arrayName + i, i);
        }
        return array;
    }


    @Override
    public void onPause() {
        // Pauses the ad before super.onPause, the reverse of the order in onResume.
        rewardedVideoAd.pause(this);
        super.onPause();
    }
}
