/*
 * Static helpers around Android platform calls. Three of them catch any Throwable from the newer
 * call and fall back to an older call or a neutral value, so callers never see those errors.
 */
package unnamed;

import androidx.work.impl.background.systemjob.SystemJobService;

public abstract class PlatformApiCompat {
    public static android.widget.EdgeEffect createEdgeEffect(android.content.Context context) {
        // Falls back to the single-argument constructor if the attribute-set one fails.
        try {
            return new android.widget.EdgeEffect(context, null);
        } catch (Throwable ignored) {
            return new android.widget.EdgeEffect(context);
        }
    }

    public static android.graphics.Path getCutoutPath(android.view.DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    /**
     * Any failure while reading the pull distance is reported as 0.0.
     */
    public static float getPullDistance(android.widget.EdgeEffect edgeEffect) {
        float distance;
        try {
            distance = edgeEffect.getDistance();
        } catch (Throwable ignored) {
            distance = 0.0f;
        }
        return distance;
    }

    public static void disableAuthentication(android.app.Notification.Action.Builder builder) {
        // Changes the given builder in place so the action does not require authentication.
        // Nothing is returned.
        builder.setAuthenticationRequired(false);
    }

    public static float onPullDistanceCompat(android.widget.EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        float overScroll;
        try {
            // If onPullDistance throws, the older onPull still applies the pull, but 0 is
            // returned, so callers see none of the delta as consumed.
            overScroll = edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable ignored) {
            edgeEffect.onPull(deltaDistance, displacement);
            overScroll = 0.0f;
        }
        return overScroll;
    }

    public static int getStopReasonOrDefault(android.app.job.JobParameters jobParameters) {
        // Example: a stop reason of 7 is returned as is, while 16 or -1 yields -512.
        int stopReason = jobParameters.getStopReason();
        String tag = SystemJobService.TAG;
        // Known stop reasons pass through; anything else maps to -512.
        switch (stopReason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15: {
                return stopReason;
            }
            default: {
                return -512;
            }
        }
    }
}
