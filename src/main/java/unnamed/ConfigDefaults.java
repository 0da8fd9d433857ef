/*
 * Exposes the shared companion instance as the interface's default.
 */
package unnamed;

public interface ConfigDefaults {
    ConfigDefaultsCompanion DEFAULT = ConfigDefaultsCompanion.INSTANCE;
}
