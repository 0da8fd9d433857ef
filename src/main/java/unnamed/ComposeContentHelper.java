/*
 * Composes a chart view for one ChartData: a ChartState kept across recompositions, a PlayState
 * effect keyed on the data, and a surface whose content sees both; the restart block re-invokes
 * render with the same arguments.
 */
package unnamed;

public abstract class ComposeContentHelper {
    public static final GenreMapper defaults = new GenreMapper();

    public static final void render(ChartData chartData, Modifier2 modifier2, Composer composer, int i) {
        // Throws NullPointerException for a null chartData before any group is started.
        chartData.getClass();
        composer.startRestartGroup(1902476231);
        // The value 4 marks chartData as changed and 2 as unchanged, ORed into the caller's flags.
        int i2 = (composer.changedInstance(chartData) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults2.Empty;
            if (rememberedValue == empty) {
                rememberedValue = new ChartState();
                composer.updateRememberedValue(rememberedValue);
            }
            ChartState chartState = (ChartState) rememberedValue;
            // (i2 & 14) == 4 means chartData is already known to have changed, so its instance
            // check is skipped; the PlayState is rebuilt when either chartState or chartData
            // changed.
            boolean changed = composer.changedInstance(chartState) | ((i2 & 14) == 4 || composer.changedInstance(chartData));
            Object effect = composer.rememberedValue();
            if (changed || effect == empty) {
                effect = new PlayState(chartState, chartData, null, 12);
                composer.updateRememberedValue(effect);
            }
            BadgeWidgets.runEffect((Function2) effect, composer, chartData);
            BuilderResult.showSurface(modifier2, 0L, 0L, null, 0.0f, null, ComposeLambdaFactory.composableLambda(-422398770, new ContentPlaceholder(1, chartData, chartState), composer), composer, 12582918, 126);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new LambdaWrapper(chartData, modifier2, i, 13);
        }
    }
}
