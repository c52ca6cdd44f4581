package creative.photo.frames.night.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

import creative.photo.frames.night.ShapeUtils.ShapeItem;
import creative.photo.frames.night.ShapeUtils.ValueHolder;

/**
 * State shared between screens (shapes, fonts, text patterns, the saved picture) and bitmap helpers.
 */
public class AppData {

    public static ArrayList<ShapeItem> shapeItems = new ArrayList<>();

    // Font files under assets/style/.
    public static String[] fontFiles = {"DejaVuSans.ttf", "DejaVuSans-Bold.ttf", "DejaVuSans-Oblique.ttf",
            "DejaVuSerif.ttf", "DejaVuSerif-Italic.ttf", "DejaVuSansMono.ttf"};

    // Pattern drawable ids, filled by the text screen.
    public static ArrayList<ValueHolder> patterns = new ArrayList<>();

    public static Bitmap savedImage;

    /**
     * Decodes a drawable with the largest power-of-two sample size that keeps it at least
     * reqWidth x reqHeight.
     */
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Draws the first view and then the second over it into one bitmap the size of the first.
     */
    public static Bitmap combineLayouts(View first, View second) {
        Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        first.draw(canvas);
        canvas.translate(second.getLeft() - first.getLeft(), second.getTop() - first.getTop());
        second.draw(canvas);
        return bitmap;
    }
}
