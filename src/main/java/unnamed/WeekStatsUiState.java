/*
 * Immutable holder of nine fields for a weekly statistics screen: a media type, hero data, an
 * active-day count, a boolean flag, cover section data, weekday and hour data, and two lists. Its
 * equals, hashCode and toString are value-style and cover every field in constructor order.
 */
package unnamed;

import java.util.List;

public final class WeekStatsUiState {
    public final int activityDays;
    public final ChapterList coverSectionData;
    public final HeroData heroData;
    public final HourData hourData;
    public final List highlightStats;
    public final boolean prevLastDayActive;
    public final List resurrectionItems;
    public final MediaType type;
    public final WeekDayData weekDayData;

    public WeekStatsUiState(MediaType mediaType, HeroData heroData, int i, boolean z, ChapterList chapterList, WeekDayData weekDayData, HourData hourData, List list, List list2) {
        // The getClass calls reject null for the type, the cover section and both lists with a
        // NullPointerException; heroData, weekDayData and hourData are stored without a check.
        mediaType.getClass();
        chapterList.getClass();
        list.getClass();
        list2.getClass();
        this.type = mediaType;
        this.heroData = heroData;
        this.activityDays = i;
        this.prevLastDayActive = z;
        this.coverSectionData = chapterList;
        this.weekDayData = weekDayData;
        this.hourData = hourData;
        this.highlightStats = list;
        this.resurrectionItems = list2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof WeekStatsUiState) {
            WeekStatsUiState weekStatsUiState = (WeekStatsUiState) other;
            // type is compared by identity. Hero, weekday and hour data use their own equals, and
            // the cover section and both lists go through ComposeUtils.safeEquals.
            if (this.type == weekStatsUiState.type && this.heroData.equals(weekStatsUiState.heroData) && this.activityDays == weekStatsUiState.activityDays && this.prevLastDayActive == weekStatsUiState.prevLastDayActive && ComposeUtils.safeEquals(this.coverSectionData, weekStatsUiState.coverSectionData) && this.weekDayData.equals(weekStatsUiState.weekDayData) && this.hourData.equals(weekStatsUiState.hourData) && ComposeUtils.safeEquals(this.highlightStats, weekStatsUiState.highlightStats) && ComposeUtils.safeEquals(this.resurrectionItems, weekStatsUiState.resurrectionItems)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in constructor order, multiplying the running total by 31 before each
        // next field. HashUtil and IntHashUtil helpers mix in activityDays, prevLastDayActive and
        // highlightStats, and the hash of resurrectionItems is added last.
        return this.resurrectionItems.hashCode() + HashUtil.combineList(this.highlightStats, (this.hourData.hashCode() + ((this.weekDayData.hashCode() + ((this.coverSectionData.hashCode() + HashUtil.combineBoolean(IntHashUtil.combineInt(this.activityDays, (this.heroData.hashCode() + (this.type.hashCode() * 31)) * 31, 31), 31, this.prevLastDayActive)) * 31)) * 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WeekStatsUiState(type=");
        sb.append(this.type);
        sb.append(", heroData=");
        sb.append(this.heroData);
        sb.append(", activityDays=");
        sb.append(this.activityDays);
        sb.append(", prevLastDayActive=");
        sb.append(this.prevLastDayActive);
        sb.append(", coverSectionData=");
        sb.append(this.coverSectionData);
        sb.append(", weekDayData=");
        sb.append(this.weekDayData);
        sb.append(", hourData=");
        sb.append(this.hourData);
        sb.append(", highlightStats=");
        sb.append(this.highlightStats);
        sb.append(", resurrectionItems=");
        // StringUtils.appendListToString appends the last list and the closing parenthesis, then
        // returns the finished string.
        return StringUtils.appendListToString(sb, this.resurrectionItems, ")");
    }
}
