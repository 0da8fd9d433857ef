/*
 * Produces label text for a value checked against a year range and optional bounds. A null value
 * yields the upper format filled with the unit label in upper case. An index outside the range
 * yields the lower format filled with the range's start and end years. Otherwise the text depends
 * on the position and the current bounds, which are mutable and read on every call.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class RangeLabelFormatter {
    public final StartYear range;
    public final RangeFormat rangeFormat;
    public final UnitFormat unitFormat;
    public final String upperFormat;
    public final String lowerFormat;
    public final String outOfRangeText;
    /**
     * Null means unbounded. Position 1 then compares against Long.MAX_VALUE, which no timestamp
     * exceeds, so the result is empty.
     */
    public Long upperBound;
    public Long lowerBound;

    public RangeLabelFormatter(StartYear range, RangeFormat rangeFormat, UnitFormat unitFormat, LabelStyle labelStyle, String upperFormat, String lowerFormat, String todayText, String outOfRangeText) {
        this.range = range;
        this.rangeFormat = rangeFormat;
        this.unitFormat = unitFormat;
        this.upperFormat = upperFormat;
        this.lowerFormat = lowerFormat;
        this.outOfRangeText = outOfRangeText;
    }

    public final String format(RangeValue value, int position, Locale locale) {
        String formatted;
        if (value == null) {
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            Object[] args = { this.unitFormat.label.toUpperCase(Locale.ROOT) };
            String format = this.upperFormat;
            formatted = String.format(format, Arrays.copyOf(args, args.length));
            return formatted;
        }
        long timestamp = value.timestamp;
        int index = value.index;
        StartYear rangeValue = this.range;
        if (!rangeValue.contains(index)) {
            Object[] args = { YearFormatter.formatYear(rangeValue.start, locale, 7), YearFormatter.formatYear(rangeValue.end, locale, 7) };
            String format = this.lowerFormat;
            formatted = String.format(format, Arrays.copyOf(args, args.length));
            return formatted;
        }
        RangeFormat rangeFormat = this.rangeFormat;
        rangeFormat.getClass();
        String result;
        // For example, position 1 with upperBound 100 and timestamp 150 gives outOfRangeText,
        // while timestamp 100 gives "" because the test is strict. Position 2 mirrors this with
        // lowerBound, and any other position returns "".
        if (position == 1) {
            long lb = this.upperBound != null ? this.upperBound : Long.MAX_VALUE;
            result = timestamp > lb ? this.outOfRangeText : "";
        } else if (position == 2) {
            long lb = this.lowerBound != null ? this.lowerBound : Long.MIN_VALUE;
            result = timestamp < lb ? this.outOfRangeText : "";
        } else {
            result = "";
        }
        return result;
    }
}
