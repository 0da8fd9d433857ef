/*
 * An immutable snapshot of one month's statistics for a media type, with value equality, hashing
 * and a string form covering all eight fields.
 */
package unnamed;

import java.time.YearMonth;
import java.util.List;

public final class MonthStatsUiState {
    public final MediaType type;
    public final YearMonth currentYearMonth;
    public final HeroData heroData;
    public final int activityDays;
    public final ChapterList calendarData;
    public final MonthDayData monthDayData;
    public final HourData hourData;
    public final List highlightStats;

    public MonthStatsUiState(MediaType type, YearMonth currentYearMonth, HeroData heroData, int activityDays, ChapterList calendarData, MonthDayData monthDayData, HourData hourData, List highlightStats) {
        // Only type, currentYearMonth, calendarData and highlightStats are null-checked here, and
        // each one throws NullPointerException when null.
        type.getClass();
        currentYearMonth.getClass();
        calendarData.getClass();
        highlightStats.getClass();
        this.type = type;
        this.currentYearMonth = currentYearMonth;
        this.heroData = heroData;
        this.activityDays = activityDays;
        this.calendarData = calendarData;
        this.monthDayData = monthDayData;
        this.hourData = hourData;
        this.highlightStats = highlightStats;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MonthStatsUiState) {
                MonthStatsUiState that = (MonthStatsUiState) other;
                // type is compared by reference, while heroData, monthDayData and hourData are
                // dereferenced directly, so equals needs them to be non-null on this side.
                if (this.type == that.type && EqualityUtils.safeEquals(this.currentYearMonth, that.currentYearMonth) && this.heroData.equals(that.heroData) && this.activityDays == that.activityDays && EqualityUtils.safeEquals(this.calendarData, that.calendarData) && this.monthDayData.equals(that.monthDayData) && this.hourData.equals(that.hourData) && EqualityUtils.safeEquals(this.highlightStats, that.highlightStats)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, in the same order as equals, so equal states
        // hash equally; every field is dereferenced, so a null heroData, monthDayData or hourData
        // fails here.
        int result = this.type.hashCode() * 31;
        result = (result + this.currentYearMonth.hashCode()) * 31;
        result = (result + this.heroData.hashCode()) * 31;
        // activityDays is combined through IntHashUtil with the running result and the multiplier
        // 31.
        result = IntHashUtil.combine(this.activityDays, result, 31);
        result = (result + this.calendarData.hashCode()) * 31;
        result = (result + this.monthDayData.hashCode()) * 31;
        result = (result + this.hourData.hashCode()) * 31;
        return result + this.highlightStats.hashCode();
    }

    @Override
    public final String toString() {
        return "MonthStatsUiState(type=" + this.type + ", currentYearMonth=" + this.currentYearMonth + ", heroData=" + this.heroData + ", activityDays=" + this.activityDays + ", calendarData=" + this.calendarData + ", monthDayData=" + this.monthDayData + ", hourData=" + this.hourData + ", highlightStats=" + this.highlightStats + ")";
    }
}
