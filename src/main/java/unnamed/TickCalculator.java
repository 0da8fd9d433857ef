/*
 * Builds a list of tick values for the range that scope.chartRanges() returns for an axis side.
 * start divided by end sets how many steps fit, and the optional count from countFunction caps the
 * total number of ticks. A range on one side of zero gets evenly spaced ticks from min up to max.
 * A range crossing zero gets zero plus separate even steps toward max and toward min, split by
 * each side's share of the range. A count of 0 yields no ticks, a count of 1 yields only the first
 * tick, and an end of 0 yields just zero, if crossing, plus the endpoints.
 */
package unnamed;

import java.util.ArrayList;

public final class TickCalculator {
    /**
     * Maps the chart model's extras to an Integer tick cap, or to null for no cap.
     */
    public UnaryFunction countFunction;

    public Integer readCount(ChartMeasureContext scope) {
        Object result;
        result = countFunction.invoke(scope.chartModel().extras);
        Integer count = (Integer) result;
        if (count != null) {
            // A negative count is reported through Preconditions2.checkArgument with this message.
            // If that call returns, null comes back and callers apply no cap.
            if (count.intValue() < 0) {
                String text = "`count` must return a nonnegative value.";
                Preconditions2.checkArgument(text);
                return null;
            }
        }
        return count;
    }

    public ArrayList computeTicks(ChartMeasureContext scope, float start, float end, AxisSide points) {
        ValueRange range = scope.chartRanges().rangeFor(points);

        // A product of zero or more means min and max lie on the same side of zero, or one of them
        // is zero.
        if (range.min * range.max >= 0.0) {
            ArrayList list = new ArrayList<>();
            Integer count = readCount(scope);
            if (count == null || count.intValue() != 0) {
                ValueRange current = scope.chartRanges().rangeFor(points);
                list.add(Double.valueOf(current.min));
                if (count == null || count.intValue() != 1) {
                    if (end == 0.0F) {
                        list.add(Double.valueOf(current.max));
                        return list;
                    }
                    // Example: range 0..100 with length() 100, start 300, end 100 and no count
                    // gives 3 steps of 33.33, so the ticks are 0, 33.33, 66.67 and 100. With count
                    // 3, steps drop to 2, giving 0, 50 and 100.
                    int steps = (int) (start / end);
                    if (count != null) {
                        steps = Math.min(steps, count.intValue() - 1);
                    }
                    double step = current.length() / steps;
                    int index = 0;
                    while (index < steps) {
                        double min = current.min;
                        index++;
                        list.add(Double.valueOf(index * step + min));
                    }
                }
            }
            return list;
        }
        // The range crosses zero: ticks are spread from zero towards both ends.
        ArrayList list = new ArrayList<>();
        Integer count = readCount(scope);
        if (count == null || count.intValue() != 0) {
            list.add(Double.valueOf(0.0));
            if (count == null || count.intValue() != 1) {
                ValueRange current = scope.chartRanges().rangeFor(points);
                if (end == 0.0F) {
                    list.add(Double.valueOf(current.min));
                    list.add(Double.valueOf(current.max));
                    return list;
                }
                // Example: range −50..150 with length() 200, start 400 and end 100. The positive
                // side gets 300 of the length and fits 3 steps; the negative side gets 100 and
                // fits 1 step. The result is 0, 50, 100, 150 and −50.
                double positiveShare = current.max / current.length();
                double length = start;
                double positiveLength = positiveShare * length;
                double negativeLength = -current.min / current.length() * length;
                Double maxNegative = null;
                Double maxPositive;
                if (count != null) {
                    // The cap splits count − 1 steps between the sides by their share of the
                    // range; with count 4 in the example above, the caps are 2.25 and 0.75.
                    maxPositive = (count.intValue() - 1) * positiveLength / length;
                } else {
                    maxPositive = null;
                }
                if (count != null) {
                    maxNegative = (count.intValue() - 1) * negativeLength / length;
                }
                double itemLength = end;
                double positiveFit = positiveLength / itemLength;
                double negativeFit = negativeLength / itemLength;
                double positiveLimit;
                if (maxPositive != null) {
                    double cap = maxPositive;
                    positiveLimit = !(positiveFit > cap) ? positiveFit : cap;
                } else {
                    positiveLimit = positiveFit;
                }
                int positiveSteps = (int) positiveLimit;
                double negativeLimit;
                if (maxNegative != null) {
                    negativeLimit = maxNegative;
                    if (!(negativeFit > negativeLimit)) {
                        negativeLimit = negativeFit;
                    }
                } else {
                    negativeLimit = negativeFit;
                }
                int negativeSteps = (int) negativeLimit;
                // When truncation leaves the total below count, or there is no count, one extra
                // step goes to a side with room for at least one more whole step. The positive
                // side is preferred when its ticks are no denser than the negative side's. Example
                // with count 4: 2 positive and 0 negative steps make 3 ticks, and the negative
                // side gains the step, giving 0, 75, 150 and −50.
                if (count == null || positiveSteps + negativeSteps + 1 < count.intValue()) {
                    double positiveCount = positiveSteps;
                    double negativeCount = negativeSteps;
                    boolean positiveDenser = positiveCount / positiveLength <= negativeCount / negativeLength;
                    boolean positiveRoom = positiveFit - positiveCount >= 1.0;
                    boolean negativeRoom = negativeFit - negativeCount >= 1.0;
                    if (positiveRoom && (positiveDenser || !negativeRoom)) {
                        positiveSteps++;
                    } else if (negativeRoom) {
                        negativeSteps++;
                    }
                }
                if (positiveSteps != 0) {
                    // Positive ticks are evenly spaced from zero up to max; the negative loop
                    // below does the same down to min.
                    double step = current.max / positiveSteps;
                    int index = 0;
                    while (index < positiveSteps) {
                        index++;
                        list.add(Double.valueOf(index * step));
                    }
                }
                if (negativeSteps != 0) {
                    double step = current.min / negativeSteps;
                    int index = 0;
                    while (index < negativeSteps) {
                        index++;
                        list.add(Double.valueOf(index * step));
                    }
                }
            }
        }
        return list;
    }
}
