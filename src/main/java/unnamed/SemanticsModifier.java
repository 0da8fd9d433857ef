/*
 * Modifier element wrapping one Configuration2, with equals, hashCode and toString based on that
 * configuration.
 */
package unnamed;

public final class SemanticsModifier implements ModifierElement {
    public final Configuration2 configuration;

    public SemanticsModifier(Configuration2 configuration2) {
        this.configuration = configuration2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Configurations are compared by reference, which stays consistent with hashCode because
        // the same object always gives the same hash.
        if (!(other instanceof SemanticsModifier) || this.configuration != ((SemanticsModifier) other).configuration) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.configuration.hashCode();
    }

    @Override
    public final String toString() {
        return "SemanticsModifier(configuration=" + this.configuration + ")";
    }
}
