/*
 * Declares three queries: two string identifiers and whether background running is active.
 */
package unnamed;

public interface DeviceIdentity {
    String getAndroidId();

    String getSubscriberId();

    boolean isBackgroundRunning();
}
