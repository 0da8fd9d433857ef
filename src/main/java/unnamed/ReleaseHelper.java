/*
 * Disables a helper by casting it to Switchable; any other type throws ClassCastException.
 */
package unnamed;

public interface ReleaseHelper {
    static void disableQuietly(ReleaseHelper releaseHelper) {
        ((Switchable) releaseHelper).setEnabled(false);
    }
}
