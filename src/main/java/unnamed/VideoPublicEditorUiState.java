/*
 * Immutable UI state for editing a video's public details. copy$default builds a new instance in
 * which each set mask bit keeps the current field and each clear bit takes the passed value.
 * equals compares all ten fields, while hashCode and toString also include a constant season
 * entry.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Set;

public final class VideoPublicEditorUiState {
    public final String avatarUrl;
    public final String backdropUrl;
    public final String title;
    public final LocalDate releaseDate;
    public final int episode;
    public final String desc;
    public final long tmdbId;
    public final ImageState videoType;
    public final Set<String> countries;
    public final Set<Long> genreIds;

    public VideoPublicEditorUiState(String avatarUrl, String backdropUrl, String title, LocalDate releaseDate, int episode, String desc, long tmdbId, ImageState videoType, Set<String> countries, Set<Long> genreIds) {
        this.avatarUrl = avatarUrl;
        this.backdropUrl = backdropUrl;
        this.title = title;
        this.releaseDate = releaseDate;
        this.episode = episode;
        this.desc = desc;
        this.tmdbId = tmdbId;
        this.videoType = videoType;
        this.countries = countries;
        this.genreIds = genreIds;
    }

    /**
     * Mask bits 1 to 64 map to avatarUrl through tmdbId in order, and 256, 512 and 1024 map to
     * videoType, countries and genreIds. Example: mask 5 (1 + 4) keeps the current avatarUrl and
     * title and uses every other passed value.
     */
    public static VideoPublicEditorUiState copy$default(VideoPublicEditorUiState videoPublicEditorUiState, String str, String str2, String str3, LocalDate localDate, int i, String str4, long j, ImageState imageState, Set set, Set set2, int i2) {
        String str5 = (i2 & 1) != 0 ? videoPublicEditorUiState.avatarUrl : str;
        String str6 = (i2 & 2) != 0 ? videoPublicEditorUiState.backdropUrl : str2;
        String str7 = (i2 & 4) != 0 ? videoPublicEditorUiState.title : str3;
        LocalDate localDate2 = (i2 & 8) != 0 ? videoPublicEditorUiState.releaseDate : localDate;
        int i3 = (i2 & 16) != 0 ? videoPublicEditorUiState.episode : i;
        String str8 = (i2 & 32) != 0 ? videoPublicEditorUiState.desc : str4;
        long j3 = (i2 & 64) != 0 ? videoPublicEditorUiState.tmdbId : j;
        ImageState imageState2 = (i2 & 256) != 0 ? videoPublicEditorUiState.videoType : imageState;
        Set set3 = (i2 & 512) != 0 ? videoPublicEditorUiState.countries : set;
        Set set4 = (i2 & 1024) != 0 ? videoPublicEditorUiState.genreIds : set2;
        return new VideoPublicEditorUiState(str5, str6, str7, localDate2, i3, str8, j3, imageState2, set3, set4);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPublicEditorUiState)) {
            return false;
        }
        VideoPublicEditorUiState videoPublicEditorUiState = (VideoPublicEditorUiState) obj;
        // Strings and the date use equals, so they must be non-null on this side; videoType is
        // compared by reference, numbers directly, and the sets through Intrinsics.areEqual.
        if (this.avatarUrl.equals(videoPublicEditorUiState.avatarUrl) && this.backdropUrl.equals(videoPublicEditorUiState.backdropUrl) && this.title.equals(videoPublicEditorUiState.title) && this.releaseDate.equals(videoPublicEditorUiState.releaseDate) && this.episode == videoPublicEditorUiState.episode && this.desc.equals(videoPublicEditorUiState.desc) && this.tmdbId == videoPublicEditorUiState.tmdbId && this.videoType == videoPublicEditorUiState.videoType && Intrinsics.areEqual(this.countries, videoPublicEditorUiState.countries) && Intrinsics.areEqual(this.genreIds, videoPublicEditorUiState.genreIds)) {
            return true;
        }
        return false;
    }

    /**
     * Fields are folded in declaration order with multiplier 31 through HashCombiner and
     * IntHashUtil, starting from avatarUrl.hashCode() * 31, with -1 mixed in right after tmdbId
     * and before videoType.
     */
    public final int hashCode() {
        // the season number is always -1
        return this.genreIds.hashCode() + ((this.countries.hashCode() + ((this.videoType.hashCode() + IntHashUtil.combineInt(-1, HashCombiner.combineLong(HashCombiner.combine(this.desc, IntHashUtil.combineInt(this.episode, HashCombiner.combineObject(this.releaseDate, HashCombiner.combine(this.title, HashCombiner.combine(this.backdropUrl, this.avatarUrl.hashCode() * 31, 31), 31), 31), 31), 31), 31, this.tmdbId), 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoPublicEditorUiState(avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", backdropUrl=");
        sb.append(this.backdropUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", episode=");
        sb.append(this.episode);
        sb.append(", desc=");
        sb.append(this.desc);
        sb.append(", tmdbId=");
        sb.append(this.tmdbId);
        // The season entry is printed as a literal -1 between tmdbId and videoType.
        sb.append(", tmdbSeasonNumber=-1, videoType=");
        sb.append(this.videoType);
        sb.append(", countries=");
        sb.append(this.countries);
        sb.append(", genreIds=");
        sb.append(this.genreIds);
        sb.append(")");
        return sb.toString();
    }
}
