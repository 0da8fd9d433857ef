/*
 * Exposes the running platform as a constant, fixed to Platform.Android.
 */
package unnamed;

public abstract class PlatformConstants {

    public static final Platform PLATFORM = Platform.Android;
}
