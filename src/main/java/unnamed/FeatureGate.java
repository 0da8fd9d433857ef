package unnamed;

/**
 * Tells whether a feature is turned on.
 */
public interface FeatureGate {
    boolean isEnabled();
}
