package unnamed;

/**
 * One calendar month covering the closed range from startUtcTimeMillis to endUtcTimeMillis.
 */
public final class MonthValue {
    public final int year;
    public final int month;
    public final int numberOfDays;

    public final int daysFromStartOfWeekToFirstOfMonth;

    public final long startUtcTimeMillis;

    public final long endUtcTimeMillis;


    public MonthValue(int year2, int month2, int numberOfDays2, int daysFromStartOfWeekToFirstOfMonth2, long startUtcTimeMillis2) {
        year = year2;
        month = month2;
        numberOfDays = numberOfDays2;
        daysFromStartOfWeekToFirstOfMonth = daysFromStartOfWeekToFirstOfMonth2;
        startUtcTimeMillis = startUtcTimeMillis2;
        // This is the last millisecond of the final day. For 30 days, end is start + 2,592,000,000
        // - 1. The long cast matters because 31 * 86400000 = 2,678,400,000 exceeds the int range.
        endUtcTimeMillis = (startUtcTimeMillis2 + (((long) numberOfDays2) * 86400000)) - 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthValue)) {
            return false;
        }
        MonthValue monthValue = (MonthValue) other;
        if (year != monthValue.year) {
            return false;
        }
        if (month != monthValue.month) {
            return false;
        }
        if (numberOfDays != monthValue.numberOfDays) {
            return false;
        }
        if (daysFromStartOfWeekToFirstOfMonth != monthValue.daysFromStartOfWeekToFirstOfMonth) {
            return false;
        }
        if (startUtcTimeMillis != monthValue.startUtcTimeMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same fields as equals, combined with the usual multiply-by-31 chain.
        return (((((((Integer.hashCode(year) * 31) + Integer.hashCode(month)) * 31) + Integer.hashCode(numberOfDays)) * 31) + Integer.hashCode(daysFromStartOfWeekToFirstOfMonth)) * 31) + Long.hashCode(startUtcTimeMillis);
    }

    @Override
    public final String toString() {
        int i = year;
        int i2 = month;
        int i3 = numberOfDays;
        int i4 = daysFromStartOfWeekToFirstOfMonth;
        return "CalendarMonth(year=" + i + ", month=" + i2 + ", numberOfDays=" + i3 + ", daysFromStartOfWeekToFirstOfMonth=" + i4 + ", startUtcTimeMillis=" + startUtcTimeMillis + ")";
    }
}
