/*
 * Lets code that holds only a Context request runtime permissions. checkPermissionWithContext
 * starts this activity with the permissions and a request code as extras, and onCreate asks the
 * system for them. onRequestPermissionsResult turns the answers into a permission-to-granted map,
 * posts it on the action bus as a PermissionCheckEvent, then finishes. Listeners tell requests
 * apart by the request code carried in the event. Transition animations are suppressed on entry
 * and on exit.
 */
package com.naver.vibe.ui.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.auto.value.AutoValue;
import com.naver.audio.utils.ToastHelper;
import com.naver.vibe.R;
import com.naver.vibe.base.BaseActivity;
import com.naver.vibe.permission.Permission;
import com.naver.vibe.util.IntentUtils;
import com.naver.vibe.util.bus.RxAction;
import com.naver.vibe.util.bus.RxActionBus;

import java.util.HashMap;
import java.util.Map;

public final class PermissionCheckActivity extends BaseActivity {

  public static final String KEY_PERMISSIONS = "permission";

  public static final String KEY_REQUEST_CODE = "request_code";

  public static final int REQUEST_CODE_DEFAULT = 0;

  public static final int REQUEST_CODE_WIDGET = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    String[] permissions = getIntent().getStringArrayExtra(KEY_PERMISSIONS);
    // The request code defaults to REQUEST_CODE_DEFAULT and comes back unchanged in the result
    // event. A request is made only when the permission array is non-empty.
    int requestCode = getIntent().getIntExtra(KEY_REQUEST_CODE, REQUEST_CODE_DEFAULT);
    if (permissions != null && permissions.length > 0) {
      ActivityCompat.requestPermissions(this, permissions, requestCode);
    }
    // Zero animation ids suppress the entering transition; finish does the same for the exit.
    overridePendingTransition(0, 0);
  }

  @Override
  public void onRequestPermissionsResult(
    int requestCode,
    @NonNull String[] permissions,
    @NonNull int[] grantResults) {

    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    Map<String, Boolean> results = new HashMap<>();

    // Builds one entry per permission from the two parallel arrays: [A, B] with [GRANTED, DENIED]
    // gives {A=true, B=false} and one toast naming B. Empty arrays give an empty map, which is
    // still posted.
    for (int i = 0, len = permissions.length; i < len; i++) {
      if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
        showDeniedToast(permissions[i]);
        results.put(permissions[i], false);
      } else {
        results.put(permissions[i], true);
      }
    }
    // The result is posted before finishing, so every answer closes this activity and one instance
    // serves one request.
    RxActionBus.post(PermissionCheckEvent.create(requestCode, results));
    this.finish();
  }

  @Override
  public void finish() {
    super.finish();
    // Called after super.finish so that the exit animation override applies to this close.
    overridePendingTransition(0, 0);
  }

  public void showDeniedToast(String permission) {
    String toastText = getString(R.string.permissions_refused, Permission.getPermissionName(permission));
    // Uses the application context, so the toast does not depend on this short-lived activity.
    ToastHelper.show(getApplicationContext(), toastText);
  }

  public static void checkPermissionWithContext(
    Context context,
    int requestCode,
    String... permissions) {

    // Works from any Context; the intent carries the permissions array and the request code that
    // onCreate reads back.
    Intent intent = IntentUtils.createActivityNewTaskIntent(context, PermissionCheckActivity.class);
    intent.putExtra(KEY_PERMISSIONS, permissions);
    intent.putExtra(KEY_REQUEST_CODE, requestCode);
    context.startActivity(intent);
  }

  @AutoValue
  public abstract static class PermissionCheckEvent implements RxAction {
    public static PermissionCheckEvent create(int requestCode, Map<String, Boolean> checkResults) {
      return new AutoValue_PermissionCheckActivity_PermissionCheckEvent(requestCode, checkResults);
    }

    public abstract int getRequestCode();

    public abstract Map<String, Boolean> getCheckResults();
  }
}
