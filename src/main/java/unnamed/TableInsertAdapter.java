/*
 * Writes entities into one of thirty tables, with adapterId fixing the table for the object's
 * lifetime. s returns the INSERT text for that table, and p binds one entity's fields into a
 * prepared statement in the same column order, so the two switches must stay in step case by case.
 * Numbers go through c, booleans go through c as 1 or 0, and strings go through x. Values the code
 * checks for null go through h with only their position when null. Any adapterId outside 0 to 28
 * falls to the videolist default in both methods.
 */
package unnamed;

import java.time.LocalDate;

/**
 * p and s share their case numbers: case 12 of p binds the eighteen values for statement 12 of s.
 * Adding a table therefore means adding the same number to both switches.
 */
public final class TableInsertAdapter extends sj3 {

    // Selects which table this adapter binds and inserts into.
    public final int adapterId;

    /**
     * The id is final, so every call to p and s on this instance works against the same table.
     */
    public TableInsertAdapter(int i) {
        super();
        this.adapterId = i;
    }

    /**
     * Casts obj to the entity type of the chosen case, then binds its fields at 1-based positions
     * that match the ? marks of s's statement in order. A wrong entity type throws
     * ClassCastException at the cast, before anything is bound.
     */
    @Override
    public final void p(final oh8 sqLiteStatement, final Object obj) {
        // Every case returns after its last bind, so no case falls through into the next.
        switch (adapterId) {
            case 0: {
                ReadingTimeEntity readingTime = (ReadingTimeEntity) obj;
                sqLiteStatement.c(1, readingTime.id);
                sqLiteStatement.c(2, readingTime.bookId);
                sqLiteStatement.x(3, readingTime.bookTitle);
                sqLiteStatement.x(4, readingTime.bookCaption);
                sqLiteStatement.x(5, readingTime.bookAvatar);
                sqLiteStatement.c(6, readingTime.uid);
                // A null dateAt binds 0; otherwise toEpochDay's day count is bound, so a date two
                // days past the epoch binds 2.
                LocalDate date = readingTime.dateAt;
                sqLiteStatement.c(7, date != null ? date.toEpochDay() : 0L);
                sqLiteStatement.c(8, readingTime.startTime);
                sqLiteStatement.c(9, readingTime.endTime);
                sqLiteStatement.x(10, readingTime.review);
                sqLiteStatement.c(11, readingTime.progressPage);
                sqLiteStatement.c(12, readingTime.progressTotalPages);
                sqLiteStatement.x(13, readingTime.progressCustom);
                sqLiteStatement.c(14, readingTime.progressCustomPercent);
                sqLiteStatement.c(15, readingTime.status);
                sqLiteStatement.c(16, readingTime.supplementMinute);
                sqLiteStatement.c(17, readingTime.ticketId);
                return;
            }
            case 1: {
                RawRecord series = (RawRecord) obj;
                sqLiteStatement.c(1, series.id);
                sqLiteStatement.x(2, series.name);
                sqLiteStatement.x(3, series.cover);
                sqLiteStatement.x(4, series.backdrop);
                sqLiteStatement.x(5, series.desc);
                sqLiteStatement.c(6, series.type);
                // instantToMillis turns created into a Long. When it yields null, position 7 goes
                // to h with no value; otherwise the long is bound. Cases 2, 15, 25 and 28 repeat
                // this at positions 6, 11, 11 and 9.
                Long created = ApiModelMapperKt.instantToMillis(series.created);
                if (created == null) {
                    sqLiteStatement.h(7);
                } else {
                    sqLiteStatement.c(7, created.longValue());
                }
                return;
            }
            case 2: {
                BookSeriesEntity bookSeries = (BookSeriesEntity) obj;
                sqLiteStatement.c(1, bookSeries.id);
                sqLiteStatement.x(2, bookSeries.name);
                sqLiteStatement.x(3, bookSeries.cover);
                sqLiteStatement.x(4, bookSeries.backdrop);
                sqLiteStatement.x(5, bookSeries.desc);
                // Same created handling as the series case, one position earlier because
                // bookseries has no type column.
                Long created = ApiModelMapperKt.instantToMillis(bookSeries.created);
                if (created == null) {
                    sqLiteStatement.h(6);
                } else {
                    sqLiteStatement.c(6, created.longValue());
                }
                return;
            }
            case 3: {
                // Only two positions are bound here. The table name in statement 3 decides where
                // they land, since the entity carries no id.
                BookTagSquareEntity bookTag = (BookTagSquareEntity) obj;
                sqLiteStatement.x(1, bookTag.name);
                sqLiteStatement.c(2, bookTag.childCount);
                return;
            }
            case 4: {
                AuthorSquareEntity author = (AuthorSquareEntity) obj;
                // squareId is bound unchanged, but statement 4 wraps it in nullif(?, 0). A
                // squareId of 0 therefore reaches the table as NULL, while 7 stays 7.
                sqLiteStatement.c(1, author.squareId);
                sqLiteStatement.c(2, author.squareAuthorId);
                sqLiteStatement.x(3, author.name);
                sqLiteStatement.x(4, author.avatar);
                sqLiteStatement.x(5, author.intro);
                sqLiteStatement.c(6, author.worksCount);
                return;
            }
            case 5: {
                CrewSquareEntity crew = (CrewSquareEntity) obj;
                // crew_square uses the same nullif handling on squareId, with one extra type
                // column before worksCount.
                sqLiteStatement.c(1, crew.squareId);
                sqLiteStatement.c(2, crew.squareCrewId);
                sqLiteStatement.x(3, crew.name);
                sqLiteStatement.x(4, crew.avatar);
                sqLiteStatement.x(5, crew.intro);
                sqLiteStatement.c(6, crew.type);
                sqLiteStatement.c(7, crew.worksCount);
                return;
            }
            case 6: {
                VideoTagSquareEntity videoTag = (VideoTagSquareEntity) obj;
                sqLiteStatement.x(1, videoTag.name);
                sqLiteStatement.c(2, videoTag.childCount);
                return;
            }
            case 7: {
                BookExcerptSquareEntity bookExcerpt = (BookExcerptSquareEntity) obj;
                // The book and video excerpt squares bind the same four-position shape: an id, a
                // title, an avatar and childCount.
                sqLiteStatement.c(1, bookExcerpt.bookId);
                sqLiteStatement.x(2, bookExcerpt.bookTitle);
                sqLiteStatement.x(3, bookExcerpt.bookAvatar);
                sqLiteStatement.c(4, bookExcerpt.childCount);
                return;
            }
            case 8: {
                RawEntry videoExcerpt = (RawEntry) obj;
                sqLiteStatement.c(1, videoExcerpt.videoId);
                sqLiteStatement.x(2, videoExcerpt.videoTitle);
                sqLiteStatement.x(3, videoExcerpt.videoAvatar);
                sqLiteStatement.c(4, videoExcerpt.childCount);
                return;
            }
            case 9: {
                // The fields a, b and c fill work_spec_id, generation and system_id, in that
                // order, as listed in statement 9.
                oo9 systemIdInfo = (oo9) obj;
                sqLiteStatement.x(1, systemIdInfo.a);
                sqLiteStatement.c(2, systemIdInfo.b);
                sqLiteStatement.c(3, systemIdInfo.c);
                return;
            }
            case 10: {
                // Binding is purely by position: dateAtEpochDay at 5 lands in date_at_epoch_day
                // only because that column is fifth in statement 10.
                CachedTicketActivityEntity activity = (CachedTicketActivityEntity) obj;
                sqLiteStatement.c(1, activity.uid);
                sqLiteStatement.c(2, activity.ticketId);
                sqLiteStatement.c(3, activity.activityId);
                sqLiteStatement.x(4, activity.activityType);
                // This field already holds a day count and is bound directly, unlike case 0, which
                // converts a LocalDate first.
                sqLiteStatement.c(5, activity.dateAtEpochDay);
                sqLiteStatement.c(6, activity.startMinute);
                sqLiteStatement.c(7, activity.endMinute);
                sqLiteStatement.c(8, activity.supplementMinute);
                sqLiteStatement.c(9, activity.durationMinutes);
                sqLiteStatement.c(10, activity.status);
                sqLiteStatement.x(11, activity.progressType);
                sqLiteStatement.c(12, activity.progressCurrent);
                sqLiteStatement.c(13, activity.progressTotal);
                sqLiteStatement.c(14, activity.progressPercent);
                sqLiteStatement.x(15, activity.progressTitle);
                return;
            }
            case 11: {
                // Statement 11 is INSERT OR IGNORE. If this row clashes with an existing unique
                // key, the old row stays and this one is dropped without an error.
                CachedTicketQueryItemEntity queryItem = (CachedTicketQueryItemEntity) obj;
                sqLiteStatement.c(1, queryItem.uid);
                sqLiteStatement.x(2, queryItem.queryKey);
                sqLiteStatement.c(3, queryItem.ticketId);
                sqLiteStatement.c(4, queryItem.sortPosition);
                return;
            }
            case 12: {
                // Only the fields checked below can go to h. The rest are bound straight through c
                // or x whatever they hold.
                CachedTicketEntity ticket = (CachedTicketEntity) obj;
                sqLiteStatement.c(1, ticket.uid);
                sqLiteStatement.c(2, ticket.ticketId);
                // resourceType is stored as the string that nameOf returns, not as a number. When
                // nameOf gives null, position 3 goes to h.
                String resourceType = ProviderHelperKt.nameOf(ticket.resourceType);
                if (resourceType == null) {
                    sqLiteStatement.h(3);
                } else {
                    sqLiteStatement.x(3, resourceType);
                }
                sqLiteStatement.c(4, ticket.resourceId);
                sqLiteStatement.x(5, ticket.name);
                // Each optional string here (cover, venueName, venueAddress, seat, ticketNumber)
                // follows one pattern: null goes to h with its position, anything else goes to x.
                String cover = ticket.cover;
                if (cover == null) {
                    sqLiteStatement.h(6);
                } else {
                    sqLiteStatement.x(6, cover);
                }
                String venueName = ticket.venueName;
                if (venueName == null) {
                    sqLiteStatement.h(7);
                } else {
                    sqLiteStatement.x(7, venueName);
                }
                String venueAddress = ticket.venueAddress;
                if (venueAddress == null) {
                    sqLiteStatement.h(8);
                } else {
                    sqLiteStatement.x(8, venueAddress);
                }
                String seat = ticket.seat;
                if (seat == null) {
                    sqLiteStatement.h(9);
                } else {
                    sqLiteStatement.x(9, seat);
                }
                sqLiteStatement.c(10, ticket.startsAtEpochSeconds);
                sqLiteStatement.x(11, ticket.timeZone);
                // priceFen and detailVersion are boxed Longs. A null one goes to h; otherwise its
                // long value is bound through c.
                Long priceFen = ticket.priceFen;
                if (priceFen == null) {
                    sqLiteStatement.h(12);
                } else {
                    sqLiteStatement.c(12, priceFen.longValue());
                }
                String ticketNumber = ticket.ticketNumber;
                if (ticketNumber == null) {
                    sqLiteStatement.h(13);
                } else {
                    sqLiteStatement.x(13, ticketNumber);
                }
                sqLiteStatement.c(14, ticket.version);
                sqLiteStatement.c(15, ticket.createdAtEpochSeconds);
                sqLiteStatement.c(16, ticket.updatedAtEpochSeconds);
                sqLiteStatement.c(17, ticket.activityCount);
                Long detailVersion = ticket.detailVersion;
                if (detailVersion == null) {
                    sqLiteStatement.h(18);
                } else {
                    sqLiteStatement.c(18, detailVersion.longValue());
                }
                return;
            }
            case 13: {
                // nextCursor may be null and then goes to h at position 3. Every other column of
                // this row is bound unconditionally.
                CachedTicketQueryEntity query = (CachedTicketQueryEntity) obj;
                sqLiteStatement.c(1, query.uid);
                sqLiteStatement.x(2, query.queryKey);
                String nextCursor = query.nextCursor;
                if (nextCursor == null) {
                    sqLiteStatement.h(3);
                } else {
                    sqLiteStatement.x(3, nextCursor);
                }
                // Booleans become 1 for true and 0 for false, so endReached true with isStale
                // false binds 1 at position 4 and 0 at 5.
                sqLiteStatement.c(4, (long) (query.endReached ? 1 : 0));
                sqLiteStatement.c(5, (long) (query.isStale ? 1 : 0));
                sqLiteStatement.c(6, query.refreshedAtEpochSeconds);
                return;
            }
            case 14: {
                CachedSupportSite site = (CachedSupportSite) obj;
                sqLiteStatement.c(1, site.siteId);
                sqLiteStatement.x(2, site.name);
                sqLiteStatement.x(3, site.url);
                sqLiteStatement.x(4, site.desc);
                sqLiteStatement.x(5, site.category);
                sqLiteStatement.x(6, site.searchUrl);
                sqLiteStatement.x(7, site.searchUrlParams);
                // searchType is reduced to its getCode() value. A null searchType or a null code
                // sends position 8 to h, while a searchType whose code is 2 binds 2.
                ApiTarget searchType = site.searchType;
                Integer parseCode = null;
                Integer searchCode = searchType != null ? searchType.getCode() : null;
                if (searchCode == null) {
                    sqLiteStatement.h(8);
                } else {
                    sqLiteStatement.c(8, searchCode.intValue());
                }
                // parseType goes through get() the same way. parseCode was preset to null, so a
                // missing parseType ends with position 9 sent to h.
                SearchResultsParser parseType = site.parseType;
                if (parseType != null) {
                    parseCode = parseType.get();
                }
                if (parseCode == null) {
                    sqLiteStatement.h(9);
                } else {
                    sqLiteStatement.c(9, parseCode.intValue());
                }
                sqLiteStatement.c(10, (long) (site.pcMode ? 1 : 0));
                sqLiteStatement.x(11, site.keywords);
                sqLiteStatement.c(12, site.idx);
                return;
            }
            case 15: {
                RelevantSubjectEntity subject = (RelevantSubjectEntity) obj;
                sqLiteStatement.c(1, subject.id);
                sqLiteStatement.c(2, subject.uid);
                sqLiteStatement.c(3, subject.parentId);
                sqLiteStatement.c(4, subject.parentType);
                sqLiteStatement.c(5, subject.childId);
                sqLiteStatement.c(6, subject.childType);
                sqLiteStatement.x(7, subject.childTitle);
                sqLiteStatement.x(8, subject.childAvatar);
                sqLiteStatement.x(9, subject.childCaption);
                sqLiteStatement.x(10, subject.relevant);
                Long instantToMillis = ApiModelMapperKt.instantToMillis(subject.created);
                if (instantToMillis == null) {
                    sqLiteStatement.h(11);
                } else {
                    sqLiteStatement.c(11, instantToMillis.longValue());
                }
                return;
            }
            case 16: {
                RecentResourceEntity recent = (RecentResourceEntity) obj;
                // resourceType goes through c here, while case 12 first turns its resourceType
                // into a string with nameOf.
                sqLiteStatement.c(1, recent.resourceType);
                sqLiteStatement.c(2, recent.resourceId);
                sqLiteStatement.x(3, recent.cover);
                sqLiteStatement.x(4, recent.title);
                sqLiteStatement.x(5, recent.caption);
                sqLiteStatement.c(6, recent.timestamp);
                return;
            }
            case 17: {
                BookRankEntity bookRank = (BookRankEntity) obj;
                sqLiteStatement.c(1, bookRank.id);
                sqLiteStatement.c(2, bookRank.uid);
                sqLiteStatement.x(3, bookRank.username);
                sqLiteStatement.x(4, bookRank.userAvatar);
                sqLiteStatement.c(5, bookRank.year);
                // good and isPublic become 1 or 0. isPublic fills the column named public in
                // statement 17.
                sqLiteStatement.c(6, (long) (bookRank.good ? 1 : 0));
                sqLiteStatement.x(7, bookRank.covers);
                sqLiteStatement.c(8, (long) (bookRank.isPublic ? 1 : 0));
                return;
            }
            case 18: {
                BookRankItemEntity bookRankItem = (BookRankItemEntity) obj;
                sqLiteStatement.c(1, bookRankItem.id);
                sqLiteStatement.c(2, bookRankItem.rankId);
                sqLiteStatement.c(3, bookRankItem.uid);
                sqLiteStatement.c(4, bookRankItem.resourceId);
                sqLiteStatement.x(5, bookRankItem.resourceTitle);
                sqLiteStatement.x(6, bookRankItem.resourceCover);
                // index fills the column `index`. The backticks in statement 18 let that SQL
                // keyword serve as a column name.
                sqLiteStatement.c(7, bookRankItem.index);
                return;
            }
            case 19: {
                // videorank mirrors bookrank field by field, including the 1 or 0 encoding of good
                // and isPublic.
                ReviewSlotAlt videoRank = (ReviewSlotAlt) obj;
                sqLiteStatement.c(1, videoRank.id);
                sqLiteStatement.c(2, videoRank.uid);
                sqLiteStatement.x(3, videoRank.username);
                sqLiteStatement.x(4, videoRank.userAvatar);
                sqLiteStatement.c(5, videoRank.year);
                sqLiteStatement.c(6, (long) (videoRank.good ? 1 : 0));
                sqLiteStatement.x(7, videoRank.covers);
                sqLiteStatement.c(8, (long) (videoRank.isPublic ? 1 : 0));
                return;
            }
            case 20: {
                VideoRankItemEntity videoRankItem = (VideoRankItemEntity) obj;
                sqLiteStatement.c(1, videoRankItem.id);
                sqLiteStatement.c(2, videoRankItem.rankId);
                sqLiteStatement.c(3, videoRankItem.uid);
                sqLiteStatement.c(4, videoRankItem.resourceId);
                sqLiteStatement.x(5, videoRankItem.resourceTitle);
                sqLiteStatement.x(6, videoRankItem.resourceCover);
                sqLiteStatement.c(7, videoRankItem.index);
                return;
            }
            case 21: {
                VideoPathEntity videoPath = (VideoPathEntity) obj;
                // 0 becomes NULL through nullif, so the id is generated
                sqLiteStatement.c(1, 0L);
                sqLiteStatement.x(2, videoPath.path);
                sqLiteStatement.x(3, videoPath.queryParams);
                sqLiteStatement.c(4, videoPath.videoId);
                return;
            }
            case 22: {
                ReadingEntry videoImage = (ReadingEntry) obj;
                // id goes through nullif(?, 0) in statement 22, which is INSERT OR IGNORE. A 0 id
                // is inserted as NULL, while a nonzero id that clashes with an existing key leaves
                // the old row untouched.
                sqLiteStatement.c(1, videoImage.id);
                sqLiteStatement.c(2, videoImage.videoId);
                sqLiteStatement.x(3, videoImage.url);
                sqLiteStatement.c(4, videoImage.width);
                sqLiteStatement.c(5, videoImage.height);
                return;
            }
            case 23: {
                // Statement 23 is plain INSERT. If this row clashes with an existing unique key,
                // SQLite aborts it with a constraint error instead of replacing it; the same holds
                // for cases 12, 13, 24 and 27.
                VideoEntity video = (VideoEntity) obj;
                sqLiteStatement.c(1, video.videoId);
                sqLiteStatement.x(2, video.title);
                sqLiteStatement.x(3, video.avatar);
                sqLiteStatement.x(4, video.backdrop);
                sqLiteStatement.x(5, video.originalName);
                sqLiteStatement.x(6, video.alias);
                sqLiteStatement.x(7, video.publishTime);
                // releaseDate goes through c as a number while publishTime goes through x as text,
                // so the two date-like fields are stored in different forms.
                sqLiteStatement.c(8, video.releaseDate);
                sqLiteStatement.x(9, video.desc);
                sqLiteStatement.x(10, video.duration);
                sqLiteStatement.c(11, video.episodes);
                sqLiteStatement.c(12, video.season);
                sqLiteStatement.x(13, video.crewNames);
                sqLiteStatement.x(14, video.country);
                sqLiteStatement.x(15, video.language);
                sqLiteStatement.x(16, video.sourceUrl);
                sqLiteStatement.x(17, video.sourceName);
                sqLiteStatement.x(18, video.links);
                sqLiteStatement.x(19, video.platformRating);
                sqLiteStatement.c(20, video.type);
                sqLiteStatement.c(21, video.tmdbId);
                sqLiteStatement.c(22, video.tmdbSeasonNumber);
                return;
            }
            case 24: {
                CachedVideoEpisode episode = (CachedVideoEpisode) obj;
                // airDate and epNumber go through c. Statement 24 has no conflict clause, so a
                // clashing episode row fails rather than updating.
                sqLiteStatement.c(1, episode.id);
                sqLiteStatement.c(2, episode.videoId);
                sqLiteStatement.x(3, episode.videoTitle);
                sqLiteStatement.x(4, episode.videoCaption);
                sqLiteStatement.x(5, episode.videoAvatar);
                sqLiteStatement.x(6, episode.epTitle);
                sqLiteStatement.c(7, episode.epNumber);
                sqLiteStatement.c(8, episode.airDate);
                return;
            }
            case 25: {
                CachedVideoExcerpt excerpt = (CachedVideoExcerpt) obj;
                sqLiteStatement.c(1, excerpt.id);
                sqLiteStatement.c(2, excerpt.uid);
                sqLiteStatement.c(3, excerpt.videoId);
                sqLiteStatement.x(4, excerpt.videoTitle);
                sqLiteStatement.x(5, excerpt.videoAvatar);
                sqLiteStatement.x(6, excerpt.videoCaption);
                sqLiteStatement.x(7, excerpt.review);
                sqLiteStatement.c(8, excerpt.rating);
                sqLiteStatement.c(9, excerpt.episode);
                sqLiteStatement.x(10, excerpt.images);
                Long instantToMillis2 = ApiModelMapperKt.instantToMillis(excerpt.created);
                if (instantToMillis2 == null) {
                    sqLiteStatement.h(11);
                } else {
                    sqLiteStatement.c(11, instantToMillis2.longValue());
                }
                return;
            }
            case 26: {
                VideoTagEntity tag = (VideoTagEntity) obj;
                sqLiteStatement.c(1, tag.tagId);
                sqLiteStatement.c(2, tag.videoId);
                sqLiteStatement.c(3, tag.uid);
                sqLiteStatement.x(4, tag.name);
                return;
            }
            case 27: {
                ReviewDraftText followed = (ReviewDraftText) obj;
                // statusTime and markCreated are bound as text through x, while status, rating and
                // progressValue go through c. isPublic becomes 1 or 0 at position 10.
                sqLiteStatement.c(1, followed.uid);
                sqLiteStatement.c(2, followed.videoId);
                sqLiteStatement.c(3, followed.status);
                sqLiteStatement.c(4, followed.rating);
                sqLiteStatement.x(5, followed.review);
                sqLiteStatement.x(6, followed.progressDesc);
                sqLiteStatement.c(7, followed.progressValue);
                sqLiteStatement.x(8, followed.statusTime);
                sqLiteStatement.x(9, followed.markCreated);
                sqLiteStatement.c(10, (long) (followed.isPublic ? 1 : 0));
                return;
            }
            case 28: {
                // Besides the ids, only created can go to h here, through the instantToMillis
                // pattern at position 9.
                VideoReviewEntity review = (VideoReviewEntity) obj;
                sqLiteStatement.c(1, review.reviewId);
                sqLiteStatement.c(2, review.videoId);
                sqLiteStatement.x(3, review.videoTitle);
                sqLiteStatement.x(4, review.videoAvatar);
                sqLiteStatement.c(5, review.uid);
                sqLiteStatement.x(6, review.title);
                sqLiteStatement.x(7, review.content);
                sqLiteStatement.x(8, review.intro);
                Long instantToMillis3 = ApiModelMapperKt.instantToMillis(review.created);
                if (instantToMillis3 == null) {
                    sqLiteStatement.h(9);
                } else {
                    sqLiteStatement.c(9, instantToMillis3.longValue());
                }
                return;
            }
            // Reached for every adapterId other than 0 to 28, negative ones included, and it
            // requires obj to be a VideoList. s's default returns the videolist statement, so the
            // pair still matches.
            default: {
                VideoList videoList = (VideoList) obj;
                sqLiteStatement.c(1, videoList.videolistId);
                // created and modify are bound as text through x, while the ids and videoCount go
                // through c.
                sqLiteStatement.c(2, videoList.uid);
                sqLiteStatement.x(3, videoList.title);
                sqLiteStatement.x(4, videoList.avatar);
                sqLiteStatement.x(5, videoList.intro);
                sqLiteStatement.c(6, (long) (videoList.isPublic ? 1 : 0));
                sqLiteStatement.x(7, videoList.created);
                sqLiteStatement.x(8, videoList.modify);
                sqLiteStatement.c(9, videoList.videoCount);
                return;
            }
        }
    }

    /**
     * Returns the statement text for adapterId, with as many ? marks as p binds positions for that
     * case, for example 17 for reading_time. The conflict clause varies by table: OR REPLACE
     * deletes a clashing row and inserts this one, OR IGNORE keeps the old row and skips this one,
     * and plain INSERT fails on a clash.
     */
    @Override
    public final String s() {
        switch (adapterId) {
            case 0:
                return "INSERT OR REPLACE INTO `reading_time` (`id`,`bookId`,`bookTitle`,`bookCaption`,`bookAvatar`,`uid`,`dateAt`,`startTime`,`endTime`,`review`,`progressPage`,`progressTotalPages`,`progressCustom`,`progressCustomPercent`,`status`,`supplementMinute`,`ticketId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `series` (`id`,`name`,`cover`,`backdrop`,`desc`,`type`,`created`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `bookseries` (`id`,`name`,`cover`,`backdrop`,`desc`,`created`) VALUES (?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `book_tag_square` (`name`,`childCount`) VALUES (?,?)";
            case 4:
                // nullif(?, 0) turns a bound 0 into NULL and passes any other value through. It
                // wraps the first column in statements 4, 5, 21 and 22 only.
                return "INSERT OR REPLACE INTO `author_square` (`squareId`,`squareAuthorId`,`name`,`avatar`,`intro`,`worksCount`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `crew_square` (`squareId`,`squareCrewId`,`name`,`avatar`,`intro`,`type`,`worksCount`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `video_tag_square` (`name`,`childCount`) VALUES (?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `book_excerpt_square` (`bookId`,`bookTitle`,`bookAvatar`,`childCount`) VALUES (?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `video_excerpt_square` (`videoId`,`videoTitle`,`videoAvatar`,`childCount`) VALUES (?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `cached_ticket_activity` (`uid`,`ticket_id`,`activity_id`,`activity_type`,`date_at_epoch_day`,`start_minute`,`end_minute`,`supplement_minute`,`duration_minutes`,`status`,`progress_type`,`progress_current`,`progress_total`,`progress_percent`,`progress_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `cached_ticket_query_item` (`uid`,`query_key`,`ticket_id`,`sort_position`) VALUES (?,?,?,?)";
            case 12:
                return "INSERT INTO `cached_ticket` (`uid`,`ticket_id`,`resource_type`,`resource_id`,`name`,`cover`,`venue_name`,`venue_address`,`seat`,`starts_at_epoch_seconds`,`time_zone`,`price_fen`,`ticket_number`,`version`,`created_at_epoch_seconds`,`updated_at_epoch_seconds`,`activity_count`,`detail_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT INTO `cached_ticket_query` (`uid`,`query_key`,`next_cursor`,`end_reached`,`is_stale`,`refreshed_at_epoch_seconds`) VALUES (?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `support_site` (`siteId`,`name`,`url`,`desc`,`category`,`searchUrl`,`searchUrlParams`,`searchType`,`parseType`,`pcMode`,`keywords`,`idx`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `relevant_subject` (`id`,`uid`,`parentId`,`parentType`,`childId`,`childType`,`childTitle`,`childAvatar`,`childCaption`,`relevant`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `recent_resource` (`resourceType`,`resourceId`,`cover`,`title`,`caption`,`timestamp`) VALUES (?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `bookrank` (`id`,`uid`,`username`,`userAvatar`,`year`,`good`,`covers`,`public`) VALUES (?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `bookrank_item` (`id`,`rankId`,`uid`,`resourceId`,`resourceTitle`,`resourceCover`,`index`) VALUES (?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `videorank` (`id`,`uid`,`username`,`userAvatar`,`year`,`good`,`covers`,`public`) VALUES (?,?,?,?,?,?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `videorank_item` (`id`,`rankId`,`uid`,`resourceId`,`resourceTitle`,`resourceCover`,`index`) VALUES (?,?,?,?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `video_path` (`videoPathId`,`path`,`queryParams`,`videoId`) VALUES (nullif(?, 0),?,?,?)";
            case 22:
                return "INSERT OR IGNORE INTO `video_images` (`id`,`videoId`,`url`,`width`,`height`) VALUES (nullif(?, 0),?,?,?,?)";
            case 23:
                return "INSERT INTO `video` (`videoId`,`title`,`avatar`,`backdrop`,`originalName`,`alias`,`publishTime`,`releaseDate`,`desc`,`duration`,`episodes`,`season`,`crewNames`,`country`,`language`,`sourceUrl`,`sourceName`,`links`,`platformRating`,`type`,`tmdbId`,`tmdbSeasonNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 24:
                return "INSERT INTO `video_episode` (`id`,`videoId`,`videoTitle`,`videoCaption`,`videoAvatar`,`epTitle`,`epNumber`,`airDate`) VALUES (?,?,?,?,?,?,?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `video_excerpt` (`id`,`uid`,`videoId`,`videoTitle`,`videoAvatar`,`videoCaption`,`review`,`rating`,`episode`,`images`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                return "INSERT OR IGNORE INTO `video_tag` (`tagId`,`videoId`,`uid`,`name`) VALUES (?,?,?,?)";
            case 27:
                return "INSERT INTO `user_followed_video` (`uid`,`videoId`,`status`,`rating`,`review`,`progressDesc`,`progressValue`,`statusTime`,`markCreated`,`isPublic`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 28:
                return "INSERT OR REPLACE INTO `video_review` (`reviewId`,`videoId`,`videoTitle`,`videoAvatar`,`uid`,`title`,`content`,`intro`,`created`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                // Pairs with p's default branch, so any unexpected adapterId writes a VideoList
                // into videolist.
                return "INSERT OR REPLACE INTO `videolist` (`videolistId`,`uid`,`title`,`avatar`,`intro`,`isPublic`,`created`,`modify`,`videoCount`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    public TableInsertAdapter(int i, Object owner) {
        super();
        this.adapterId = i;
    }
}
