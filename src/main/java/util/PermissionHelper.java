/*
 * Checks a set of runtime permissions, runs a callback when all of them are held, and otherwise
 * asks through a dialog followed by the system request. Each request registers a launcher under a
 * key of its own and unregisters it once the result comes back.
 */
package util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.PermissionUtils;

public final class PermissionHelper {
    /**
     * Gives each registration a distinct key, so requests that overlap don't collide in the
     * activity's registry.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface PermissionCallback {
        void onGranted();
    }

    private PermissionHelper() {
    }

    /**
     * Calls onGranted at once when every permission is granted. Otherwise a dialog gives the reason
     * and names the missing permissions; confirming asks for them, and onGranted runs once all are
     * granted. Cancelling or a denial does nothing. The context must be a ComponentActivity.
     */
    public static void requestPermissions(Context context, String reason, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions argument also counts as granted.
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        // Only the permissions that are still missing are listed in the dialog.
        String names = PermissionUtils.joinNames(context, PermissionUtils.toPermissionLabels(context, missing));
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage(reason + "\n" + names)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> launch((ComponentActivity) context, missing, callback))
                .show();
    }

    @SuppressWarnings("unchecked")
    private static void launch(ComponentActivity activity, List<String> missing, PermissionCallback callback) {
        // A one-element array lets the result lambda reach the launcher that is assigned to it
        // afterwards.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // This registers on the registry by key instead of through registerForActivityResult, so
        // it can run from a click long after the activity was created.
        launcher[0] = activity.getActivityResultRegistry().register("permission_" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistered on the first result, so the key is used only once.
                    launcher[0].unregister();
                    // An empty result, or any denied permission, skips the callback.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    }
                });
        // Only the missing permissions are requested, not the whole input list.
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
