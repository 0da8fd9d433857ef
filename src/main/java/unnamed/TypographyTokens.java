/*
 * Resolves a TypographyKey to a TextStyle2 taken from the AppTheme that the composer provides.
 */
package unnamed;

public abstract class TypographyTokens {

    public static final TypographyDefaults tokens;

    static {
        CoroutineLauncherIo.staticLocalOf(new IndexedFactory(12));
        tokens = new TypographyDefaults();
    }

    /**
     * The theme is read through composer.consume on every call, so the style returned follows
     * whichever AppTheme the composition currently provides. Each of the 30 listed keys, 15 plain
     * and 15 Emphasized, maps to the field of the same name. A null style throws
     * NullPointerException at the switch.
     */
    public static final TextStyle2 resolveTextStyle(final TypographyKey style, final UiComposer composer) {
        final TypographySet typography = ((AppTheme) composer.consume(ThemeLocals.appTheme)).typography;
        return switch (style) {
            case DisplayLarge -> typography.displayLarge;
            case DisplayMedium -> typography.displayMedium;
            case DisplaySmall -> typography.displaySmall;
            case HeadlineLarge -> typography.headlineLarge;
            case HeadlineMedium -> typography.headlineMedium;
            case HeadlineSmall -> typography.headlineSmall;
            case TitleLarge -> typography.titleLarge;
            case TitleMedium -> typography.titleMedium;
            case TitleSmall -> typography.titleSmall;
            case BodyLarge -> typography.bodyLarge;
            case BodyMedium -> typography.bodyMedium;
            case BodySmall -> typography.bodySmall;
            case LabelLarge -> typography.labelLarge;
            case LabelMedium -> typography.labelMedium;
            case LabelSmall -> typography.labelSmall;
            case DisplayLargeEmphasized -> typography.displayLargeEmphasized;
            case DisplayMediumEmphasized -> typography.displayMediumEmphasized;
            case DisplaySmallEmphasized -> typography.displaySmallEmphasized;
            case HeadlineLargeEmphasized -> typography.headlineLargeEmphasized;
            case HeadlineMediumEmphasized -> typography.headlineMediumEmphasized;
            case HeadlineSmallEmphasized -> typography.headlineSmallEmphasized;
            case TitleLargeEmphasized -> typography.titleLargeEmphasized;
            case TitleMediumEmphasized -> typography.titleMediumEmphasized;
            case TitleSmallEmphasized -> typography.titleSmallEmphasized;
            case BodyLargeEmphasized -> typography.bodyLargeEmphasized;
            case BodyMediumEmphasized -> typography.bodyMediumEmphasized;
            case BodySmallEmphasized -> typography.bodySmallEmphasized;
            case LabelLargeEmphasized -> typography.labelLargeEmphasized;
            case LabelMediumEmphasized -> typography.labelMediumEmphasized;
            case LabelSmallEmphasized -> typography.labelSmallEmphasized;
            // Reached by any key constant without a case; if noMatch returns, the method yields
            // null.
            default -> {
                WhenBranches.noMatch();
                yield null;
            }
        };
    }
}
