/*
 * Turns Android permission names into localized, readable group labels and joins them for display.
 * toPermissionLabels maps each permission string to a string resource, choosing some resources by
 * the running API level, and keeps one entry per distinct label in first-seen order. joinNames
 * then concatenates such a list with an ideographic comma, falling back to an unknown-permission
 * string when there is nothing to join. Both need a Context only to resolve string resources.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.novel.reader.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no state.
 */
public final class PermissionUtils {
    /**
     * The separator is added only when result already has content, so there is no leading or
     * trailing separator: ["Camera", "Storage"] gives "Camera、Storage", and a single entry comes
     * back unchanged. Null or empty input returns the common_permission_unknown string instead of
     * an empty string, and context is used only for that fallback.
     */
    public static String joinNames(Context context, List<String> list) {
        if (list == null || list.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }
        StringBuilder result = new StringBuilder();

        for (String step : list) {
            // ideographic comma between entries
            if (result.length() != 0) {
                result.append("\u3001");
            }
            result.append(step);
        }
        return result.toString();
    }

    @NonNull
    public static List<String> toPermissionLabels(Context context, List<String> list) {
        List<String> labels = new ArrayList<>();
        if (context == null) {
            return labels;
        }
        if (list == null) {
            return labels;
        }
        String label;
        // Elements must be non-null, because a switch on a null String throws
        // NullPointerException.
        for (String permission : list) {
            switch (permission) {
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    // All six permission names above resolve to this same phone label, so only the
                    // first one seen adds an entry.
                    label = context.getString(R.string.common_permission_phone);
                    // Duplicates are suppressed by comparing the resolved label text, so order
                    // follows the first permission that produced each label: [CAMERA,
                    // RECORD_AUDIO, CAMERA] gives camera, then microphone.
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    label = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                case "android.permission.READ_EXTERNAL_STORAGE":
                    label = context.getString(R.string.common_permission_storage);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // Below API 30 this permission adds no label at all, so a list holding only it
                    // yields an empty result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        label = context.getString(R.string.common_permission_all_file_access);
                        if (!labels.contains(label)) {
                            labels.add(label);
                        }
                    }
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Likewise skipped below API 29.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        label = context.getString(R.string.common_permission_access_media_location);
                        if (!labels.contains(label)) {
                            labels.add(label);
                        }
                    }
                    break;
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.READ_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // From API 29 these get a separate call-log label. Below that they reuse the
                    // phone label, and the contains check then merges them with any phone-group
                    // permission already seen.
                    label = context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? R.string.common_permission_call_logs : R.string.common_permission_phone);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // The background-location label is chosen only on API 29 and above, and only
                    // when the whole input list contains neither fine nor coarse location;
                    // otherwise all three map to the plain location label. On API 29,
                    // [ACCESS_BACKGROUND_LOCATION] gives the background label, while
                    // [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] gives one location entry,
                    // because both resolve to the same text.
                    label = context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (!list.contains("android.permission.ACCESS_FINE_LOCATION") && !list.contains("android.permission.ACCESS_COARSE_LOCATION")) ? R.string.common_permission_location_background : R.string.common_permission_location);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    // The activity-recognition string used depends on whether the device runs API
                    // 30 or later.
                    label = context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? R.string.common_permission_activity_recognition_api30 : R.string.common_permission_activity_recognition_api29);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    label = context.getString(R.string.common_permission_microphone);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.CAMERA":
                    label = context.getString(R.string.common_permission_camera);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.READ_CONTACTS":
                    label = context.getString(R.string.common_permission_contacts);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.BODY_SENSORS_BACKGROUND":
                case "android.permission.BODY_SENSORS":
                    // Background and foreground body-sensor permissions map to one label.
                    label = context.getString(R.string.common_permission_body_sensors);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.SEND_SMS":
                    label = context.getString(R.string.common_permission_sms);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    label = context.getString(R.string.common_permission_calendar);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    label = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    label = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    label = context.getString(R.string.common_permission_modify_system_settings);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    label = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    label = context.getString(R.string.common_permission_allow_notifications);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    label = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    label = context.getString(R.string.common_permission_vpn);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    label = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    label = context.getString(R.string.common_permission_alarms_reminders);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    label = context.getString(R.string.common_permission_picture_in_picture);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                    break;
                // This last case continues into default, which only breaks, so it behaves like the
                // other cases.
                case "com.android.permission.GET_INSTALLED_APPS":
                    label = context.getString(R.string.common_permission_get_installed_apps);
                    if (!labels.contains(label)) {
                        labels.add(label);
                    }
                default:
                    break;
            }
        }
        // The returned list is a new ArrayList owned by the caller.
        return labels;
    }
}
