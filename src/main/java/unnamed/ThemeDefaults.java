/*
 * Shared color roles and alpha values. The disabled role reuses the on-surface role with a 0.38
 * alpha, and focus uses 0.1.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final ColorRole primaryRole = ColorRole.Primary;
    public static final ColorRole onSurfaceRole = ColorRole.OnSurface;
    public static final float focusAlpha = 0.1f;
    public static final ColorRole disabledRole = onSurfaceRole;
    public static final float disabledAlpha = 0.38f;
    public static final ColorRole onPrimaryRole = ColorRole.OnPrimary;
}
