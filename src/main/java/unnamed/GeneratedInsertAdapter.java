/*
 * Builds SQLite insert statements for many tables with one class, where kind picks the table. s()
 * returns the SQL text for the current kind, and p binds one entity's fields into that statement's
 * placeholders. The two switches must agree case by case: the same table, the same column order
 * and the same number of values. Each case casts the entity to one fixed type. Instants become
 * Longs through ApiModelMapper.instantToMillis, and booleans become 1 or 0.
 */
package unnamed;

public final class GeneratedInsertAdapter extends sj3 {
    /**
     * Picks both the SQL string in s() and the binding branch in p. Values 0 to 28 each name a
     * table, and any other value, negative ones included, means Preference.
     */
    public final int kind;

    /**
     * kind is final, so an instance writes to the same table for its whole life; one adapter is
     * needed per table and conflict policy.
     */
    public GeneratedInsertAdapter(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Binds the entity's fields to the 1-based placeholders of the statement s() returns for the
     * same kind, in the column order listed there. An entity of the wrong class throws
     * ClassCastException at the cast, and a null entity fails on the first field read.
     */
    @Override
    public final void p(SqlStatement statement, Object entity) {
        // Each case must bind every placeholder of its SQL and no others. Adding a column means
        // editing this case and the matching string in s() together, keeping the indexes in step.
        switch (this.kind) {
            // Author row: the id is bound as a long, then name, avatar, intro and officialUrl as
            // text, in positions 2 to 5.
            case 0: {
                AuthorEntity authorEntity = (AuthorEntity) entity;
                statement.bindLong(1, authorEntity.authorId);
                statement.bindText(2, authorEntity.name);
                statement.bindText(3, authorEntity.avatar);
                statement.bindText(4, authorEntity.intro);
                statement.bindText(5, authorEntity.officialUrl);
                break;
            }
            // Seven parameters. The crossref id, bookId, authorId and sort go through bindLong,
            // and the name, avatar and role go through bindText.
            case 1: {
                BookAuthorCrossRef bookAuthorCrossRef = (BookAuthorCrossRef) entity;
                statement.bindLong(1, bookAuthorCrossRef.baCrossrefId);
                statement.bindLong(2, bookAuthorCrossRef.bookId);
                statement.bindLong(3, bookAuthorCrossRef.authorId);
                statement.bindText(4, bookAuthorCrossRef.authorName);
                statement.bindText(5, bookAuthorCrossRef.authorAvatar);
                statement.bindText(6, bookAuthorCrossRef.role);
                statement.bindLong(7, bookAuthorCrossRef.sort);
                break;
            }
            case 2: {
                CachedAuthorReview cachedAuthorReview = (CachedAuthorReview) entity;
                statement.bindLong(1, cachedAuthorReview.reviewId);
                statement.bindLong(2, cachedAuthorReview.reviewAuthorId);
                statement.bindLong(3, cachedAuthorReview.rating);
                statement.bindText(4, cachedAuthorReview.review);
                // created is turned into a Long by instantToMillis. A null result is written as
                // SQL NULL rather than a number. modify below follows the same rule in position 6.
                Long l = ApiModelMapper.instantToMillis(cachedAuthorReview.created);
                if (l == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, l.longValue());
                }
                l = ApiModelMapper.instantToMillis(cachedAuthorReview.modify);
                if (l == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, l.longValue());
                }
                break;
            }
            case 3: {
                BookPath bookPath = (BookPath) entity;
                // The first slot always gets 0, and the SQL wraps it in nullif(?, 0), so
                // bookPathId receives NULL whatever the entity holds.
                statement.bindLong(1, 0);
                statement.bindText(2, bookPath.path);
                statement.bindText(3, bookPath.queryParams);
                statement.bindLong(4, bookPath.bookId);
                break;
            }
            // Book row with 26 parameters. Positions 1, 12, 13, 20, 25 and 26 (bookId, pages,
            // wordCount, chapterCount, type, releasing) are numeric, and every other position is
            // text.
            case 4: {
                CachedBook cachedBook = (CachedBook) entity;
                statement.bindLong(1, cachedBook.bookId);
                statement.bindText(2, cachedBook.title);
                statement.bindText(3, cachedBook.subtitle);
                statement.bindText(4, cachedBook.author);
                statement.bindText(5, cachedBook.avatar);
                statement.bindText(6, cachedBook.country);
                statement.bindText(7, cachedBook.publisher);
                statement.bindText(8, cachedBook.originalName);
                statement.bindText(9, cachedBook.alias);
                statement.bindText(10, cachedBook.presenter);
                statement.bindText(11, cachedBook.publishTime);
                statement.bindLong(12, cachedBook.pages);
                statement.bindLong(13, cachedBook.wordCount);
                statement.bindText(14, cachedBook.price);
                statement.bindText(15, cachedBook.paperback);
                statement.bindText(16, cachedBook.series);
                statement.bindText(17, cachedBook.isbn);
                statement.bindText(18, cachedBook.desc);
                statement.bindText(19, cachedBook.chapters);
                statement.bindLong(20, cachedBook.chapterCount);
                statement.bindText(21, cachedBook.sourceUrl);
                statement.bindText(22, cachedBook.sourceName);
                statement.bindText(23, cachedBook.links);
                statement.bindText(24, cachedBook.platformRating);
                statement.bindLong(25, cachedBook.type);
                // Booleans are stored as integers: true is written as 1 and false as 0.
                statement.bindLong(26, cachedBook.releasing ? 1L : 0L);
                break;
            }
            // Excerpt row of 13 values. page and chapterIndex are numeric, and images is bound as
            // one text value.
            case 5: {
                BookExcerpt3 bookExcerpt3 = (BookExcerpt3) entity;
                statement.bindLong(1, bookExcerpt3.id);
                statement.bindLong(2, bookExcerpt3.uid);
                statement.bindLong(3, bookExcerpt3.bookId);
                statement.bindText(4, bookExcerpt3.bookTitle);
                statement.bindText(5, bookExcerpt3.bookAvatar);
                statement.bindText(6, bookExcerpt3.bookAuthor);
                statement.bindText(7, bookExcerpt3.excerpt);
                statement.bindText(8, bookExcerpt3.review);
                statement.bindLong(9, bookExcerpt3.page);
                statement.bindText(10, bookExcerpt3.chapter);
                statement.bindLong(11, bookExcerpt3.chapterIndex);
                statement.bindText(12, bookExcerpt3.images);
                // created uses the same Long-or-NULL conversion as the review timestamps, in the
                // last position, 13.
                Long l = ApiModelMapper.instantToMillis(bookExcerpt3.created);
                if (l == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, l.longValue());
                }
                break;
            }
            // Tag row. tagId, uid and bookId are longs and name is text. Under the OR IGNORE in
            // s(), a clashing row is skipped instead of failing.
            case 6: {
                BookTag bookTag = (BookTag) entity;
                statement.bindLong(1, bookTag.tagId);
                statement.bindLong(2, bookTag.uid);
                statement.bindLong(3, bookTag.bookId);
                statement.bindText(4, bookTag.name);
                break;
            }
            // ReviewDraftRecord fills user_followed_book. statusTime and markCreated are bound as
            // text, not converted like the instants in other cases.
            case 7: {
                ReviewDraftRecord reviewDraftRecord = (ReviewDraftRecord) entity;
                statement.bindLong(1, reviewDraftRecord.uid);
                statement.bindLong(2, reviewDraftRecord.bookId);
                statement.bindLong(3, reviewDraftRecord.status);
                statement.bindLong(4, reviewDraftRecord.rating);
                statement.bindText(5, reviewDraftRecord.review);
                statement.bindText(6, reviewDraftRecord.progressDesc);
                statement.bindLong(7, reviewDraftRecord.progressValue);
                statement.bindText(8, reviewDraftRecord.statusTime);
                statement.bindText(9, reviewDraftRecord.markCreated);
                // Same 1/0 encoding as releasing, in the last of ten positions.
                statement.bindLong(10, reviewDraftRecord.isPublic ? 1L : 0L);
                break;
            }
            // Review row in which only created is converted. With OR REPLACE, a row that clashes
            // on a unique key is replaced by this one.
            case 8: {
                BookReviewEntity bookReviewEntity = (BookReviewEntity) entity;
                statement.bindLong(1, bookReviewEntity.reviewId);
                statement.bindLong(2, bookReviewEntity.bookId);
                statement.bindText(3, bookReviewEntity.bookTitle);
                statement.bindText(4, bookReviewEntity.bookAvatar);
                statement.bindLong(5, bookReviewEntity.uid);
                statement.bindText(6, bookReviewEntity.title);
                statement.bindText(7, bookReviewEntity.content);
                statement.bindText(8, bookReviewEntity.intro);
                Long l = ApiModelMapper.instantToMillis(bookReviewEntity.created);
                if (l == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, l.longValue());
                }
                break;
            }
            // Binding identical to case 10. The two kinds differ only in the conflict clause that
            // s() picks.
            case 9: {
                Booklist booklist = (Booklist) entity;
                statement.bindLong(1, booklist.booklistId);
                statement.bindLong(2, booklist.uid);
                statement.bindText(3, booklist.title);
                statement.bindText(4, booklist.avatar);
                statement.bindText(5, booklist.intro);
                statement.bindLong(6, booklist.isPublic ? 1L : 0L);
                statement.bindText(7, booklist.created);
                statement.bindText(8, booklist.modify);
                statement.bindLong(9, booklist.bookCount);
                break;
            }
            // Same nine parameters as case 9, but its SQL keeps an existing clashing row instead
            // of replacing it.
            case 10: {
                Booklist booklist = (Booklist) entity;
                statement.bindLong(1, booklist.booklistId);
                statement.bindLong(2, booklist.uid);
                statement.bindText(3, booklist.title);
                statement.bindText(4, booklist.avatar);
                statement.bindText(5, booklist.intro);
                statement.bindLong(6, booklist.isPublic ? 1L : 0L);
                statement.bindText(7, booklist.created);
                statement.bindText(8, booklist.modify);
                statement.bindLong(9, booklist.bookCount);
                break;
            }
            // bbId lands in a nullif(?, 0) slot, so a bbId of 0 is written as NULL. A clashing row
            // is ignored.
            case 11: {
                BooklistBook booklistBook = (BooklistBook) entity;
                statement.bindLong(1, booklistBook.bbId);
                statement.bindLong(2, booklistBook.listId);
                statement.bindText(3, booklistBook.queryParams);
                statement.bindLong(4, booklistBook.bookId);
                statement.bindText(5, booklistBook.listReview);
                statement.bindText(6, booklistBook.listCreated);
                break;
            }
            // Crew row in which type is the only numeric column besides crewId. The rest are text.
            case 12: {
                CachedVideoCrew cachedVideoCrew = (CachedVideoCrew) entity;
                statement.bindLong(1, cachedVideoCrew.crewId);
                statement.bindText(2, cachedVideoCrew.name);
                statement.bindText(3, cachedVideoCrew.avatar);
                statement.bindText(4, cachedVideoCrew.intro);
                statement.bindLong(5, cachedVideoCrew.type);
                statement.bindText(6, cachedVideoCrew.officialUrl);
                break;
            }
            // ChapterRef fills video_crew_crossref with nine values. type is a long, while
            // typeDesc beside it is text.
            case 13: {
                ChapterRef chapterRef = (ChapterRef) entity;
                statement.bindLong(1, chapterRef.vcCrossrefId);
                statement.bindLong(2, chapterRef.crewId);
                statement.bindLong(3, chapterRef.videoId);
                statement.bindText(4, chapterRef.name);
                statement.bindText(5, chapterRef.avatar);
                statement.bindLong(6, chapterRef.type);
                statement.bindText(7, chapterRef.typeDesc);
                statement.bindText(8, chapterRef.role);
                statement.bindLong(9, chapterRef.sort);
                break;
            }
            // Mirrors case 2 with reviewCrewId in place of reviewAuthorId, including NULL for a
            // created or modify that converts to null.
            case 14: {
                CrewReview crewReview = (CrewReview) entity;
                statement.bindLong(1, crewReview.reviewId);
                statement.bindLong(2, crewReview.reviewCrewId);
                statement.bindLong(3, crewReview.rating);
                statement.bindText(4, crewReview.review);
                Long l = ApiModelMapper.instantToMillis(crewReview.created);
                if (l == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, l.longValue());
                }
                l = ApiModelMapper.instantToMillis(crewReview.modify);
                if (l == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, l.longValue());
                }
                break;
            }
            // StringPair.first and second fill work_spec_id and prerequisite_id of Dependency,
            // both as text.
            case 15: {
                StringPair stringPair = (StringPair) entity;
                statement.bindText(1, stringPair.first);
                statement.bindText(2, stringPair.second);
                break;
            }
            // Two-id link with bookId first, matching the column order given in s().
            case 16: {
                BookGenreCrossRef bookGenreCrossRef = (BookGenreCrossRef) entity;
                statement.bindLong(1, bookGenreCrossRef.bookId);
                statement.bindLong(2, bookGenreCrossRef.genreId);
                break;
            }
            // Same shape as case 16, with videoId first.
            case 17: {
                VideoGenreCrossRef videoGenreCrossRef = (VideoGenreCrossRef) entity;
                statement.bindLong(1, videoGenreCrossRef.videoId);
                statement.bindLong(2, videoGenreCrossRef.genreId);
                break;
            }
            // Genre row. mine is stored as 1 or 0, and OR REPLACE overwrites a clashing genre.
            case 18: {
                BookGenre bookGenre = (BookGenre) entity;
                statement.bindLong(1, bookGenre.genreId);
                statement.bindText(2, bookGenre.name);
                statement.bindText(3, bookGenre.category);
                statement.bindLong(4, bookGenre.mine ? 1L : 0L);
                break;
            }
            // NoteRef writes the same four columns as case 18, but into video_genre.
            case 19: {
                NoteRef noteRef = (NoteRef) entity;
                statement.bindLong(1, noteRef.genreId);
                statement.bindText(2, noteRef.name);
                statement.bindText(3, noteRef.category);
                statement.bindLong(4, noteRef.mine ? 1L : 0L);
                break;
            }
            // Fifteen parameters: the url as text, then fourteen colour values, each bound with
            // bindLong as a base value followed by its adjusted value.
            case 20: {
                CachedImageColorScheme cachedImageColorScheme = (CachedImageColorScheme) entity;
                statement.bindText(1, cachedImageColorScheme.url);
                statement.bindLong(2, cachedImageColorScheme.dominant);
                statement.bindLong(3, cachedImageColorScheme.adjustDominant);
                statement.bindLong(4, cachedImageColorScheme.lightVibrant);
                statement.bindLong(5, cachedImageColorScheme.adjustLightVibrant);
                statement.bindLong(6, cachedImageColorScheme.vibrant);
                statement.bindLong(7, cachedImageColorScheme.adjustVibrant);
                statement.bindLong(8, cachedImageColorScheme.darkVibrant);
                statement.bindLong(9, cachedImageColorScheme.adjustDarkVibrant);
                statement.bindLong(10, cachedImageColorScheme.lightMuted);
                statement.bindLong(11, cachedImageColorScheme.adjustLightMuted);
                statement.bindLong(12, cachedImageColorScheme.muted);
                statement.bindLong(13, cachedImageColorScheme.adjustMuted);
                statement.bindLong(14, cachedImageColorScheme.darkMuted);
                statement.bindLong(15, cachedImageColorScheme.adjustDarkMuted);
                break;
            }
            // Milestone row of eleven values. rating, completedIndex, date, year and duration are
            // numeric.
            case 21: {
                CachedBookMilestone cachedBookMilestone = (CachedBookMilestone) entity;
                statement.bindLong(1, cachedBookMilestone.bookId);
                statement.bindText(2, cachedBookMilestone.bookType);
                statement.bindText(3, cachedBookMilestone.publisher);
                statement.bindText(4, cachedBookMilestone.cover);
                statement.bindText(5, cachedBookMilestone.title);
                statement.bindText(6, cachedBookMilestone.caption);
                statement.bindLong(7, cachedBookMilestone.rating);
                statement.bindLong(8, cachedBookMilestone.completedIndex);
                statement.bindLong(9, cachedBookMilestone.date);
                statement.bindLong(10, cachedBookMilestone.year);
                statement.bindLong(11, cachedBookMilestone.duration);
                break;
            }
            // Tag keyed by bookId, two parameters. A clash is dropped by OR IGNORE.
            case 22: {
                BookMilestoneTag bookMilestoneTag = (BookMilestoneTag) entity;
                statement.bindLong(1, bookMilestoneTag.bookId);
                statement.bindText(2, bookMilestoneTag.name);
                break;
            }
            // genreId is bound before bookId, the reverse of the book-first order in case 16.
            case 23: {
                BookMilestoneGenre bookMilestoneGenre = (BookMilestoneGenre) entity;
                statement.bindLong(1, bookMilestoneGenre.genreId);
                statement.bindLong(2, bookMilestoneGenre.bookId);
                statement.bindText(3, bookMilestoneGenre.name);
                break;
            }
            // Country name for one book, two parameters.
            case 24: {
                BookMilestoneCountry bookMilestoneCountry = (BookMilestoneCountry) entity;
                statement.bindLong(1, bookMilestoneCountry.bookId);
                statement.bindText(2, bookMilestoneCountry.name);
                break;
            }
            // Like case 21 without a publisher column, so each later index is one lower. For
            // example, rating is position 6 here and 7 there.
            case 25: {
                VideoMilestone videoMilestone = (VideoMilestone) entity;
                statement.bindLong(1, videoMilestone.videoId);
                statement.bindText(2, videoMilestone.videoType);
                statement.bindText(3, videoMilestone.cover);
                statement.bindText(4, videoMilestone.title);
                statement.bindText(5, videoMilestone.caption);
                statement.bindLong(6, videoMilestone.rating);
                statement.bindLong(7, videoMilestone.completedIndex);
                statement.bindLong(8, videoMilestone.date);
                statement.bindLong(9, videoMilestone.year);
                statement.bindLong(10, videoMilestone.duration);
                break;
            }
            // Video counterpart of case 22.
            case 26: {
                VideoMilestoneTag videoMilestoneTag = (VideoMilestoneTag) entity;
                statement.bindLong(1, videoMilestoneTag.videoId);
                statement.bindText(2, videoMilestoneTag.name);
                break;
            }
            // Video counterpart of case 23, again with genreId first.
            case 27: {
                VideoMilestoneGenre videoMilestoneGenre = (VideoMilestoneGenre) entity;
                statement.bindLong(1, videoMilestoneGenre.genreId);
                statement.bindLong(2, videoMilestoneGenre.videoId);
                statement.bindText(3, videoMilestoneGenre.name);
                break;
            }
            // Video counterpart of case 24.
            case 28: {
                CachedVideoMilestoneCountry cachedVideoMilestoneCountry = (CachedVideoMilestoneCountry) entity;
                statement.bindLong(1, cachedVideoMilestoneCountry.videoId);
                statement.bindText(2, cachedVideoMilestoneCountry.name);
                break;
            }
            // Every kind outside 0 to 28 reaches this branch and must be given a PreferenceEntity.
            default: {
                PreferenceEntity preferenceEntity = (PreferenceEntity) entity;
                statement.bindText(1, preferenceEntity.key);
                statement.bindLong(2, preferenceEntity.longValue);
                break;
            }
        }
    }

    /**
     * Returns the SQL for kind. Its placeholder count must equal the number of binds p makes for
     * the same kind.
     */
    @Override
    public final String s() {
        String string;
        // A plain INSERT uses SQLite's default ABORT, so a constraint clash fails the statement.
        // OR REPLACE removes the clashing row and then inserts. OR IGNORE skips the new row
        // without an error.
        switch (this.kind) {
            case 0: {
                // Five placeholders, matching the five binds of case 0 in p.
                string = "INSERT INTO `author` (`authorId`,`name`,`avatar`,`intro`,`officialUrl`) VALUES (?,?,?,?,?)";
                break;
            }
            case 1: {
                string = "INSERT INTO `book_author_crossref` (`baCrossrefId`,`bookId`,`authorId`,`authorName`,`authorAvatar`,`role`,`sort`) VALUES (?,?,?,?,?,?,?)";
                break;
            }
            case 2: {
                string = "INSERT INTO `author_review` (`reviewId`,`reviewAuthorId`,`rating`,`review`,`created`,`modify`) VALUES (?,?,?,?,?,?)";
                break;
            }
            case 3: {
                // nullif(?, 0) turns the first bind, which is always 0, into NULL for bookPathId.
                // OR REPLACE overwrites a clashing path.
                string = "INSERT OR REPLACE INTO `book_path` (`bookPathId`,`path`,`queryParams`,`bookId`) VALUES (nullif(?, 0),?,?,?)";
                break;
            }
            case 4: {
                // 26 placeholders, one for each book field bound in p. A clash fails the insert.
                string = "INSERT INTO `book` (`bookId`,`title`,`subtitle`,`author`,`avatar`,`country`,`publisher`,`originalName`,`alias`,`presenter`,`publishTime`,`pages`,`wordCount`,`price`,`paperback`,`series`,`isbn`,`desc`,`chapters`,`chapterCount`,`sourceUrl`,`sourceName`,`links`,`platformRating`,`type`,`releasing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            }
            case 5: {
                // OR REPLACE lets saving an excerpt whose key already exists overwrite the stored
                // row.
                string = "INSERT OR REPLACE INTO `book_excerpt` (`id`,`uid`,`bookId`,`bookTitle`,`bookAvatar`,`bookAuthor`,`excerpt`,`review`,`page`,`chapter`,`chapterIndex`,`images`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            }
            case 6: {
                // OR IGNORE means a second insert of the same tag leaves the first row unchanged.
                string = "INSERT OR IGNORE INTO `book_tag` (`tagId`,`uid`,`bookId`,`name`) VALUES (?,?,?,?)";
                break;
            }
            case 7: {
                // No conflict clause, so inserting a followed book that clashes with an existing
                // row fails.
                string = "INSERT INTO `user_followed_book` (`uid`,`bookId`,`status`,`rating`,`review`,`progressDesc`,`progressValue`,`statusTime`,`markCreated`,`isPublic`) VALUES (?,?,?,?,?,?,?,?,?,?)";
                break;
            }
            case 8: {
                string = "INSERT OR REPLACE INTO `book_review` (`reviewId`,`bookId`,`bookTitle`,`bookAvatar`,`uid`,`title`,`content`,`intro`,`created`) VALUES (?,?,?,?,?,?,?,?,?)";
                break;
            }
            case 9: {
                // Replacing variant for booklist. The newer row wins on a key clash.
                string = "INSERT OR REPLACE INTO `booklist` (`booklistId`,`uid`,`title`,`avatar`,`intro`,`isPublic`,`created`,`modify`,`bookCount`) VALUES (?,?,?,?,?,?,?,?,?)";
                break;
            }
            case 10: {
                // Ignoring variant for booklist. The stored row wins on a key clash.
                string = "INSERT OR IGNORE INTO `booklist` (`booklistId`,`uid`,`title`,`avatar`,`intro`,`isPublic`,`created`,`modify`,`bookCount`) VALUES (?,?,?,?,?,?,?,?,?)";
                break;
            }
            case 11: {
                // nullif maps a bbId of 0 to NULL, and OR IGNORE skips a clashing row.
                string = "INSERT OR IGNORE INTO `booklist_book` (`bbId`,`listId`,`queryParams`,`bookId`,`listReview`,`listCreated`) VALUES (nullif(?, 0),?,?,?,?,?)";
                break;
            }
            case 12: {
                string = "INSERT INTO `video_crew` (`crewId`,`name`,`avatar`,`intro`,`type`,`officialUrl`) VALUES (?,?,?,?,?,?)";
                break;
            }
            case 13: {
                string = "INSERT INTO `video_crew_crossref` (`vcCrossrefId`,`crewId`,`videoId`,`name`,`avatar`,`type`,`typeDesc`,`role`,`sort`) VALUES (?,?,?,?,?,?,?,?,?)";
                break;
            }
            case 14: {
                string = "INSERT INTO `crew_review` (`reviewId`,`reviewCrewId`,`rating`,`review`,`created`,`modify`) VALUES (?,?,?,?,?,?)";
                break;
            }
            case 15: {
                // Column names here use snake_case, unlike the camelCase columns of the other
                // tables.
                string = "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
                break;
            }
            case 16: {
                // A repeated book and genre pair is skipped, so the same link can be inserted many
                // times.
                string = "INSERT OR IGNORE INTO `book_genre_crossref` (`bookId`,`genreId`) VALUES (?,?)";
                break;
            }
            case 17: {
                string = "INSERT OR IGNORE INTO `video_genre_crossref` (`videoId`,`genreId`) VALUES (?,?)";
                break;
            }
            case 18: {
                // OR REPLACE refreshes name, category and mine for a genre whose key clashes.
                string = "INSERT OR REPLACE INTO `book_genre` (`genreId`,`name`,`category`,`mine`) VALUES (?,?,?,?)";
                break;
            }
            case 19: {
                string = "INSERT OR REPLACE INTO `video_genre` (`genreId`,`name`,`category`,`mine`) VALUES (?,?,?,?)";
                break;
            }
            case 20: {
                // Plain INSERT: a constraint clash, such as a repeated key, fails instead of
                // updating the stored colours.
                string = "INSERT INTO `image_color_scheme` (`url`,`dominant`,`adjustDominant`,`lightVibrant`,`adjustLightVibrant`,`vibrant`,`adjustVibrant`,`darkVibrant`,`adjustDarkVibrant`,`lightMuted`,`adjustLightMuted`,`muted`,`adjustMuted`,`darkMuted`,`adjustDarkMuted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            }
            case 21: {
                // The milestone tables from here to case 28 all use OR IGNORE, so re-inserting a
                // clashing milestone row keeps the old one.
                string = "INSERT OR IGNORE INTO `book_milestone` (`bookId`,`bookType`,`publisher`,`cover`,`title`,`caption`,`rating`,`completedIndex`,`date`,`year`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
                break;
            }
            case 22: {
                string = "INSERT OR IGNORE INTO `book_milestone_tag` (`bookId`,`name`) VALUES (?,?)";
                break;
            }
            case 23: {
                string = "INSERT OR IGNORE INTO `book_milestone_genre` (`genreId`,`bookId`,`name`) VALUES (?,?,?)";
                break;
            }
            case 24: {
                string = "INSERT OR IGNORE INTO `book_milestone_country` (`bookId`,`name`) VALUES (?,?)";
                break;
            }
            case 25: {
                string = "INSERT OR IGNORE INTO `video_milestone` (`videoId`,`videoType`,`cover`,`title`,`caption`,`rating`,`completedIndex`,`date`,`year`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?)";
                break;
            }
            case 26: {
                string = "INSERT OR IGNORE INTO `video_milestone_tag` (`videoId`,`name`) VALUES (?,?)";
                break;
            }
            case 27: {
                string = "INSERT OR IGNORE INTO `video_milestone_genre` (`genreId`,`videoId`,`name`) VALUES (?,?,?)";
                break;
            }
            case 28: {
                string = "INSERT OR IGNORE INTO `video_milestone_country` (`videoId`,`name`) VALUES (?,?)";
                break;
            }
            default: {
                // Preference write: a row that clashes on a unique key is replaced by the new
                // long_value.
                string = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
                break;
            }
        }
        return string;
    }

    public GeneratedInsertAdapter(int kind, Object owner) {
        super();
        this.kind = kind;
    }
}
