/*
 * Handles a tap on a frame row. unlockIndex is recorded first, then flags[position] picks the
 * path. A flag of 1 applies the frame at once through setFrameImage, and any other value opens a
 * non-cancelable locked-frame dialog whose content depends on rewardAdLoaded. With a rewarded ad
 * ready, OK goes to FrameOkListener and CANCEL to FrameCancelListener; otherwise only an OK backed
 * by FrameNoVideoListener is offered.
 */
package creative.photo.frames.night.activity;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import creative.photo.frames.night.R;

class FrameClickListener implements View.OnClickListener {
    final FrameAdapter adapter;
    final int position;

    FrameClickListener(FrameAdapter frameAdapter, int i) {
        this.adapter = frameAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Set on every tap, free or locked, before any dialog appears, so it always holds the most
        // recently tapped position.
        this.adapter.activity.unlockIndex = this.position;
        // Example: with flags {1, 0}, tapping row 0 applies that frame directly, while tapping row
        // 1 opens one of the locked dialogs.
        if (this.adapter.flags[this.position] == 1) {
            this.adapter.activity.setFrameImage(this.position);
        } else if (this.adapter.activity.rewardAdLoaded) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.activity, R.style.AlertNativeStyle);
            View inflate = LayoutInflater.from(this.adapter.activity.getApplicationContext()).inflate(R.layout.rewarded_dialoglayout, null);
            TextView textView = (TextView) inflate.findViewById(R.id.txt_titleAlert);
            TextView textView2 = (TextView) inflate.findViewById(R.id.txt_titleMessage);
            textView.setText("Locked Frame");
            textView2.setText("Watch Video to unlock this frame.");
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so both texts fill the width, wrap
            // their height and share a 35px left inset.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.leftMargin = 35;
            layoutParams.topMargin = 2;
            layoutParams.bottomMargin = 2;
            textView.setLayoutParams(layoutParams);
            textView2.setLayoutParams(layoutParams);
            builder.setView(inflate);
            // Not cancelable, so back or an outside tap cannot close it; only the buttons dismiss
            // it.
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new FrameOkListener(this));
            builder.setNegativeButton("CANCEL", new FrameCancelListener(this));
            builder.show();
        } else {
            AlertDialog.Builder builder2 = new AlertDialog.Builder(this.adapter.activity, R.style.AlertNativeStyle);
            View inflate2 = LayoutInflater.from(this.adapter.activity.getApplicationContext()).inflate(R.layout.rewarded_dialoglayout, null);
            TextView textView3 = (TextView) inflate2.findViewById(R.id.txt_titleAlert);
            TextView textView4 = (TextView) inflate2.findViewById(R.id.txt_titleMessage);
            textView3.setText("Locked Frame");
            textView4.setText("Currently no video available to watch.");
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
            layoutParams2.leftMargin = 35;
            layoutParams2.topMargin = 2;
            layoutParams2.bottomMargin = 2;
            textView3.setLayoutParams(layoutParams2);
            textView4.setLayoutParams(layoutParams2);
            builder2.setView(inflate2);
            builder2.setCancelable(false);
            builder2.setPositiveButton("OK", new FrameNoVideoListener(this));
            builder2.show();
        }
    }
}
