// Stand-in for com.lyrebirdstudio.lyrebirdlibrary.EffectDialog (Lyrebird effect library; the
// effect thumbnail list ab under the name the nature editor uses).
package com.lyrebirdstudio.lyrebirdlibrary;

public class EffectDialog extends ab {

    public EffectDialog(int[] thumbs, ac effectListener, int colorId, int selectedColorId,
                        int thumbSizeDp, boolean flag) {
        super(thumbs, effectListener, colorId, selectedColorId, thumbSizeDp, flag);
    }

    public void setEffectCallback(ad selectionListener) {
        a(selectionListener);
    }
}
