package creative.photo.frames.night.StickUtils;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import creative.photo.frames.night.utils.AppData;

import org.robolectric.Robolectric;

/**
 * The editor's sticker area and the panels it hands to stickers, adding clip art and text stickers
 * the way night EditActivity's onActivityResult does.
 */
public class EditorHost {
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public final RelativeLayout stickerLayout = new RelativeLayout(activity);
    public final SeekBar seekBar = new SeekBar(activity);
    public final LinearLayout navigationMenu = new LinearLayout(activity), opacityPanel = new LinearLayout(activity),
            shapePanel = new LinearLayout(activity), framePanel = new LinearLayout(activity), effectPanel = new LinearLayout(activity);

    public EditorHost() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(stickerLayout, new LinearLayout.LayoutParams(-1, 0, 1));
        for (LinearLayout panel : new LinearLayout[]{navigationMenu, opacityPanel, shapePanel, framePanel, effectPanel}) {
            root.addView(panel);
        }
        opacityPanel.addView(seekBar);
        seekBar.setMax(255);
        activity.setContentView(root);
        // A tap on the empty area hides every sticker's controls.
        stickerLayout.setOnClickListener(v -> {
            for (int i = 0; i < stickerLayout.getChildCount(); i++) {
                if (stickerLayout.getChildAt(i) instanceof ClipArt) {
                    ((ClipArt) stickerLayout.getChildAt(i)).hideControls();
                } else {
                    ((StickerView) stickerLayout.getChildAt(i)).setControlItemsHidden();
                }
            }
        });
    }

    public ClipArt addClipArt(Drawable drawable) {
        ClipArt clipArt = new ClipArt(activity, drawable, seekBar, navigationMenu, opacityPanel, shapePanel, framePanel, effectPanel);
        stickerLayout.addView(clipArt);
        clipArt.setOnClickListener(v -> ((ClipArt) v).showControls());
        stickerLayout.performClick();
        shadowOf(getMainLooper()).idle();
        return clipArt;
    }

    public StickerTextView addTextSticker(Intent data) {
        StickerTextView sticker = new StickerTextView(activity, seekBar, opacityPanel, navigationMenu, shapePanel, framePanel, effectPanel);
        sticker.settext(data.getStringExtra("TEXT"));
        sticker.settextcolor(data.getIntExtra("TEXT_COLOR", 0));
        sticker.settypeface(Typeface.createFromAsset(activity.getAssets(), "style/" + AppData.fontFiles[data.getIntExtra("TEXT_TYPEFACE_POS", 0)]));
        sticker.setshader(data.getIntExtra("TEXT_PATTERN_POS", 0), data.getBooleanExtra("TEXT_PATTERN_ENABLED", false));
        sticker.setColorCombinationShaderAddText(data.getIntExtra("TEXT_SHADER_POS", 0), data.getBooleanExtra("TEXT_SHADER_ENABLED", false));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(400, 250);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        stickerLayout.addView(sticker, params);
        sticker.setOnClickListener(v -> ((StickerView) v).setControlItemsVisible());
        stickerLayout.performClick();
        shadowOf(getMainLooper()).idle();
        return sticker;
    }
}
