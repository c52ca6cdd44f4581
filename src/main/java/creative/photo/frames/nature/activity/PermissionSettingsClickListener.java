package creative.photo.frames.nature.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * The snackbar's SETTING action: opens this app's page in the system settings, where denied
 * permissions can be granted.
 */
class PermissionSettingsClickListener implements View.OnClickListener {
   final RuntimePermissionsActivity activity;

   PermissionSettingsClickListener(RuntimePermissionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
      this.activity.startActivity(intent);
   }
}
