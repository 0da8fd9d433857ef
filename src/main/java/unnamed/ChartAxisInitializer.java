/*
 * Fills a chart from the series map of a RatingData. Kind 0 turns the map's values into a pair of
 * lists, adds them to the builder's items, then runs a kind 1 instance on the builder's callback.
 * Kind 1 turns the map's keys into text labels and stores them in that callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Two usage modes:
 *
 * kind=0: Adds the series values to a ChartBuilder,
 *         then runs kind=1 on the builder's callback
 * kind=1: Collects chart axis labels, results in ResultCallback2
 */
public final class ChartAxisInitializer implements UnaryFunction {

    public final int kind;
    public final RatingData data;

    public ChartAxisInitializer(RatingData params, int kind) {
        this.kind = kind;
        this.data = params;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                ChartBuilder chartBuilder = (ChartBuilder) arg;
                chartBuilder.getClass();
                PairAccumulator callback = new PairAccumulator(0);
                // The accumulator gathers the series values into its first and second lists, and
                // both lists become one ListPair entry on the builder.
                PairAccumulator.fill(callback, data.series.values());
                ListPair builder = new ListPair(callback.first, callback.second);
                chartBuilder.items.add(builder);
                ChartAxisInitializer nc = new ChartAxisInitializer(data, 1);
                nc.invoke(chartBuilder.callback);
                return UnitValue.INSTANCE;
            }
            default: {
                ResultCallback2 chartCallback = (ResultCallback2) arg;
                Map map = data.series;
                // Collect map keys as chart labels (one decimal place)
                Iterable keys = (Iterable) map.keySet();
                ArrayList<String> labels = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(keys, 10));
                for (Object key : keys) {
                    int value = ((Number) key).intValue();
                    // Keys are truncated to int and then divided by ten, e.g. a key of 45 becomes
                    // 4.5 and prints as "4.5", or as "4,5" in a default locale that uses a decimal
                    // comma.
                    labels.add(String.format(Locale.getDefault(), "%.1f", value / 10.0));
                }
                chartCallback.getClass();
                chartCallback.values.put(ComposeContentHelper.defaults, labels);
                return UnitValue.INSTANCE;
            }
        }
    }
}
