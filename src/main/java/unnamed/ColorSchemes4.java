/*
 * Builds one shared set of color providers at class load by pairing each light-scheme color role
 * with the same role from the dark scheme. Each ColorPair takes the light value first and the dark
 * value second. The 27 pairs go into the ColorProviders constructor by position. Nothing here
 * chooses between light and dark; it only bundles both values together for later use.
 */
package unnamed;

public abstract class ColorSchemes4 {

    public static final ColorProviders DEFAULT_COLOR_SCHEME;

    static {
        ColorScheme light = ColorSchemeSource.LIGHT_COLOR_SCHEME;
        ColorScheme dark = ColorSchemeSource.DARK_COLOR_SCHEME;
        ColorPair pair1 = new ColorPair(light.primary, dark.primary);
        ColorPair pair2 = new ColorPair(light.onPrimary, dark.onPrimary);
        ColorPair pair3 = new ColorPair(light.primaryContainer, dark.primaryContainer);
        ColorPair pair4 = new ColorPair(light.onPrimaryContainer, dark.onPrimaryContainer);
        ColorPair pair5 = new ColorPair(light.secondary, dark.secondary);
        ColorPair pair6 = new ColorPair(light.onSecondary, dark.onSecondary);
        ColorPair pair7 = new ColorPair(light.secondaryContainer, dark.secondaryContainer);
        ColorPair pair8 = new ColorPair(light.onSecondaryContainer, dark.onSecondaryContainer);
        ColorPair pair9 = new ColorPair(light.tertiary, dark.tertiary);
        ColorPair pair10 = new ColorPair(light.onTertiary, dark.onTertiary);
        ColorPair pair11 = new ColorPair(light.tertiaryContainer, dark.tertiaryContainer);
        ColorPair pair12 = new ColorPair(light.onTertiaryContainer, dark.onTertiaryContainer);
        // In the error group the container pair comes before onError, unlike the primary,
        // secondary and tertiary groups where the on-color comes first, so the argument order
        // below must keep that sequence.
        ColorPair pair13 = new ColorPair(light.error, dark.error);
        ColorPair pair14 = new ColorPair(light.errorContainer, dark.errorContainer);
        ColorPair pair15 = new ColorPair(light.onError, dark.onError);
        ColorPair pair16 = new ColorPair(light.onErrorContainer, dark.onErrorContainer);
        ColorPair pair17 = new ColorPair(light.background, dark.background);
        ColorPair pair18 = new ColorPair(light.onBackground, dark.onBackground);
        ColorPair pair19 = new ColorPair(light.surface, dark.surface);
        ColorPair pair20 = new ColorPair(light.onSurface, dark.onSurface);
        ColorPair pair21 = new ColorPair(light.surfaceVariant, dark.surfaceVariant);
        ColorPair pair22 = new ColorPair(light.onSurfaceVariant, dark.onSurfaceVariant);
        ColorPair pair23 = new ColorPair(light.outline, dark.outline);
        ColorPair pair24 = new ColorPair(light.inverseOnSurface, dark.inverseOnSurface);
        ColorPair pair25 = new ColorPair(light.inverseSurface, dark.inverseSurface);
        ColorPair pair26 = new ColorPair(light.inversePrimary, dark.inversePrimary);
        // Takes surface again from both schemes, so the 19th and 27th arguments hold equal colors.
        ColorPair pair27 = new ColorPair(light.surface, dark.surface);
        // Arguments are matched only by position, so reordering the pairs changes which role each
        // color fills.
        DEFAULT_COLOR_SCHEME = new ColorProviders(pair1, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10,
                pair11, pair12, pair13, pair14, pair15, pair16, pair17, pair18, pair19, pair20,
                pair21, pair22, pair23, pair24, pair25, pair26, pair27);
    }
}
