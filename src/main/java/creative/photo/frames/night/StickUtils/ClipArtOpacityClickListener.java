package creative.photo.frames.night.StickUtils;

import android.view.View;
import android.widget.SeekBar;

/**
 * Hides the editor's menus, shows the opacity panel (the editor passes it as colorLayout) and
 * points the shared seek bar at this clip art. Each click replaces the bar's previous listener.
 */
class ClipArtOpacityClickListener implements View.OnClickListener {
    final ClipArt clipArt;

    ClipArtOpacityClickListener(ClipArt clipArt) {
        this.clipArt = clipArt;
    }

    @Override
    public void onClick(View v) {
        if (!clipArt.frozen) {
            clipArt.textOptionsLayout.setVisibility(View.GONE);
            clipArt.shaderLayout.setVisibility(View.GONE);
            clipArt.fontLayout.setVisibility(View.GONE);
            clipArt.gradientLayout.setVisibility(View.GONE);
            clipArt.colorLayout.setVisibility(View.VISIBLE);

            clipArt.opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The clip art is the view's background; its alpha runs from 0 to 255.
                    clipArt.clipArtView.getBackground().setAlpha(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }
}
