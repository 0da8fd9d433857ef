/*
 * Immutable record of one year's statistics for a media type, built once from twenty arguments and
 * then only read. The constructor passes three strings to a helper check, then stores every
 * argument unchanged. equals, hashCode and toString walk the fields in declaration order. A new
 * field must be added to all three and to the constructor, or equal objects may stop hashing
 * equally.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.stats.GenreStatsResponse;
import com.tornevia.android.bookbox.common.domain.model.stats.TagStatsResponse;

import java.util.List;

public final class CachedYearStats {
    public final MediaType type;
    public final int year;
    public final int bvCount;
    public final long totalMinutes;
    public final int activityDays;
    public final int avgDailyMinutes;
    public final int growthRate;
    /**
     * The list fields are raw; equals calls each one's own equals, so none of them may be null
     * when objects are compared.
     */
    public final List monthPick;
    public final List monthStats;
    public final List heatMapItems;
    public final List ratingStats;
    public final String ratingBadge;
    public final List hourStats;
    public final List periodStats;
    public final String periodBadge;
    public final String periodTip;
    public final List highlightStats;
    public final List bvs;
    /**
     * tag and genre are the only fields that equals and hashCode treat as possibly null; hashCode
     * counts a null one as 0.
     */
    public final TagStatsResponse tag;
    public final GenreStatsResponse genre;

    public CachedYearStats(MediaType type, int year, int bvCount, long totalMinutes, int activityDays, int avgDailyMinutes, int growthRate, List monthPick, List monthStats, List heatMapItems, List ratingStats, String ratingBadge, List hourStats, List periodStats, String periodBadge, String periodTip, List highlightStats, List bvs, TagStatsResponse tag, GenreStatsResponse genre) {
        // Only ratingBadge, periodBadge and periodTip go through this helper; every other argument
        // is stored without any check.
        DataClassHelpers.checkNotNull(ratingBadge, periodBadge, periodTip);
        this.type = type;
        this.year = year;
        this.bvCount = bvCount;
        this.totalMinutes = totalMinutes;
        this.activityDays = activityDays;
        this.avgDailyMinutes = avgDailyMinutes;
        this.growthRate = growthRate;
        this.monthPick = monthPick;
        this.monthStats = monthStats;
        this.heatMapItems = heatMapItems;
        this.ratingStats = ratingStats;
        this.ratingBadge = ratingBadge;
        this.hourStats = hourStats;
        this.periodStats = periodStats;
        this.periodBadge = periodBadge;
        this.periodTip = periodTip;
        this.highlightStats = highlightStats;
        this.bvs = bvs;
        this.tag = tag;
        this.genre = genre;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any argument that is not a CachedYearStats yields false, null included, since instanceof
        // is false for null.
        if (obj instanceof CachedYearStats) {
            CachedYearStats cachedYearStats = (CachedYearStats) obj;
            // Primitive fields and the enum type compare with ==, lists with their own equals, and
            // the badges, tip, tag and genre through EqualityChecks.areEqual. The && chain stops
            // at the first mismatch.
            return this.type == cachedYearStats.type && this.year == cachedYearStats.year && this.bvCount == cachedYearStats.bvCount && this.totalMinutes == cachedYearStats.totalMinutes && this.activityDays == cachedYearStats.activityDays && this.avgDailyMinutes == cachedYearStats.avgDailyMinutes && this.growthRate == cachedYearStats.growthRate && this.monthPick.equals(cachedYearStats.monthPick) && this.monthStats.equals(cachedYearStats.monthStats) && this.heatMapItems.equals(cachedYearStats.heatMapItems) && this.ratingStats.equals(cachedYearStats.ratingStats) && EqualityChecks.areEqual(this.ratingBadge, cachedYearStats.ratingBadge) && this.hourStats.equals(cachedYearStats.hourStats) && this.periodStats.equals(cachedYearStats.periodStats) && EqualityChecks.areEqual(this.periodBadge, cachedYearStats.periodBadge) && EqualityChecks.areEqual(this.periodTip, cachedYearStats.periodTip) && this.highlightStats.equals(cachedYearStats.highlightStats) && this.bvs.equals(cachedYearStats.bvs) && EqualityChecks.areEqual(this.tag, cachedYearStats.tag) && EqualityChecks.areEqual(this.genre, cachedYearStats.genre);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // type is dereferenced directly, so a null type throws NullPointerException; the helpers
        // below then fold one field each with the multiplier 31.
        int hash = this.type.hashCode() * 31;
        hash = HashCombiner.hashInt(this.year, hash, 31);
        // The inner call folds bvCount, and its result goes straight into the long helper for
        // totalMinutes, keeping the same field order as equals.
        hash = DataClassHelpers.hashLong(HashCombiner.hashInt(this.bvCount, hash, 31), 31, this.totalMinutes);
        hash = HashCombiner.hashInt(this.activityDays, hash, 31);
        hash = HashCombiner.hashInt(this.avgDailyMinutes, hash, 31);
        hash = HashCombiner.hashInt(this.growthRate, hash, 31);
        hash = DataClassHelpers.hashList(this.monthPick, hash, 31);
        hash = DataClassHelpers.hashList(this.monthStats, hash, 31);
        hash = DataClassHelpers.hashList(this.heatMapItems, hash, 31);
        hash = DataClassHelpers.hashList(this.ratingStats, hash, 31);
        hash = DataClassHelpers.hashString(this.ratingBadge, hash, 31);
        hash = DataClassHelpers.hashList(this.hourStats, hash, 31);
        hash = DataClassHelpers.hashList(this.periodStats, hash, 31);
        hash = DataClassHelpers.hashString(this.periodBadge, hash, 31);
        hash = DataClassHelpers.hashString(this.periodTip, hash, 31);
        hash = DataClassHelpers.hashList(this.highlightStats, hash, 31);
        hash = DataClassHelpers.hashList(this.bvs, hash, 31);
        TagStatsResponse tagStatsResponse = this.tag;
        // This is a null-safe fold for the two optional fields. For example, a running hash of 5
        // with a null tag becomes (5 + 0) * 31 = 155 before genre's hash is added.
        int hashCode2 = (hash + (tagStatsResponse == null ? 0 : tagStatsResponse.hashCode())) * 31;
        GenreStatsResponse genreStatsResponse = this.genre;
        // genre is added without a final multiply, the usual last step of the fold.
        return hashCode2 + (genreStatsResponse != null ? genreStatsResponse.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output has the form CachedYearStats(type=..., year=..., ...), with every field in
        // declaration order.
        StringBuilder builder = new StringBuilder("CachedYearStats(type=");
        builder.append(this.type);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", bvCount=");
        builder.append(this.bvCount);
        builder.append(", totalMinutes=");
        builder.append(this.totalMinutes);
        // Each helper call appends two labelled fields, in the same order as the single appends
        // around it.
        StringBuilderHelpers.appendInts(builder, ", activityDays=", this.activityDays, ", avgDailyMinutes=", this.avgDailyMinutes);
        builder.append(", growthRate=");
        builder.append(this.growthRate);
        builder.append(", monthPick=");
        builder.append(this.monthPick);
        StringBuilderHelpers.appendValues(builder, ", monthStats=", this.monthStats, ", heatMapItems=", this.heatMapItems);
        builder.append(", ratingStats=");
        builder.append(this.ratingStats);
        builder.append(", ratingBadge=");
        builder.append(this.ratingBadge);
        StringBuilderHelpers.appendValues(builder, ", hourStats=", this.hourStats, ", periodStats=", this.periodStats);
        StringBuilderHelpers.appendStrings(builder, ", periodBadge=", this.periodBadge, ", periodTip=", this.periodTip);
        StringBuilderHelpers.appendValues(builder, ", highlightStats=", this.highlightStats, ", bvs=", this.bvs);
        // An absent tag or genre prints as null, since StringBuilder.append renders a null object
        // that way.
        return builder.append(", tag=").append(this.tag).append(", genre=").append(this.genre).append(")").toString();
    }
}
