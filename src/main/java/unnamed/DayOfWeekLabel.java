/*
 * Composes one narrow day-of-week label in the theme's onSurface color, as a two-argument
 * composable callback taking a composer and changed flags. Both kind values draw the same label;
 * kind 0 passes 11 to DurationsKt.fromInt and any other kind passes 12. When the composer reports
 * nothing to run, the group is skipped instead.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.format.TextStyle;

public final class DayOfWeekLabel implements BinaryFunction {
    public final int kind;
    public final DayOfWeek week;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String dayOfWeekName;
        long duration;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldRun gets bit 0 of the flags and whether the low two bits differ from 2;
                // with flags 2 the second argument is false, which lets the composer skip.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    // TextStyle.NARROW asks for the shortest form of the day name.
                    dayOfWeekName = StringResources.getDayOfWeekName(week, TextStyle.NARROW, 2);
                    duration = DurationsKt.fromInt(11);
                    AppUiUtils.ProvideLocalContent(dayOfWeekName, null, new TextSpec(((ThemeColors) composer.readLocal(ColorLocals.current)).onSurface, new DurationSpec(duration), null, 124), 0, composer, 0, 10);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    dayOfWeekName = StringResources.getDayOfWeekName(week, TextStyle.NARROW, 2);
                    duration = DurationsKt.fromInt(12);
                    AppUiUtils.ProvideLocalContent(dayOfWeekName, null, new TextSpec(((ThemeColors) composer.readLocal(ColorLocals.current)).onSurface, new DurationSpec(duration), null, 124), 0, composer, 0, 10);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * kind only picks the number passed to fromInt in invoke.
     */
    public DayOfWeekLabel(DayOfWeek dayOfWeek, int i) {
        this.kind = i;
        this.week = dayOfWeek;
    }
}
