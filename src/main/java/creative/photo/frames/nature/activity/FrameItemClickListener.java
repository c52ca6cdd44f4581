/*
 * Handles a tap on a frame thumbnail. A lock value of 1 applies the frame at once; any other value
 * opens a non-cancelable dialog whose buttons depend on whether a rewarded ad has loaded. With an
 * ad ready, the dialog offers OK, which starts the rewarded video, and CANCEL. Without one, it
 * only explains that no video is available.
 */
package creative.photo.frames.nature.activity;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import creative.photo.frames.night.R;

/**
 * Applies an unlocked frame; a locked one shows a dialog offering a video to unlock it.
 */
class FrameItemClickListener implements View.OnClickListener {
   final FrameGalleryAdapter adapter;
   final int position;

   FrameItemClickListener(FrameGalleryAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      // Set on every tap before the lock check, so rewardIndex holds the last tapped position
      // whichever branch runs.
      this.adapter.editActivity.rewardIndex = this.position;
      if (this.adapter.frameLocks[this.position].intValue() == 1) {
         this.adapter.editActivity.setFrameImage(this.position);
      } else if (this.adapter.editActivity.rewardedAdLoaded) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.editActivity, R.style.AlertNativeStyle);
         View dialogView = LayoutInflater.from(this.adapter.editActivity.getApplicationContext()).inflate(R.layout.rewarded_dialoglayout, null);
         TextView tvTitle = (TextView) dialogView.findViewById(R.id.txt_titleAlert);
         TextView tvMessage = (TextView) dialogView.findViewById(R.id.txt_titleMessage);
         tvTitle.setText("Locked Frame");
         tvMessage.setText("Watch Video to unlock this frame.");
         // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The same params object, with
         // its margins, is given to both text views.
         LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
         layoutParams.leftMargin = 35;
         layoutParams.topMargin = 2;
         layoutParams.bottomMargin = 2;
         tvTitle.setLayoutParams(layoutParams);
         tvMessage.setLayoutParams(layoutParams);
         builder.setView(dialogView);
         // Not cancelable, so back presses and outside taps leave the dialog open; only its
         // buttons close it.
         builder.setCancelable(false);
         builder.setPositiveButton("OK", new FrameLockOkListener(this));
         builder.setNegativeButton("CANCEL", new FrameLockCancelListener(this));
         builder.show();
      } else {
         // No rewarded ad is loaded, so this dialog has just an OK button, which closes it without
         // starting anything.
         AlertDialog.Builder builder2 = new AlertDialog.Builder(this.adapter.editActivity, R.style.AlertNativeStyle);
         View dialogView2 = LayoutInflater.from(this.adapter.editActivity.getApplicationContext()).inflate(R.layout.rewarded_dialoglayout, null);
         TextView tvTitle2 = (TextView) dialogView2.findViewById(R.id.txt_titleAlert);
         TextView tvMessage2 = (TextView) dialogView2.findViewById(R.id.txt_titleMessage);
         tvTitle2.setText("Locked Frame");
         tvMessage2.setText("Currently no video available to watch.");
         LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
         layoutParams2.leftMargin = 35;
         layoutParams2.topMargin = 2;
         layoutParams2.bottomMargin = 2;
         tvTitle2.setLayoutParams(layoutParams2);
         tvMessage2.setLayoutParams(layoutParams2);
         builder2.setView(dialogView2);
         builder2.setCancelable(false);
         builder2.setPositiveButton("OK", new FrameNoVideoOkListener(this));
         builder2.show();
      }
   }
}
