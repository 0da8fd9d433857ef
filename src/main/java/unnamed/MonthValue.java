/*
 * Immutable description of one calendar month: year, month, number of days, the offset from the
 * week start to the 1st, and the UTC start instant. The last millisecond of the month is derived
 * in the constructor.
 */
package unnamed;

public final class MonthValue {
    public final int year;
    public final int month;
    public final int numberOfDays;

    public final int daysFromStartOfWeekToFirstOfMonth;

    public final long startUtcTimeMillis;

    public final long endUtcTimeMillis;


    public MonthValue(int year, int month, int numberOfDays, int daysFromStartOfWeekToFirstOfMonth, long startUtcTimeMillis) {
        this.year = year;
        this.month = month;
        this.numberOfDays = numberOfDays;
        this.daysFromStartOfWeekToFirstOfMonth = daysFromStartOfWeekToFirstOfMonth;
        this.startUtcTimeMillis = startUtcTimeMillis;
        // Start plus numberOfDays × 86,400,000 ms, minus 1. For example, 30 days from start 0
        // gives 2,591,999,999. The cast to long matters: the int product would overflow from 25
        // days on.
        this.endUtcTimeMillis = (startUtcTimeMillis + (((long) numberOfDays) * 86400000)) - 1;
    }

    /**
     * Compares the five constructor inputs; endUtcTimeMillis is derived from them, so it is not
     * compared.
     */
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
        // Mixes the same five fields with multiplier 31, so equal values give equal hashes.
        return (((((((Integer.hashCode(year) * 31) + Integer.hashCode(month)) * 31) + Integer.hashCode(numberOfDays)) * 31) + Integer.hashCode(daysFromStartOfWeekToFirstOfMonth)) * 31) + Long.hashCode(startUtcTimeMillis);
    }

    @Override
    public final String toString() {
        return "CalendarMonth(year=" + year + ", month=" + month + ", numberOfDays=" + numberOfDays + ", daysFromStartOfWeekToFirstOfMonth=" + daysFromStartOfWeekToFirstOfMonth + ", startUtcTimeMillis=" + startUtcTimeMillis + ")";
    }
}
