/*
 * Handles a tap on a frame row. It records the index on the activity and shows the frame at once
 * when its flag is 1. Otherwise it builds a locked-frame dialog whose buttons depend on whether a
 * rewarded ad is loaded.
 */
package creative.photo.frames.car.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import creative.photo.frames.night.R;

/**
 * Shows an unlocked frame; a locked one offers the rewarded video when one is loaded.
 */
class FrameClickListener implements View.OnClickListener {
    final FrameAdapter adapter;
    final int position;

    FrameClickListener(FrameAdapter frameAdapter, int i) {
        this.adapter = frameAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        final EditActivity activity = adapter.activity;
        // Stored on every tap, so a reward unlocks the frame tapped last.
        activity.frameIndex = position;
        // Any flag value other than 1, zero included, is treated as locked.
        if (adapter.flags[position] == 1) {
            activity.showFrame(position);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertNativeStyle);
        // Inflated with a null parent, so the layout's own root params are not applied. The title
        // and message params are set below.
        View inflate = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.rewarded_dialoglayout, null);
        TextView title = (TextView) inflate.findViewById(R.id.txt_titleAlert);
        TextView message = (TextView) inflate.findViewById(R.id.txt_titleMessage);
        title.setText("Locked Frame");
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the margins are in pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.leftMargin = 35;
        layoutParams.topMargin = 2;
        layoutParams.bottomMargin = 2;
        title.setLayoutParams(layoutParams);
        // Both views share one LayoutParams object, so a change to it affects both.
        message.setLayoutParams(layoutParams);
        builder.setView(inflate);
        // With cancel disabled, the dialog closes only through one of its buttons.
        builder.setCancelable(false);
        DialogInterface.OnClickListener dismiss = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        // With an ad loaded, OK starts the ad and CANCEL only dismisses. Without one, a single OK
        // just dismisses.
        if (activity.isAdLoaded) {
            message.setText("Watch Video to unlock this frame.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    activity.showAd();
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("CANCEL", dismiss);
        } else {
            message.setText("Currently no video available to watch.");
            builder.setPositiveButton("OK", dismiss);
        }
        builder.show();
    }
}
