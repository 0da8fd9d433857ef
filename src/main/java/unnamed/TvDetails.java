/*
 * Immutable value type for a TV title's details. It provides equality, hashing and text output
 * over all nineteen fields, plus credits, which merges cast and crew into one list of display
 * items. Only cast and crew are null-checked at construction. equals calls equals directly on this
 * object's other reference fields, while cast and crew go through safeEquals.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class TvDetails {
    public final long id;
    public final String backdropPath;
    public final String originalLanguage;
    public final String originalTitle;
    public final String overview;
    public final String posterPath;
    public final LocalDate releaseDate;
    public final String title;
    public final List languages;
    public final int seasonCount;
    public final List episodeRunTime;
    /**
     * genre, spokenLanguages and productionCountries are typed as ArrayList, not List, and are
     * hashed with hashArrayList.
     */
    public final ArrayList genre;
    public final ArrayList spokenLanguages;
    public final ArrayList productionCountries;
    public final String homepage;
    public final List seasons;
    public final List cast;
    public final List crew;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public final float voteAverage;

    public TvDetails(long id, String backdropPath, String originalLanguage, String originalTitle, String overview, String posterPath, LocalDate releaseDate, String title, List languages, int seasonCount, List episodeRunTime, ArrayList genre, ArrayList spokenLanguages, ArrayList productionCountries, String homepage, List seasons, List cast, List crew, float voteAverage) {
        // cast and crew are checked first because credits iterates them; the other fields are
        // stored as given.
        cast.getClass();
        crew.getClass();
        this.id = id;
        this.backdropPath = backdropPath;
        this.originalLanguage = originalLanguage;
        this.originalTitle = originalTitle;
        this.overview = overview;
        this.posterPath = posterPath;
        this.releaseDate = releaseDate;
        this.title = title;
        this.languages = languages;
        this.seasonCount = seasonCount;
        this.episodeRunTime = episodeRunTime;
        this.genre = genre;
        this.spokenLanguages = spokenLanguages;
        this.productionCountries = productionCountries;
        this.homepage = homepage;
        this.seasons = seasons;
        this.cast = cast;
        this.crew = crew;
        this.voteAverage = voteAverage;
    }

    /**
     * Returns cast items first, then crew items whose type is not PRODUCTION, each group in source
     * order. For example, 2 cast and 3 crew with one PRODUCTION give 4 items. The result is a new
     * list on every call.
     */
    public final ArrayList credits() {
        List<CastCredit> list = this.cast;
        // The capacity is only an initial size, so the fallback of 10 does not limit how many
        // items are added.
        ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(list, 10));
        for (CastCredit castCredit : list) {
            arrayList.add(castCredit.toItem());
        }
        // Cast items are copied into the list that is returned, and the filtered crew items are
        // appended to it.
        ArrayList castItems = new ArrayList();
        castItems.addAll(arrayList);
        List<CrewCredit> list2 = this.crew;
        ArrayList arrayList2 = new ArrayList(CollectionHelper.sizeOrDefault(list2, 10));
        for (CrewCredit crewCredit : list2) {
            arrayList2.add(crewCredit.toItem());
        }
        ArrayList crewItems = new ArrayList();
        for (Object obj : arrayList2) {
            // Each crew item is cast to PriorityItem to read its type, and only PRODUCTION is
            // dropped.
            if (((PriorityItem) obj).type != CrewType.PRODUCTION) {
                crewItems.add(obj);
            }
        }
        castItems.addAll(crewItems);
        return castItems;
    }

    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the argument must be a TvDetails with every
        // field equal, with id and seasonCount compared as primitives.
        if (this != obj) {
            if (obj instanceof TvDetails) {
                TvDetails tvDetails = (TvDetails) obj;
                return this.id == tvDetails.id && this.backdropPath.equals(tvDetails.backdropPath) && this.originalLanguage.equals(tvDetails.originalLanguage) && this.originalTitle.equals(tvDetails.originalTitle) && this.overview.equals(tvDetails.overview) && this.posterPath.equals(tvDetails.posterPath) && this.releaseDate.equals(tvDetails.releaseDate) && this.title.equals(tvDetails.title) && this.languages.equals(tvDetails.languages) && this.seasonCount == tvDetails.seasonCount && this.episodeRunTime.equals(tvDetails.episodeRunTime) && this.genre.equals(tvDetails.genre) && this.spokenLanguages.equals(tvDetails.spokenLanguages) && this.productionCountries.equals(tvDetails.productionCountries) && this.homepage.equals(tvDetails.homepage) && this.seasons.equals(tvDetails.seasons) && ObjectsUtil.safeEquals(this.cast, tvDetails.cast) && ObjectsUtil.safeEquals(this.crew, tvDetails.crew) && Float.compare(this.voteAverage, tvDetails.voteAverage) == 0;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields from id to crew, each helper combining the running hash with one field
        // and factor 31, then adds the voteAverage hash. It covers the same nineteen fields as
        // equals.
        return Float.hashCode(this.voteAverage) + HashUtil.hashList(this.crew, HashUtil.hashList(this.cast, HashUtil.hashList(this.seasons, HashUtil.hashString(this.homepage, HashUtil.hashArrayList(this.productionCountries, HashUtil.hashArrayList(this.spokenLanguages, HashUtil.hashArrayList(this.genre, HashUtil.hashList(this.episodeRunTime, StringBuilderUtil.hashInt(this.seasonCount, HashUtil.hashList(this.languages, HashUtil.hashString(this.title, HashUtil.hashObject(this.releaseDate, HashUtil.hashString(this.posterPath, HashUtil.hashString(this.overview, HashUtil.hashString(this.originalTitle, HashUtil.hashString(this.originalLanguage, HashUtil.hashString(this.backdropPath, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Labels the output with a prefix other than the class name. Helper calls take label and
        // value pairs in field order, so a new field needs its pair at the matching place.
        StringBuilder builder = StringBuilderUtil.startBuilder(this.id, "TmdbTv(id=", ", backdropPath=", this.backdropPath);
        BundleFactory.appendFourStrings(builder, ", originalLanguage=", this.originalLanguage, ", originalTitle=", this.originalTitle);
        BundleFactory.appendFourStrings(builder, ", overview=", this.overview, ", posterPath=", this.posterPath);
        builder.append(", releaseDate=");
        builder.append(this.releaseDate);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", languages=");
        builder.append(this.languages);
        builder.append(", seasonCount=");
        builder.append(this.seasonCount);
        builder.append(", episodeRunTime=");
        builder.append(this.episodeRunTime);
        builder.append(", genre=");
        builder.append(this.genre);
        builder.append(", spokenLanguages=");
        builder.append(this.spokenLanguages);
        builder.append(", productionCountries=");
        builder.append(this.productionCountries);
        builder.append(", homepage=");
        builder.append(this.homepage);
        builder.append(", seasons=");
        builder.append(this.seasons);
        BundleFactory.appendStringsAndLists(builder, ", cast=", this.cast, ", crew=", this.crew);
        builder.append(", voteAverage=");
        builder.append(this.voteAverage);
        builder.append(")");
        return builder.toString();
    }
}
