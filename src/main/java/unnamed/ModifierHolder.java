/*
 * Appends a SourceHolder built from Defaults.DEFAULT to a given modifier chain; INSTANCE is a
 * shared instance.
 */
package unnamed;

public final class ModifierHolder {
    public static final ModifierHolder INSTANCE = new ModifierHolder();

    public static Modifier3 applyModifier(Modifier3 modifier) {
        return modifier.then(new SourceHolder(Defaults.DEFAULT));
    }
}
