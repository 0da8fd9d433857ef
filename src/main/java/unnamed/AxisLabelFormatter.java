/*
 * Turns a chart axis value into a label in one of seven ways, picked by the kind code fixed at
 * construction. The double is truncated to an int and then either printed or used as an index into
 * a label list held in the chart context's data. Some kinds print the value plus one, so a
 * zero-based index reads as one-based.
 */
package unnamed;

import java.util.List;

public final class AxisLabelFormatter implements ValueFormatter {
    public final int $kind;

    public AxisLabelFormatter(int i) {
        this.$kind = i;
    }

    @Override
    public final CharSequence format(ChartContext chartContext, double d) {
        switch (this.$kind) {
            case 0:
                chartContext.getClass();
                // Adds one after truncating, so 0.0 prints "1" and 11.7 prints "12".
                return Integer.toString(((int) d) + 1);
            case 1:
                chartContext.getClass();
                // Indexes the list stored under the weekday key; an index outside that list
                // throws.
                return (CharSequence) ((List) chartContext.getData().labels.get(WeekdayLabelKeys.NAMES)).get((int) d);
            case 2:
                chartContext.getClass();
                return String.valueOf((int) d);
            case 3:
                chartContext.getClass();
                return HashUtil.formatWithSuffix(((int) d) + 1, "月");
            case 4:
                chartContext.getClass();
                return (CharSequence) ((List) chartContext.getData().labels.get(ComposeContentHelper.defaults)).get((int) d);
            case 5:
                chartContext.getClass();
                return String.valueOf(((int) d) + 1);
            default:
                chartContext.getClass();
                return (CharSequence) ((List) chartContext.getData().labels.get(MonthLabelKeys.NAMES)).get((int) d);
        }
    }
}
