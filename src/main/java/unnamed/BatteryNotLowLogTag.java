/*
 * Holds the log tag that LogTags.tagWithPrefix builds for battery-not-low tracking.
 */
package unnamed;

public abstract class BatteryNotLowLogTag {
   public static final String TAG = LogTags.tagWithPrefix("BatteryNotLowTracker");
}
