/*
 * Immutable display state holding texts, counts, a day series and two ChapterList values. Its
 * constructor takes every value plus a bit mask that swaps chosen arguments for defaults, and it
 * stamps currentYearMonth from the system clock. equals, hashCode and toString cover all 19 fields
 * in the same order, so the state behaves as a value. Because currentYearMonth is not a parameter,
 * two states built from identical arguments compare unequal when they are created in different
 * months.
 */
package unnamed;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WeekMonthPosterUiState {
    public final String avgTime;
    public final boolean prevLastDayActive;
    public final YearMonth currentYearMonth;
    public final ChapterList calendarData;
    public final ChapterList coverSectionData;
    public final int peekDay;
    public final String peekTime;
    public final DayPeriod period;
    public final String periodLabel;
    public final String periodValue;
    public final String dateLabel;
    public final String dateValue;
    public final int growthRate;
    public final String growthDisplay;
    public final int activeDays;
    public final List daySeries;
    public final String totalDurationValue;
    public final String totalDurationUnit;
    public final String durationLabel;

    // Each set bit of defaults replaces the matching parameter with its default value.
    public WeekMonthPosterUiState(int activeDays, String dateLabel, String dateValue, String durationLabel, String totalDurationValue, String totalDurationUnit, int growthRate, String growthDisplay, DayPeriod period, String periodLabel, String periodValue, String peekTime, ArrayList daySeries, int peekDay, String avgTime, boolean prevLastDayActive, ChapterList coverSectionData, ChapterList calendarData, int defaults)
    {
        // Bits map to parameters in argument order: 1 is activeDays, 2 dateLabel, 4 dateValue, and
        // so on, doubling up to 65536 for coverSectionData, while calendarData uses 262144. The
        // checks are independent, so their order here does not matter. Example: defaults 65 sets
        // activeDays and growthRate to 0 and keeps every other argument as passed, null included.
        if ((defaults & 4) != 0) {
            dateValue = "";
        }

        if ((defaults & 8) != 0) {
            // The default texts here and below are fixed literals and are used only when their bit
            // is set.
            durationLabel = "\u672c\u5468\u9605\u8bfb";
        }

        if ((defaults & 16) != 0) {
            totalDurationValue = "0";
        }

        if ((defaults & 32) != 0) {
            totalDurationUnit = "\u5c0f\u65f6";
        }

        if ((defaults & 256) != 0) {
            period = DayPeriod.Morning;
        }

        if ((defaults & 512) != 0) {
            periodLabel = "\u5fc3\u6d41\u65f6\u533a";
        }

        if ((defaults & 1024) != 0) {
            periodValue = "";
        }

        if ((defaults & 2048) != 0) {
            peekTime = "";
        }

        // Builds a fresh list from a StartYear(1, 7, 1) range, boxing each int from the iterator
        // as a Double; CollectionHelper.sizeOrDefault(range, 10) sets the initial capacity.
        if ((defaults & 4096) != 0) {
            IntStepRange range = new StartYear(1, 7, 1);
            daySeries = new ArrayList(CollectionHelper.sizeOrDefault(range, 10));
            Iterator iterator = range.iterator();

            // Reads hasNext as a field of IntIterator and takes values through IntIteratorNext, so
            // the range's iterator must be both types or a ClassCastException follows.
            while (((IntIterator) iterator).hasNext) {
                daySeries.add(Double.valueOf(((IntIteratorNext) iterator).nextInt()));
            }
        }

        // coverSectionData and calendarData both default to the same DefaultSuggestions.INSTANCE
        // object.
        if ((defaults & 65536) != 0) {
            coverSectionData = DefaultSuggestions.INSTANCE;
        }

        // Read on every construction; no bit or argument can set it.
        YearMonth currentYearMonth = YearMonth.now();
        if ((defaults & 262144) != 0) {
            calendarData = DefaultSuggestions.INSTANCE;
        }

        if ((defaults & 2) != 0) {
            dateLabel = "";
        }

        if ((defaults & 64) != 0) {
            growthRate = 0;
        }

        if ((defaults & 128) != 0) {
            growthDisplay = "\u4e0e\u4e0a\u5468\u6301\u5e73";
        }

        if ((defaults & 8192) != 0) {
            // Defaults to -1 rather than 0, so a defaulted peekDay differs under equals from an
            // explicit 0.
            peekDay = -1;
        }

        if ((defaults & 16384) != 0) {
            avgTime = "";
        }

        if ((defaults & 32768) != 0) {
            prevLastDayActive = false;
        }

        if ((defaults & 1) != 0) {
            activeDays = 0;
        }

        // Fields are assigned only after every default is applied, so each final field holds the
        // resolved value.
        this.activeDays = activeDays;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.durationLabel = durationLabel;
        this.totalDurationValue = totalDurationValue;
        this.totalDurationUnit = totalDurationUnit;
        this.growthRate = growthRate;
        this.growthDisplay = growthDisplay;
        this.period = period;
        this.periodLabel = periodLabel;
        this.periodValue = periodValue;
        this.peekTime = peekTime;
        this.daySeries = daySeries;
        this.peekDay = peekDay;
        this.avgTime = avgTime;
        this.prevLastDayActive = prevLastDayActive;
        this.coverSectionData = coverSectionData;
        this.currentYearMonth = currentYearMonth;
        this.calendarData = calendarData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WeekMonthPosterUiState)) {
            return false;
        } else {
            WeekMonthPosterUiState that = (WeekMonthPosterUiState)other;
            // Compares fields one by one and returns false at the first difference. The int fields
            // and the boolean use !=, and the object fields go through ComposeUtils.safeEquals.
            if (this.activeDays != that.activeDays) {
                return false;
            } else if (!ComposeUtils.safeEquals(this.dateLabel, that.dateLabel)) {
                return false;
            } else if (!ComposeUtils.safeEquals(this.dateValue, that.dateValue)) {
                return false;
            } else if (!ComposeUtils.safeEquals(this.durationLabel, that.durationLabel)) {
                return false;
            } else if (!ComposeUtils.safeEquals(this.totalDurationValue, that.totalDurationValue)) {
                return false;
            } else if (!ComposeUtils.safeEquals(this.totalDurationUnit, that.totalDurationUnit)) {
                return false;
            } else if (this.growthRate != that.growthRate) {
                return false;
            } else if (!ComposeUtils.safeEquals(this.growthDisplay, that.growthDisplay)) {
                return false;
            } else if (this.period != that.period) {
                return false;
            } else if (!ComposeUtils.safeEquals(this.periodLabel, that.periodLabel)) {
                return false;
            } else if (!ComposeUtils.safeEquals(this.periodValue, that.periodValue)) {
                return false;
            } else if (!ComposeUtils.safeEquals(this.peekTime, that.peekTime)) {
                return false;
            } else if (!ComposeUtils.safeEquals(this.daySeries, that.daySeries)) {
                return false;
            } else if (this.peekDay != that.peekDay) {
                return false;
            } else if (!ComposeUtils.safeEquals(this.avgTime, that.avgTime)) {
                return false;
            } else if (this.prevLastDayActive != that.prevLastDayActive) {
                return false;
            } else if (!ComposeUtils.safeEquals(this.coverSectionData, that.coverSectionData)) {
                return false;
            } else if (!ComposeUtils.safeEquals(this.currentYearMonth, that.currentYearMonth)) {
                return false;
            } else {
                return ComposeUtils.safeEquals(this.calendarData, that.calendarData);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the same 19 fields with the multiplier 31, in equals order. With activeDays 3 and
        // dateLabel "A", the first steps give (3 * 31 + 65) * 31 = 4898. Each object field's
        // hashCode is called directly, so a null field throws NullPointerException here.
        int result = Integer.hashCode(this.activeDays) * 31;
        String value = this.dateLabel;
        int fieldHash = value.hashCode();
        fieldHash = (result + fieldHash) * 31;
        result = this.dateValue.hashCode();
        result = (fieldHash + result) * 31;
        value = this.durationLabel;
        fieldHash = value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.totalDurationValue;
        fieldHash = value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.totalDurationUnit;
        fieldHash = value.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = Integer.hashCode(this.growthRate);
        result = (result + fieldHash) * 31;
        value = this.growthDisplay;
        fieldHash = value.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.period.hashCode();
        result = (result + fieldHash) * 31;
        value = this.periodLabel;
        fieldHash = value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.periodValue;
        fieldHash = value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.peekTime;
        fieldHash = value.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.daySeries.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = Integer.hashCode(this.peekDay);
        result = (result + fieldHash) * 31;
        value = this.avgTime;
        fieldHash = value.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = Boolean.hashCode(this.prevLastDayActive);
        result = (result + fieldHash) * 31;
        fieldHash = this.coverSectionData.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.currentYearMonth.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.calendarData.hashCode();
        return result + fieldHash;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in constructor argument order, with currentYearMonth
        // placed just before calendarData.
        StringBuilder builder = new StringBuilder("WeekMonthPosterUiState(activeDays=");
        builder.append(this.activeDays);
        builder.append(", dateLabel=");
        builder.append(this.dateLabel);
        builder.append(", dateValue=");
        builder.append(this.dateValue);
        builder.append(", durationLabel=");
        builder.append(this.durationLabel);
        builder.append(", totalDurationValue=");
        builder.append(this.totalDurationValue);
        builder.append(", totalDurationUnit=");
        builder.append(this.totalDurationUnit);
        builder.append(", growthRate=");
        builder.append(this.growthRate);
        builder.append(", growthDisplay=");
        builder.append(this.growthDisplay);
        builder.append(", period=");
        builder.append(this.period);
        builder.append(", periodLabel=");
        builder.append(this.periodLabel);
        builder.append(", periodValue=");
        builder.append(this.periodValue);
        builder.append(", peekTime=");
        builder.append(this.peekTime);
        builder.append(", daySeries=");
        builder.append(this.daySeries);
        builder.append(", peekDay=");
        builder.append(this.peekDay);
        builder.append(", avgTime=");
        builder.append(this.avgTime);
        builder.append(", prevLastDayActive=");
        builder.append(this.prevLastDayActive);
        builder.append(", coverSectionData=");
        builder.append(this.coverSectionData);
        builder.append(", currentYearMonth=");
        builder.append(this.currentYearMonth);
        builder.append(", calendarData=");
        builder.append(this.calendarData);
        builder.append(")");
        return builder.toString();
    }
}
