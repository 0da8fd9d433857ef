/*
 * Looks up one video row by videoId on the DbConnection passed to invoke and maps it to an entity,
 * with queryKind choosing the result shape. Both branches make two passes over the same prepared
 * statement. The first pass collects every returned videoId into Target maps; the statement is
 * then reset, the relation DAO fills those maps, and the second pass maps only the first row. Kind
 * 0 yields a CachedVideoWithMark, any other kind a CachedVideoAggregate with crew and genre lists,
 * and no matching row gives null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VideoByIdQuery implements UnaryFunction {
    /**
     * 0 selects the mark lookup; every other value, negatives included, selects the crew and genre
     * aggregate.
     */
    public final int queryKind;
    public final long videoId;
    /**
     * Supplies the relation loads that fill the Target maps between the two passes.
     */
    public final VideoRelationDao relationLoader;

    /**
     * Arguments come in the order id, DAO, kind, which differs from the field order.
     */
    public VideoByIdQuery(long videoId, VideoRelationDao relationLoader, int queryKind) {
        this.queryKind = queryKind;
        this.videoId = videoId;
        this.relationLoader = relationLoader;
    }

    @Override
    public final Object invoke(Object repository) {
        try {
            int queryKind = this.queryKind;
            VideoRelationDao dao = this.relationLoader;
            long videoId = this.videoId;

            switch (queryKind) {
                case 0: {
                    // repository must be a DbConnection; any other type throws ClassCastException,
                    // which the outer catch rethrows unchanged.
                    DbConnection connection = (DbConnection) repository;
                    String sql = "SELECT * FROM video WHERE videoId = ?";
                    SqlStatement statement = connection.prepare(sql);
                    try {
                        // Bind the video ID to the query statement
                        statement.bindLong(1, videoId);

                        // Column positions are looked up by name once per call, before any step,
                        // so the mapping does not depend on the column order that SELECT *
                        // returns.
                        int videoIdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "videoId");
                        int titleIndex = AppUiUtils.getColumnIndexOrThrow(statement, "title");
                        int avatarIndex = AppUiUtils.getColumnIndexOrThrow(statement, "avatar");
                        int backdropIndex = AppUiUtils.getColumnIndexOrThrow(statement, "backdrop");
                        int originalNameIndex = AppUiUtils.getColumnIndexOrThrow(statement, "originalName");
                        int aliasIndex = AppUiUtils.getColumnIndexOrThrow(statement, "alias");
                        int publishTimeIndex = AppUiUtils.getColumnIndexOrThrow(statement, "publishTime");
                        int releaseDateIndex = AppUiUtils.getColumnIndexOrThrow(statement, "releaseDate");
                        int descIndex = AppUiUtils.getColumnIndexOrThrow(statement, "desc");
                        int durationIndex = AppUiUtils.getColumnIndexOrThrow(statement, "duration");
                        int episodesIndex = AppUiUtils.getColumnIndexOrThrow(statement, "episodes");
                        int seasonIndex = AppUiUtils.getColumnIndexOrThrow(statement, "season");
                        int crewNamesIndex = AppUiUtils.getColumnIndexOrThrow(statement, "crewNames");
                        int countryIndex = AppUiUtils.getColumnIndexOrThrow(statement, "country");
                        int languageIndex = AppUiUtils.getColumnIndexOrThrow(statement, "language");
                        int sourceUrlIndex = AppUiUtils.getColumnIndexOrThrow(statement, "sourceUrl");
                        int sourceNameIndex = AppUiUtils.getColumnIndexOrThrow(statement, "sourceName");
                        int linksIndex = AppUiUtils.getColumnIndexOrThrow(statement, "links");
                        int platformRatingIndex = AppUiUtils.getColumnIndexOrThrow(statement, "platformRating");
                        int typeIndex = AppUiUtils.getColumnIndexOrThrow(statement, "type");
                        int tmdbIdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "tmdbId");
                        int tmdbSeasonNumberIndex = AppUiUtils.getColumnIndexOrThrow(statement, "tmdbSeasonNumber");

                        // Keys are the video ids from the first pass, each put with a null value;
                        // the mapping pass reads whatever value the DAO load leaves there.
                        Target markTarget = new Target(null);

                        // Gather list of video IDs to fetch marks for
                        while (statement.step()) {
                            // This pass reads only the id column and walks every row, so an id
                            // that appears twice is simply put again.
                            markTarget.put(statement.getLong(videoIdIndex), null);
                        }

                        // Reset the statement to re-fetch data for mapping
                        statement.reset();

                        // Load mark details for the videos
                        dao.loadFollowedVideos(connection, markTarget);

                        CachedVideoWithMark videoWithMark;
                        // Only the first row is mapped, even if the pass above saw more; with no
                        // row the method returns null.
                        if (statement.step()) {
                            long currentVideoId = statement.getLong(videoIdIndex);
                            String title = statement.getText(titleIndex);
                            String avatar = statement.getText(avatarIndex);
                            String backdrop = statement.getText(backdropIndex);
                            String originalName = statement.getText(originalNameIndex);
                            String alias = statement.getText(aliasIndex);
                            String publishTime = statement.getText(publishTimeIndex);
                            long releaseDate = statement.getLong(releaseDateIndex);
                            String desc = statement.getText(descIndex);
                            String duration = statement.getText(durationIndex);
                            // Integer columns are read as long and narrowed with (int); a stored
                            // 4294967297 would become 1, because only the low 32 bits survive.
                            int episodes = (int) statement.getLong(episodesIndex);
                            int season = (int) statement.getLong(seasonIndex);
                            String crewNames = statement.getText(crewNamesIndex);
                            String country = statement.getText(countryIndex);
                            String language = statement.getText(languageIndex);
                            String sourceUrl = statement.getText(sourceUrlIndex);
                            String sourceName = statement.getText(sourceNameIndex);
                            String links = statement.getText(linksIndex);
                            String platformRating = statement.getText(platformRatingIndex);
                            int type = (int) statement.getLong(typeIndex);
                            long tmdbId = statement.getLong(tmdbIdIndex);
                            int tmdbSeasonNumber = (int) statement.getLong(tmdbSeasonNumberIndex);

                            // Create CachedVideo entity
                            CachedVideo cachedVideo = new CachedVideo(currentVideoId, title, avatar, backdrop, originalName, alias, publishTime, releaseDate, desc, duration, episodes, season, crewNames, country, language, sourceUrl, sourceName, links, platformRating, type, tmdbId, tmdbSeasonNumber);

                            // Get associated mark for the video
                            ReviewDraftText associatedMark = (ReviewDraftText) markTarget.get(statement.getLong(videoIdIndex));

                            videoWithMark = new CachedVideoWithMark(cachedVideo, associatedMark);
                        } else {
                            videoWithMark = null;
                        }
                        // Returned from inside the try, so the finally block still closes the
                        // statement before the caller gets the value.
                        return videoWithMark;
                    } finally {
                        // Runs on every path, including exceptions from binding, column lookup or
                        // the DAO load.
                        statement.close();
                    }
                }
                default: {  // Same query, but returns the video with its crew and genre lists
                    DbConnection connection = (DbConnection) repository;
                    String sql = "SELECT * FROM video WHERE videoId = ?";
                    SqlStatement statement = connection.prepare(sql);
                    try {
                        // Parameter indices start at 1, so this binds the only placeholder.
                        statement.bindLong(1, videoId);

                        // Get column indices for the query
                        int videoIdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "videoId");
                        int titleIndex = AppUiUtils.getColumnIndexOrThrow(statement, "title");
                        int avatarIndex = AppUiUtils.getColumnIndexOrThrow(statement, "avatar");
                        int backdropIndex = AppUiUtils.getColumnIndexOrThrow(statement, "backdrop");
                        int originalNameIndex = AppUiUtils.getColumnIndexOrThrow(statement, "originalName");
                        int aliasIndex = AppUiUtils.getColumnIndexOrThrow(statement, "alias");
                        int publishTimeIndex = AppUiUtils.getColumnIndexOrThrow(statement, "publishTime");
                        int releaseDateIndex = AppUiUtils.getColumnIndexOrThrow(statement, "releaseDate");
                        int descIndex = AppUiUtils.getColumnIndexOrThrow(statement, "desc");
                        int durationIndex = AppUiUtils.getColumnIndexOrThrow(statement, "duration");
                        int episodesIndex = AppUiUtils.getColumnIndexOrThrow(statement, "episodes");
                        int seasonIndex = AppUiUtils.getColumnIndexOrThrow(statement, "season");
                        int crewNamesIndex = AppUiUtils.getColumnIndexOrThrow(statement, "crewNames");
                        int countryIndex = AppUiUtils.getColumnIndexOrThrow(statement, "country");
                        int languageIndex = AppUiUtils.getColumnIndexOrThrow(statement, "language");
                        int sourceUrlIndex = AppUiUtils.getColumnIndexOrThrow(statement, "sourceUrl");
                        int sourceNameIndex = AppUiUtils.getColumnIndexOrThrow(statement, "sourceName");
                        int linksIndex = AppUiUtils.getColumnIndexOrThrow(statement, "links");
                        int platformRatingIndex = AppUiUtils.getColumnIndexOrThrow(statement, "platformRating");
                        int typeIndex = AppUiUtils.getColumnIndexOrThrow(statement, "type");
                        int tmdbIdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "tmdbId");
                        int tmdbSeasonNumberIndex = AppUiUtils.getColumnIndexOrThrow(statement, "tmdbSeasonNumber");

                        // Both maps key on video id and hold one mutable list per id, and the crew
                        // and genre loads receive them.
                        Target crewsTarget = new Target(null);
                        Target genresTarget = new Target(null);

                        // Gather video IDs and start an empty crew list and genre list for each
                        while (statement.step()) {
                            long currentVideoId = statement.getLong(videoIdIndex);

                            // The containsKey guard keeps the first list for an id that appears
                            // again, so a repeated row never replaces a list already placed.
                            if (!crewsTarget.containsKey(currentVideoId)) {
                                crewsTarget.put(currentVideoId, new ArrayList<>());
                            }
                            // The id is read a second time from the same row, so both maps receive
                            // the same keys.
                            long currentVideoIdForGenre = statement.getLong(videoIdIndex);
                            if (!genresTarget.containsKey(currentVideoIdForGenre)) {
                                genresTarget.put(currentVideoIdForGenre, new ArrayList<>());
                            }
                        }

                        // Reset statement for mapping
                        statement.reset();

                        // Load relations for crews and genres
                        dao.loadVideoCrews(connection, crewsTarget);
                        // Genres load after crews; both loads must finish before the second step,
                        // which reads the lists.
                        dao.loadVideoGenres(connection, genresTarget);

                        CachedVideoAggregate videoAggregate;
                        // As in kind 0, only the first row is mapped, and no row yields null.
                        if (statement.step()) {
                            long currentVideoId = statement.getLong(videoIdIndex);
                            String title = statement.getText(titleIndex);
                            String avatar = statement.getText(avatarIndex);
                            String backdrop = statement.getText(backdropIndex);
                            String originalName = statement.getText(originalNameIndex);
                            String alias = statement.getText(aliasIndex);
                            String publishTime = statement.getText(publishTimeIndex);
                            long releaseDate = statement.getLong(releaseDateIndex);
                            String desc = statement.getText(descIndex);
                            String duration = statement.getText(durationIndex);
                            int episodes = (int) statement.getLong(episodesIndex);
                            int season = (int) statement.getLong(seasonIndex);
                            String crewNames = statement.getText(crewNamesIndex);
                            String country = statement.getText(countryIndex);
                            String language = statement.getText(languageIndex);
                            String sourceUrl = statement.getText(sourceUrlIndex);
                            String sourceName = statement.getText(sourceNameIndex);
                            String links = statement.getText(linksIndex);
                            String platformRating = statement.getText(platformRatingIndex);
                            int type = (int) statement.getLong(typeIndex);
                            long tmdbId = statement.getLong(tmdbIdIndex);
                            int tmdbSeasonNumber = (int) statement.getLong(tmdbSeasonNumberIndex);

                            // Create CachedVideo entity
                            CachedVideo movieTitle = new CachedVideo(currentVideoId, title, avatar, backdrop, originalName, alias, publishTime, releaseDate, desc, duration, episodes, season, crewNames, country, language, sourceUrl, sourceName, links, platformRating, type, tmdbId, tmdbSeasonNumber);

                            // Get list of crews and genres for the current video
                            Object crewsList = crewsTarget.get(statement.getLong(videoIdIndex));
                            // A missing list throws IllegalStateException with the message
                            // Required value was null., and the outer catch passes it on
                            // unchanged.
                            if (crewsList == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List crewReferences = (List) crewsList;

                            Object genresList = genresTarget.get(statement.getLong(videoIdIndex));
                            // The same check for genres, made only after the crew list has passed.
                            if (genresList == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List genreReferences = (List) genresList;

                            // The lists passed here are the instances held in the Target maps.
                            videoAggregate = new CachedVideoAggregate(movieTitle, crewReferences, genreReferences);
                        } else {
                            videoAggregate = null;
                        }
                        return videoAggregate;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Rethrow checked exceptions without declaring them
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throw rethrows the original Throwable without
     * wrapping it; T is inferred as an unchecked type at the call site, so invoke needs no throws
     * clause. The method never returns normally, and its RuntimeException return type lets callers
     * write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
