/*
 * Bundles twenty-seven ColorProvider slots of a color scheme into one immutable value: primary,
 * secondary, tertiary, error, background and surface with their on and container partners, plus
 * outline, three inverse slots and a widget background. GLANCE_COLORS is a shared default that
 * fills every slot with a ResourceColorProvider pointing at a color resource, so the actual colors
 * are whatever those resources define. equals, hashCode and toString all walk the slots in
 * declaration order. Two instances are equal only when every slot is equal.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ColorProviders {
    /**
     * Each slot is final and is assigned once by the constructor. No method writes to these fields
     * afterwards, so an instance's references never change once built.
     */
    public final ColorProvider primary;
    public final ColorProvider onPrimary;
    public final ColorProvider primaryContainer;
    public final ColorProvider onPrimaryContainer;
    public final ColorProvider secondary;
    public final ColorProvider onSecondary;
    public final ColorProvider secondaryContainer;
    public final ColorProvider onSecondaryContainer;
    public final ColorProvider tertiary;
    public final ColorProvider onTertiary;
    public final ColorProvider tertiaryContainer;
    public final ColorProvider onTertiaryContainer;
    public final ColorProvider error;
    public final ColorProvider errorContainer;
    public final ColorProvider onError;
    public final ColorProvider onErrorContainer;
    public final ColorProvider background;
    public final ColorProvider onBackground;
    public final ColorProvider surface;
    public final ColorProvider onSurface;
    public final ColorProvider surfaceVariant;
    public final ColorProvider onSurfaceVariant;
    public final ColorProvider outline;
    /**
     * The three inverse slots take resources whose names end in Inverse. For example,
     * inverseOnSurface receives glance_colorOnSurfaceInverse, and inversePrimary receives
     * glance_colorPrimaryInverse.
     */
    public final ColorProvider inverseOnSurface;
    public final ColorProvider inverseSurface;
    public final ColorProvider inversePrimary;
    /**
     * widgetBackground is the last constructor argument and the only slot outside the named color
     * pairs. hashCode adds it as the final term instead of folding it through hashStep.
     */
    public final ColorProvider widgetBackground;

    /**
     * Shared default built once when the class initialises. The arguments are purely positional
     * and all have the same type, so their order must match the constructor's parameter order
     * exactly. Swapping two lines would still compile but would put a color in the wrong slot.
     */
    public static final ColorProviders GLANCE_COLORS = new ColorProviders(
        new ResourceColorProvider(R.color.glance_colorPrimary),
        new ResourceColorProvider(R.color.glance_colorOnPrimary),
        new ResourceColorProvider(R.color.glance_colorPrimaryContainer),
        new ResourceColorProvider(R.color.glance_colorOnPrimaryContainer),
        new ResourceColorProvider(R.color.glance_colorSecondary),
        new ResourceColorProvider(R.color.glance_colorOnSecondary),
        new ResourceColorProvider(R.color.glance_colorSecondaryContainer),
        new ResourceColorProvider(R.color.glance_colorOnSecondaryContainer),
        new ResourceColorProvider(R.color.glance_colorTertiary),
        new ResourceColorProvider(R.color.glance_colorOnTertiary),
        new ResourceColorProvider(R.color.glance_colorTertiaryContainer),
        new ResourceColorProvider(R.color.glance_colorOnTertiaryContainer),
        new ResourceColorProvider(R.color.glance_colorError),
        new ResourceColorProvider(R.color.glance_colorErrorContainer),
        new ResourceColorProvider(R.color.glance_colorOnError),
        new ResourceColorProvider(R.color.glance_colorOnErrorContainer),
        new ResourceColorProvider(R.color.glance_colorBackground),
        new ResourceColorProvider(R.color.glance_colorOnBackground),
        new ResourceColorProvider(R.color.glance_colorSurface),
        new ResourceColorProvider(R.color.glance_colorOnSurface),
        new ResourceColorProvider(R.color.glance_colorSurfaceVariant),
        new ResourceColorProvider(R.color.glance_colorOnSurfaceVariant),
        new ResourceColorProvider(R.color.glance_colorOutline),
        new ResourceColorProvider(R.color.glance_colorOnSurfaceInverse),
        new ResourceColorProvider(R.color.glance_colorSurfaceInverse),
        new ResourceColorProvider(R.color.glance_colorPrimaryInverse),
        new ResourceColorProvider(R.color.glance_colorWidgetBackground)
    );

    /**
     * Takes the twenty-seven providers positionally, in the same order as the fields. Nothing is
     * checked for null. A null slot can therefore surface later as a NullPointerException when
     * equals or hashCode calls a method on it.
     */
    public ColorProviders(ColorProvider primary, ColorProvider onPrimary, ColorProvider primaryContainer,
                          ColorProvider onPrimaryContainer, ColorProvider secondary, ColorProvider onSecondary,
                          ColorProvider secondaryContainer, ColorProvider onSecondaryContainer,
                          ColorProvider tertiary, ColorProvider onTertiary, ColorProvider tertiaryContainer,
                          ColorProvider onTertiaryContainer, ColorProvider error, ColorProvider errorContainer,
                          ColorProvider onError, ColorProvider onErrorContainer, ColorProvider background,
                          ColorProvider onBackground, ColorProvider surface, ColorProvider onSurface,
                          ColorProvider surfaceVariant, ColorProvider onSurfaceVariant, ColorProvider outline,
                          ColorProvider inverseOnSurface, ColorProvider inverseSurface,
                          ColorProvider inversePrimary, ColorProvider widgetBackground) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.error = error;
        this.errorContainer = errorContainer;
        this.onError = onError;
        this.onErrorContainer = onErrorContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.inverseOnSurface = inverseOnSurface;
        this.inverseSurface = inverseSurface;
        this.inversePrimary = inversePrimary;
        this.widgetBackground = widgetBackground;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: comparing an instance with itself returns true without visiting any
        // slot.
        if (this == other) return true;
        // Requires exactly the same runtime class, which for a final class means rejecting null
        // and every other type. When other is null, the ternary yields null and Class.equals(null)
        // is false, so the method returns before the cast.
        if (!getClass().equals(other != null ? other.getClass() : null)) return false;
        other.getClass();
        ColorProviders that = (ColorProviders) other;
        // Compares slot by slot using each provider's own equals, in declaration order. The &&
        // chain stops at the first mismatch, so slots after a differing one are never compared.
        return this.primary.equals(that.primary) &&
                this.onPrimary.equals(that.onPrimary) &&
                this.primaryContainer.equals(that.primaryContainer) &&
                this.onPrimaryContainer.equals(that.onPrimaryContainer) &&
                this.secondary.equals(that.secondary) &&
                this.onSecondary.equals(that.onSecondary) &&
                this.secondaryContainer.equals(that.secondaryContainer) &&
                this.onSecondaryContainer.equals(that.onSecondaryContainer) &&
                this.tertiary.equals(that.tertiary) &&
                this.onTertiary.equals(that.onTertiary) &&
                this.tertiaryContainer.equals(that.tertiaryContainer) &&
                this.onTertiaryContainer.equals(that.onTertiaryContainer) &&
                this.error.equals(that.error) &&
                this.errorContainer.equals(that.errorContainer) &&
                this.onError.equals(that.onError) &&
                this.onErrorContainer.equals(that.onErrorContainer) &&
                this.background.equals(that.background) &&
                this.onBackground.equals(that.onBackground) &&
                this.surface.equals(that.surface) &&
                this.onSurface.equals(that.onSurface) &&
                this.surfaceVariant.equals(that.surfaceVariant) &&
                this.onSurfaceVariant.equals(that.onSurfaceVariant) &&
                this.outline.equals(that.outline) &&
                this.inverseOnSurface.equals(that.inverseOnSurface) &&
                this.inverseSurface.equals(that.inverseSurface) &&
                this.inversePrimary.equals(that.inversePrimary) &&
                this.widgetBackground.equals(that.widgetBackground);
    }

    @Override
    public final int hashCode() {
        // Seeds the running hash with primary's hash times 31. Each later slot is then folded in
        // through StringUtils.hashStep with multiplier 31, in the same slot order that equals
        // uses.
        int result = primary.hashCode() * 31;
        result = StringUtils.hashStep(onPrimary, result, 31);
        result = StringUtils.hashStep(primaryContainer, result, 31);
        result = StringUtils.hashStep(onPrimaryContainer, result, 31);
        result = StringUtils.hashStep(secondary, result, 31);
        result = StringUtils.hashStep(onSecondary, result, 31);
        result = StringUtils.hashStep(secondaryContainer, result, 31);
        result = StringUtils.hashStep(onSecondaryContainer, result, 31);
        result = StringUtils.hashStep(tertiary, result, 31);
        result = StringUtils.hashStep(onTertiary, result, 31);
        result = StringUtils.hashStep(tertiaryContainer, result, 31);
        result = StringUtils.hashStep(onTertiaryContainer, result, 31);
        result = StringUtils.hashStep(error, result, 31);
        result = StringUtils.hashStep(errorContainer, result, 31);
        result = StringUtils.hashStep(onError, result, 31);
        result = StringUtils.hashStep(onErrorContainer, result, 31);
        result = StringUtils.hashStep(background, result, 31);
        result = StringUtils.hashStep(onBackground, result, 31);
        result = StringUtils.hashStep(surface, result, 31);
        result = StringUtils.hashStep(onSurface, result, 31);
        result = StringUtils.hashStep(surfaceVariant, result, 31);
        result = StringUtils.hashStep(onSurfaceVariant, result, 31);
        result = StringUtils.hashStep(outline, result, 31);
        result = StringUtils.hashStep(inverseOnSurface, result, 31);
        result = StringUtils.hashStep(inverseSurface, result, 31);
        result = StringUtils.hashStep(inversePrimary, result, 31);
        // The last slot's hash is added directly to the running result rather than passed through
        // hashStep.
        return widgetBackground.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds a name=value list of every slot in declaration order, using each provider's own
        // toString.
        return "ColorProviders(primary=" + primary + ", onPrimary=" + onPrimary +
                ", primaryContainer=" + primaryContainer + ", onPrimaryContainer=" + onPrimaryContainer +
                ", secondary=" + secondary + ", onSecondary=" + onSecondary +
                ", secondaryContainer=" + secondaryContainer + ", onSecondaryContainer=" + onSecondaryContainer +
                ", tertiary=" + tertiary + ", onTertiary=" + onTertiary +
                ", tertiaryContainer=" + tertiaryContainer + ", onTertiaryContainer=" + onTertiaryContainer +
                ", error=" + error + ", errorContainer=" + errorContainer +
                ", onError=" + onError + ", onErrorContainer=" + onErrorContainer +
                ", background=" + background + ", onBackground=" + onBackground +
                ", surface=" + surface + ", onSurface=" + onSurface +
                ", surfaceVariant=" + surfaceVariant + ", onSurfaceVariant=" + onSurfaceVariant +
                ", outline=" + outline + ", inverseOnSurface=" + inverseOnSurface +
                ", inverseSurface=" + inverseSurface + ", inversePrimary=" + inversePrimary +
                ")" + "widgetBackground=" + widgetBackground;
    }
}
