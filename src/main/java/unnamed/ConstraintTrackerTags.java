/*
 * Holds a log tag built once by Easing.createTag when the class is initialized.
 */
package unnamed;

public abstract class ConstraintTrackerTags {
    public static final String TAG = Easing.createTag("BrdcstRcvrCnstrntTrckr");
}
