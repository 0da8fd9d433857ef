/*
 * A three-argument composable callback used at two nesting levels. Mode 0 draws a full-width
 * rounded surface whose content is a new MonthlyChartContent in mode 1, built over the same month
 * map and callback. Mode 1 walks MonthsSource.MONTHS and draws one month header per month. Each
 * header gets that month's MonthData and an ActionDispatcher4 action held in composer storage.
 * Both modes return UnitValue.INSTANCE, and both call composer.R instead of drawing when
 * composer.O returns false.
 */
package unnamed;

import java.time.Month;
import java.util.Map;

public final class MonthlyChartContent implements ComposeLambda10 {
    public final int mode;
    public final Map monthData;
    public final Function1 callback;

    public MonthlyChartContent(Map monthData, Function1 callback, int mode) {
        this.mode = mode;
        this.monthData = monthData;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Modifier2 modifier;
        Function1 callback;
        switch (this.mode) {
            case 0: {
                ScopeHolder scope = (ScopeHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Fraction 1.0 makes the surface use the whole available extent along the axis
                    // that fillFraction applies to.
                    modifier = SizeModifiers.fillFraction(Modifier2.DEFAULT, 1.0F);
                    callback = this.callback;
                    // The inner lambda is wrapped with the fixed key -705942544 and mode 1, so the
                    // surface's content is this class's default branch.
                    BookBoxUtils.RoundedSurfaceDefault(modifier, new PaddingValues(8.0F, true, new SpacingAlignment(4)), new PaddingValues(8.0F, true, new SpacingAlignment(4)), null, 4, 0, ComposeLambdaFactory.rememberComposableLambda(-705942544,
                            new MonthlyChartContent(this.monthData, callback, 1), composer), composer, 1597878, 40);
                } else {
                    composer.R();
                }

                return UnitValue.INSTANCE;
            }
            default: {
                ItemScope scope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // When bits 1 and 2 of changed are both clear, one of them is set from
                // composer.f(scope); for example, changed 0 becomes 4 when f returns true and 2
                // when it returns false.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }

                // The mask 19 keeps bits 0, 1 and 4. For changed = 18, composer.O receives 0 and
                // false.
                if (composer.O(changed & 1, (changed & 19) != 18)) {
                    modifier = Modifier2.DEFAULT;
                    callback = this.callback;
                    Map monthData = this.monthData;

                    for (Month month : (Iterable<Month>) MonthsSource.MONTHS) {
                        // Map.get returns null for a month the map lacks, so DrawMonthHeader can
                        // receive null data.
                        MonthData data = (MonthData) monthData.get(month);
                        // Bitwise | is used instead of ||, so h, d and f run for every month
                        // regardless of the earlier results.
                        boolean invalid = (composer.h(monthData) | composer.d(month.ordinal())) | composer.f(callback);
                        Object remembered = composer.L();
                        // The object from composer.L() is reused as the action unless the inputs
                        // changed or it equals ComposeDefaults2.EMPTY. In those cases a new
                        // ActionDispatcher4 (tag 24) is built and passed to composer.i0.
                        if (invalid || remembered == ComposeDefaults2.EMPTY) {
                            remembered = new ActionDispatcher4(monthData, month, callback, 24);
                            composer.i0(remembered);
                        }

                        ComposeHelpers2.DrawMonthHeader(month, data, (ActionCallback2) remembered, scope.align(1.0F, modifier, true), composer, 0);
                    }
                } else {
                    composer.R();
                }

                return UnitValue.INSTANCE;
            }
        }
    }

}
