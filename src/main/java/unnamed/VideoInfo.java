/*
 * Immutable record of one video, with value-based equals, hashCode and toString over every field
 * except lazyHolder. The masked constructor fills defaults for unset arguments and always produces
 * isOwner false and dataState INFO_AND_CREW, while copyWith keeps every field except id and the
 * owner flag. summaryLine joins the release year, country and crew names with " / ", and
 * fullSummary prefixes the type label. platformRating gives the first rating or a new
 * PlatformRating when the list is empty.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class VideoInfo {
    public final long id;
    public final String title;
    public final String avatar;
    public final String backdrop;
    public final String desc;
    public final String publishTime;
    /**
     * LocalDate.MIN stands for no release date; summaryLine then leaves out the year.
     */
    public final LocalDate releaseDate;
    public final String originalName;
    public final String alias;
    public final String duration;
    public final String country;
    public final String language;
    /**
     * Episodes and season both default to 1 in the masked constructor.
     */
    public final int episodes;
    public final int season;
    public final String crewNames;
    public final String sourceName;
    public final String sourceUrl;
    public final List links;
    public final boolean isOwner;
    public final List platformRatingList;
    public final VideoType type;
    public final long tmdbId;
    /**
     * Defaults to -1 and tmdbId to 0 in the masked constructor.
     */
    public final int tmdbSeasonNumber;
    public final InfoLevel dataState;
    // Value derived lazily from this video.
    public final LazyHolder lazyHolder;

    // Each set bit in mask replaces the matching argument with its default value.
    public VideoInfo(long id, java.lang.String title, java.lang.String avatar, java.lang.String backdrop, java.lang.String desc, java.lang.String publishTime, LocalDate releaseDate, java.lang.String originalName, java.lang.String alias, java.lang.String duration, java.lang.String country, java.lang.String language, int episodes, int season, java.lang.String crewNames, java.lang.String sourceName, java.lang.String sourceUrl, java.util.List links, java.util.List platformRatingList, VideoType type, long tmdbId, int tmdbSeasonNumber, int mask) {
        // Mask values 1 and 0x40000 have no effect here: id always comes from the argument and
        // isOwner is always false. For example, mask 0x42 gives an empty title and LocalDate.MIN
        // as release date, with every other argument kept.
        this(id,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : avatar,
                (mask & 8) != 0 ? "" : backdrop,
                (mask & 0x10) != 0 ? "" : desc,
                (mask & 0x20) != 0 ? "" : publishTime,
                (mask & 0x40) != 0 ? LocalDate.MIN : releaseDate,
                (mask & 0x80) != 0 ? "" : originalName,
                (mask & 0x100) != 0 ? "" : alias,
                (mask & 0x200) != 0 ? "" : duration,
                (mask & 0x400) != 0 ? "" : country,
                (mask & 0x800) != 0 ? "" : language,
                (mask & 0x1000) != 0 ? 1 : episodes,
                (mask & 0x2000) != 0 ? 1 : season,
                (mask & 0x4000) != 0 ? "" : crewNames,
                (0x8000 & mask) != 0 ? "" : sourceName,
                (0x10000 & mask) != 0 ? "" : sourceUrl,
                (0x20000 & mask) != 0 ? EmptyItems.INSTANCE : links,
                false,
                (0x80000 & mask) != 0 ? EmptyItems.INSTANCE : platformRatingList,
                (0x100000 & mask) != 0 ? VideoType.Movie : type,
                (0x200000 & mask) != 0 ? 0L : tmdbId,
                (mask & 0x400000) != 0 ? -1 : tmdbSeasonNumber,
                InfoLevel.INFO_AND_CREW);
    }

    /**
     * Stores every argument as given without checks; lazyHolder is built last, so its initializer
     * receives this only after all other fields are assigned.
     */
    public VideoInfo(long id, java.lang.String title, java.lang.String avatar, java.lang.String backdrop, java.lang.String desc, java.lang.String publishTime, LocalDate releaseDate, java.lang.String originalName, java.lang.String alias, java.lang.String duration, java.lang.String country, java.lang.String language, int episodes, int season, java.lang.String crewNames, java.lang.String sourceName, java.lang.String sourceUrl, java.util.List links, boolean isOwner, java.util.List platformRatingList, VideoType type, long tmdbId, int tmdbSeasonNumber, InfoLevel dataState) {
        this.id = id;
        this.title = title;
        this.avatar = avatar;
        this.backdrop = backdrop;
        this.desc = desc;
        this.publishTime = publishTime;
        this.releaseDate = releaseDate;
        this.originalName = originalName;
        this.alias = alias;
        this.duration = duration;
        this.country = country;
        this.language = language;
        this.episodes = episodes;
        this.season = season;
        this.crewNames = crewNames;
        this.sourceName = sourceName;
        this.sourceUrl = sourceUrl;
        this.links = links;
        this.isOwner = isOwner;
        this.platformRatingList = platformRatingList;
        this.type = type;
        this.tmdbId = tmdbId;
        this.tmdbSeasonNumber = tmdbSeasonNumber;
        this.dataState = dataState;
        IndexedInitializer initializer = new IndexedInitializer(3, this);
        this.lazyHolder = new LazyHolder(initializer);
    }

    // Copies the video with a new id and owner flag; mask bit 1 keeps the old id,
    // mask bit 0x40000 keeps the old owner flag.
    public static VideoInfo copyWith(VideoInfo videoInfo, long id, boolean isOwner, int mask) {
        // For example, copyWith(v, 0, true, 1) keeps v.id and sets isOwner to true, while mask
        // 0x40001 keeps both and returns an object equal to v.
        long newId = (mask & 1) != 0 ? videoInfo.id : id;
        java.lang.String title = videoInfo.title;
        java.lang.String avatar = videoInfo.avatar;
        java.lang.String backdrop = videoInfo.backdrop;
        java.lang.String desc = videoInfo.desc;
        java.lang.String publishTime = videoInfo.publishTime;
        LocalDate releaseDate = videoInfo.releaseDate;
        java.lang.String originalName = videoInfo.originalName;
        java.lang.String alias = videoInfo.alias;
        java.lang.String duration = videoInfo.duration;
        java.lang.String country = videoInfo.country;
        java.lang.String language = videoInfo.language;
        int episodes = videoInfo.episodes;
        int season = videoInfo.season;
        java.lang.String crewNames = videoInfo.crewNames;
        java.lang.String sourceName = videoInfo.sourceName;
        java.lang.String sourceUrl = videoInfo.sourceUrl;
        java.util.List links = videoInfo.links;
        boolean owner = (mask & 0x40000) != 0 ? videoInfo.isOwner : isOwner;
        java.util.List platformRatingList = videoInfo.platformRatingList;
        VideoType type = videoInfo.type;
        long tmdbId = videoInfo.tmdbId;
        int tmdbSeasonNumber = videoInfo.tmdbSeasonNumber;
        InfoLevel dataState = videoInfo.dataState;

        // The copy gets a new lazyHolder from the constructor, so values derived lazily from the
        // original are not carried over.
        return new VideoInfo(newId, title, avatar, backdrop, desc,
                publishTime, releaseDate, originalName, alias, duration,
                country, language, episodes, season, crewNames,
                sourceName, sourceUrl, links, owner, platformRatingList,
                type, tmdbId, tmdbSeasonNumber, dataState);
    }

    /**
     * For example, a 2019 release date, country "US,UK" and crew "A,B" give "2019 / US UK / A B";
     * any missing part is left out together with its separator.
     */
    public final java.lang.String summaryLine() {
        ArrayList arrayList = new ArrayList<>();
        LocalDate minDate = LocalDate.MIN;
        LocalDate releaseDate = this.releaseDate;
        if (!ObjectsUtil.safeEquals(releaseDate, minDate)) {
            java.lang.String year = releaseDate.format(DateTimeFormatter.ofPattern("yyyy"));
            arrayList.add(year);
        }
        java.lang.String str = this.country;
        // Country must be non-blank, but crewNames below only needs a length above zero, so a crew
        // string of spaces is still included.
        if (!StringUtils2.isBlank(str)) {
            arrayList.add(StringReplaceUtils.replace(str, ",", " ", false));
        }
        java.lang.String str2 = this.crewNames;
        if (str2.length() > 0) {
            arrayList.add(StringReplaceUtils.replace(str2, ",", " ", false));
        }
        // No parts produce an empty string.
        return CollectionUtils.joinToString(arrayList, " / ", null, null, null, 62);
    }

    public final java.lang.String fullSummary() {
        // When summaryLine is empty the result is the type label followed by " / ".
        return StringUtils.concatThreeStrings(this.type.label(), " / ", summaryLine());
    }

    public final PlatformRating platformRating() {
        // Only the first rating is used; an empty list gives a new PlatformRating instead of null.
        PlatformRating platformRating = (PlatformRating) CollectionUtils.firstOrNull(this.platformRatingList);
        return platformRating == null ? new PlatformRating() : platformRating;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        // Compares every field except lazyHolder in declaration order and stops at the first
        // difference; type and dataState are compared with ==.
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoInfo)) {
            return false;
        }
        VideoInfo videoInfo = (VideoInfo) other;
        if (this.id != videoInfo.id) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.title, videoInfo.title)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.avatar, videoInfo.avatar)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.backdrop, videoInfo.backdrop)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.desc, videoInfo.desc)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.publishTime, videoInfo.publishTime)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.releaseDate, videoInfo.releaseDate)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.originalName, videoInfo.originalName)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.alias, videoInfo.alias)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.duration, videoInfo.duration)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.country, videoInfo.country)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.language, videoInfo.language)) {
            return false;
        }
        if (this.episodes != videoInfo.episodes) {
            return false;
        }
        if (this.season != videoInfo.season) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.crewNames, videoInfo.crewNames)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.sourceName, videoInfo.sourceName)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.sourceUrl, videoInfo.sourceUrl)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.links, videoInfo.links)) {
            return false;
        }
        if (this.isOwner != videoInfo.isOwner) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.platformRatingList, videoInfo.platformRatingList)) {
            return false;
        }
        if (this.type != videoInfo.type) {
            return false;
        }
        if (this.tmdbId != videoInfo.tmdbId) {
            return false;
        }
        if (this.tmdbSeasonNumber != videoInfo.tmdbSeasonNumber) {
            return false;
        }
        return this.dataState == videoInfo.dataState;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, each step multiplying the running value by 31 and adding
        // the next field's hash, so equal objects always hash equally.
        int result = Long.hashCode(this.id) * 31;
        result = HashSteps.hashString(this.title, result, 31);
        result = HashSteps.hashString(this.avatar, result, 31);
        result = HashSteps.hashString(this.backdrop, result, 31);
        result = HashSteps.hashString(this.desc, result, 31);
        result = HashSteps.hashString(this.publishTime, result, 31);
        result = HashSteps.hashObject(this.releaseDate, result, 31);
        result = HashSteps.hashString(this.originalName, result, 31);
        result = HashSteps.hashString(this.alias, result, 31);
        result = HashSteps.hashString(this.duration, result, 31);
        result = HashSteps.hashString(this.country, result, 31);
        result = HashSteps.hashString(this.language, result, 31);
        result = DataClassUtils.hashInt(this.episodes, result, 31);
        result = DataClassUtils.hashInt(this.season, result, 31);
        result = HashSteps.hashString(this.crewNames, result, 31);
        result = HashSteps.hashString(this.sourceName, result, 31);
        result = HashSteps.hashString(this.sourceUrl, result, 31);
        // links is folded in first, then isOwner.
        result = HashSteps.hashBoolean(HashSteps.hashList(this.links, result, 31), 31, this.isOwner);
        result = HashSteps.hashList(this.platformRatingList, result, 31);
        // type is added before the multiply, then tmdbId is combined into the result.
        result = HashSteps.hashLong((this.type.hashCode() + result) * 31, 31, this.tmdbId);
        result = DataClassUtils.hashInt(this.tmdbSeasonNumber, result, 31);
        // dataState is added last without a further multiply.
        return this.dataState.hashCode() + result;
    }

    @Override
    public final java.lang.String toString() {
        // The text starts with "Video(" and lists every field except lazyHolder in declaration
        // order.
        StringBuilder builder = DataClassUtils.startToString(this.id, "Video(id=", ", title=", this.title);
        StringUtils.appendTwoPairs(builder, ", avatar=", this.avatar, ", backdrop=", this.backdrop);
        StringUtils.appendTwoPairs(builder, ", desc=", this.desc, ", publishTime=", this.publishTime);
        builder.append(", releaseDate=");
        builder.append(this.releaseDate);
        builder.append(", originalName=");
        builder.append(this.originalName);
        StringUtils.appendTwoPairs(builder, ", alias=", this.alias, ", duration=", this.duration);
        StringUtils.appendTwoPairs(builder, ", country=", this.country, ", language=", this.language);
        StringUtils.appendTwoIntPairs(builder, ", episodes=", this.episodes, ", season=", this.season);
        StringUtils.appendTwoPairs(builder, ", crewNames=", this.crewNames, ", sourceName=", this.sourceName);
        return builder.append(", sourceUrl=").append(this.sourceUrl).append(", links=").append(this.links)
                .append(", isOwner=").append(this.isOwner).append(", platformRatingList=").append(this.platformRatingList)
                .append(", type=").append(this.type).append(", tmdbId=").append(this.tmdbId)
                .append(", tmdbSeasonNumber=").append(this.tmdbSeasonNumber).append(", dataState=").append(this.dataState)
                .append(")").toString();
    }
}
