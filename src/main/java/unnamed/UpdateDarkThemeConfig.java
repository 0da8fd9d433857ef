/*
 * Theme action that carries a DarkThemeConfig, with value equality, hashing and a toString that
 * shows the value.
 */
package unnamed;

public final class UpdateDarkThemeConfig implements ThemeAction {
    public final DarkThemeConfig value;

    public UpdateDarkThemeConfig(DarkThemeConfig config) {
        // Rejects a null config, so hashCode and toString can rely on value being present.
        config.getClass();
        this.value = config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDarkThemeConfig)) {
            return false;
        }
        // Compares by reference, so equality depends on the two actions holding the same
        // DarkThemeConfig instance.
        return this.value == ((UpdateDarkThemeConfig) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateDarkThemeConfig(value=" + this.value + ")";
    }
}
