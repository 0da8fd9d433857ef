/*
 * Builds the Moshi JSON adapters for the reading-stats models once and keeps them in final fields
 * for later parsing. Most are list adapters, each requested with a parameterized List type whose
 * element is one stats model. The tag and genre responses are single objects, requested by raw
 * class with an empty qualifier set. All adapters are fetched up front in the constructor, so
 * later parsing needs no further lookups on the Moshi instance.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.stats.CelebritySpotlightItem;
import com.tornevia.android.bookbox.common.domain.model.stats.DateStat;
import com.tornevia.android.bookbox.common.domain.model.stats.GenreStatsResponse;
import com.tornevia.android.bookbox.common.domain.model.stats.HeatMapItem;
import com.tornevia.android.bookbox.common.domain.model.stats.HighlightStat;
import com.tornevia.android.bookbox.common.domain.model.stats.HourStat;
import com.tornevia.android.bookbox.common.domain.model.stats.MonthPick;
import com.tornevia.android.bookbox.common.domain.model.stats.MonthStat;
import com.tornevia.android.bookbox.common.domain.model.stats.PeriodStat;
import com.tornevia.android.bookbox.common.domain.model.stats.RatingStat;
import com.tornevia.android.bookbox.common.domain.model.stats.StatsBV;
import com.tornevia.android.bookbox.common.domain.model.stats.TagStatsResponse;
import com.tornevia.android.bookbox.common.domain.model.stats.TypeStat;
import com.tornevia.android.bookbox.common.domain.model.stats.YearPickItem;
import com.tornevia.android.bookbox.common.domain.model.stats.YearStat;

import java.util.List;

public final class StatsTypeAdapters {

    public final JsonAdapter dateStatsAdapter;
    public final JsonAdapter hourStatsAdapter;
    public final JsonAdapter monthStatsAdapter;
    public final JsonAdapter monthPickAdapter;
    public final JsonAdapter ratingStatsAdapter;
    public final JsonAdapter heatMapAdapter;
    public final JsonAdapter tagStatsAdapter;
    public final JsonAdapter genreStatsAdapter;
    public final JsonAdapter highlightStatsAdapter;
    public final JsonAdapter statsBvAdapter;
    public final JsonAdapter yearStatsAdapter;
    public final JsonAdapter periodStatsAdapter;
    public final JsonAdapter celebritySpotlightAdapter;
    public final JsonAdapter yearPickAdapter;

    /**
     * Moshi throws when it cannot build an adapter for a type, so an unsupported model makes this
     * constructor fail instead of a later parse.
     */
    public StatsTypeAdapters(Moshi moshi) {
        // The List type built from List.class and DateStat.class is the target type, so this
        // adapter reads a JSON array of DateStat objects. The other list fields follow the same
        // pattern with their own model class.
        this.dateStatsAdapter = moshi.adapter(TextAppender.newParameterizedType(List.class, DateStat.class));
        this.hourStatsAdapter = moshi.adapter(TextAppender.newParameterizedType(List.class, HourStat.class));
        moshi.adapter(TextAppender.newParameterizedType(List.class, TypeStat.class));
        this.monthStatsAdapter = moshi.adapter(TextAppender.newParameterizedType(List.class, MonthStat.class));
        this.monthPickAdapter = moshi.adapter(TextAppender.newParameterizedType(List.class, MonthPick.class));
        this.ratingStatsAdapter = moshi.adapter(TextAppender.newParameterizedType(List.class, RatingStat.class));
        this.heatMapAdapter = moshi.adapter(TextAppender.newParameterizedType(List.class, HeatMapItem.class));
        // This overload takes the type, a set of qualifier annotations and a field name. An empty
        // set and a null name request the plain adapter for one TagStatsResponse object.
        this.tagStatsAdapter = moshi.adapter(TagStatsResponse.class, EmptySet.INSTANCE, null);
        // The genre response is requested the same way as the tag response, as one object rather
        // than a list.
        this.genreStatsAdapter = moshi.adapter(GenreStatsResponse.class, EmptySet.INSTANCE, null);
        this.highlightStatsAdapter = moshi.adapter(TextAppender.newParameterizedType(List.class, HighlightStat.class));
        this.statsBvAdapter = moshi.adapter(TextAppender.newParameterizedType(List.class, StatsBV.class));
        this.yearStatsAdapter = moshi.adapter(TextAppender.newParameterizedType(List.class, YearStat.class));
        this.periodStatsAdapter = moshi.adapter(TextAppender.newParameterizedType(List.class, PeriodStat.class));
        this.celebritySpotlightAdapter = moshi.adapter(TextAppender.newParameterizedType(List.class, CelebritySpotlightItem.class));
        this.yearPickAdapter = moshi.adapter(TextAppender.newParameterizedType(List.class, YearPickItem.class));
    }


}
