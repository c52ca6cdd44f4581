/*
 * Probes one text size: negative fits, positive is too big, zero is exact.
 */
package creative.photo.frames.night.StickUtils;

import android.graphics.RectF;

interface SizeChecker{
	int checkFit(int size, RectF availableSpace);
}
