/*
 * Exposes l42.Scrim as a static constant named scrim for shared use.
 */
package unnamed;

public abstract class ScrimDefaults {
    public static final l42 scrim = l42.Scrim;
}
