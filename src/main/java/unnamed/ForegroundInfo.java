/*
 * Immutable value holding a notification id, a Notification and a foreground service type, with
 * equality and hashing over all three.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mForegroundServiceType;
    public final Notification mNotification;
    public final int mNotificationId;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ForegroundInfo.class == object.getClass()) {
            ForegroundInfo other = (ForegroundInfo)object;
            if (this.mNotificationId != other.mNotificationId) {
                return false;
            }
            if (this.mForegroundServiceType != other.mForegroundServiceType) {
                return false;
            }
            // Notification comparison uses Notification.equals, so mNotification must be non-null
            // here and in hashCode, or a NullPointerException is thrown.
            return this.mNotification.equals((Object)other.mNotification);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields with 31 in the order equals checks them; id 1 and type 2 give
        // (1*31+2)*31 = 1023 plus the notification's hash.
        return (this.mNotificationId * 31 + this.mForegroundServiceType) * 31 + this.mNotification.hashCode();
    }

    @Override
    public String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
    }
}
