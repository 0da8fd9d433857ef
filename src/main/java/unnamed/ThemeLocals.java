/*
 * Provides a composition local of theme sources and a reader that turns the current source into
 * remembered ThemeValues.
 */
package unnamed;

public abstract class ThemeLocals {
    public static final LazyWrapperState LocalThemeValues;

    static {
        ThemeFactory factory = new ThemeFactory(28);
        LocalThemeValues = new LazyWrapperState(factory);
    }

    public static final ThemeValues currentValue(UiComposer composer) {
        ThemeValues themeValues;
        // This replace group is closed by endGroup on both return paths below.
        composer.startReplaceGroup(282942128);

        LazyWrapperState localValue = LocalThemeValues;
        ThemeSource source = (ThemeSource) composer.consume(localValue);

        // When no source is provided, the group is closed and null is returned.
        if (source == null) {
            composer.endGroup(false);
            return null;
        }

        boolean keysChanged = composer.changed(source);
        Object remembered = composer.rememberedValue();

        // ThemeValues is rebuilt from the source's four parts only when the source changed or
        // nothing was remembered yet. Otherwise the stored instance is reused.
        if (keysChanged || remembered == ComposeDefaults2.EMPTY) {
            themeValues = new ThemeValues(source.first, source.second, source.third, source.fourth);
            composer.updateRememberedValue(themeValues);
        } else {
            themeValues = (ThemeValues) remembered;
        }

        composer.endGroup(false);
        return themeValues;
    }
}
