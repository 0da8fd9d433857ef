/*
 * Holds preference data as a message of eleven lists (search history, recent tags, authors,
 * publishers and countries, manual covers, durations and site orders) plus two int tab settings.
 * The data changes through static clear, addAll and set methods, each taking the instance to
 * change, while getters hand back the stored objects. On class load a shared default instance is
 * handed to d74.o. parseFrom reads a file stream through d74.n using that default. The runtime's
 * requests are answered in e(), including a lazily built parser that all callers share.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.List;

public final class UserPreferences extends d74 {
    /**
     * Field numbers 1 to 13 follow the order of the names list in e(); only the migration flag
     * takes 99.
     */
    public static final int BOOK_SUPPORT_SITE_ORDER_FIELD_NUMBER = 10;
    private static final UserPreferences DEFAULT_INSTANCE = new UserPreferences();
    public static final int DASHBOARD_TAB_PREFS_FIELD_NUMBER = 12;
    public static final int MANUAL_COVER_FIELD_NUMBER = 9;
    public static final int MIGRATION_FROM_V1_COMPLETE_FIELD_NUMBER = 99;
    public static final int MILESTONE_TAB_PREFS_FIELD_NUMBER = 13;
    /**
     * Volatile, so a parser published inside the synchronized block in e() is seen fully built by
     * threads that read it without the lock.
     */
    private static volatile o67 PARSER = null;
    public static final int READING_TIME_DURATION_FIELD_NUMBER = 5;
    public static final int RECENT_AUTHOR_FIELD_NUMBER = 6;
    public static final int RECENT_BOOK_TAGS_FIELD_NUMBER = 2;
    public static final int RECENT_COUNTRY_FIELD_NUMBER = 8;
    public static final int RECENT_PUBLISHER_FIELD_NUMBER = 7;
    public static final int RECENT_VIDEO_TAGS_FIELD_NUMBER = 3;
    public static final int SEARCH_HISTORY_FIELD_NUMBER = 1;
    public static final int VIDEO_SUPPORT_SITE_ORDER_FIELD_NUMBER = 11;
    public static final int WATCHING_TIME_DURATION_FIELD_NUMBER = 4;
    private int dashboardTabPrefs_;
    private boolean migrationFromV1Complete_;
    private int milestoneTabPrefs_;
    private int watchingTimeDurationMemoizedSerializedSize = -1;
    private int readingTimeDurationMemoizedSerializedSize = -1;
    private int bookSupportSiteOrderMemoizedSerializedSize = -1;
    private int videoSupportSiteOrderMemoizedSerializedSize = -1;
    /**
     * List fields start from the shared el7.e or f06.e values, the same ones the clear methods
     * restore, so a cleared field goes through addAll's copy check again.
     */
    private z75 searchHistory_ = el7.e;
    private z75 recentBookTags_ = el7.e;
    private z75 recentVideoTags_ = el7.e;
    private x75 watchingTimeDuration_ = f06.e;
    private x75 readingTimeDuration_ = f06.e;
    private z75 recentAuthor_ = el7.e;
    private z75 recentPublisher_ = el7.e;
    private z75 recentCountry_ = el7.e;
    private z75 manualCover_ = el7.e;
    private x75 bookSupportSiteOrder_ = f06.e;
    private x75 videoSupportSiteOrder_ = f06.e;

    static {
        // DEFAULT_INSTANCE is declared above this block and static initializers run in textual
        // order, so d74.o never receives null here.
        d74.o(UserPreferences.class, DEFAULT_INSTANCE);
    }

    /**
     * Leaves every field at its initializer; e() also uses it for each NEW_MUTABLE_INSTANCE
     * request.
     */
    public UserPreferences() {
    }

    /**
     * Clearing reassigns the field rather than emptying the current list, so a list obtained
     * earlier from a getter keeps its contents.
     */
    public static void clearBookSupportSiteOrder(UserPreferences userPreferences) {
        userPreferences.bookSupportSiteOrder_ = f06.e;
    }

    public static void clearReadingTimeDuration(UserPreferences userPreferences) {
        userPreferences.readingTimeDuration_ = f06.e;
    }

    public static void clearRecentAuthor(UserPreferences userPreferences) {
        userPreferences.recentAuthor_ = el7.e;
    }

    public static void clearRecentBookTags(UserPreferences userPreferences) {
        userPreferences.recentBookTags_ = el7.e;
    }

    public static void clearRecentCountry(UserPreferences userPreferences) {
        userPreferences.recentCountry_ = el7.e;
    }

    public static void clearRecentPublisher(UserPreferences userPreferences) {
        userPreferences.recentPublisher_ = el7.e;
    }

    public static void clearRecentVideoTags(UserPreferences userPreferences) {
        userPreferences.recentVideoTags_ = el7.e;
    }

    public static void clearSearchHistory(UserPreferences userPreferences) {
        userPreferences.searchHistory_ = el7.e;
    }

    public static void clearVideoSupportSiteOrder(UserPreferences userPreferences) {
        userPreferences.videoSupportSiteOrder_ = f06.e;
    }

    public static void clearWatchingTimeDuration(UserPreferences userPreferences) {
        userPreferences.watchingTimeDuration_ = f06.e;
    }

    /**
     * Returns the one instance made at class load, the same object e() gives for
     * GET_DEFAULT_INSTANCE.
     */
    public static UserPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Getters return the stored list object itself, not a copy. A caller holding it sees later
     * in-place appends, but not a replacement made by addAll or a clear.
     */
    public final x75 getBookSupportSiteOrder() {
        return this.bookSupportSiteOrder_;
    }

    /**
     * An unset int field reads as 0, Java's default value.
     */
    public final int getDashboardTabPrefs() {
        return this.dashboardTabPrefs_;
    }

    public final z75 getManualCover() {
        return this.manualCover_;
    }

    public final int getMilestoneTabPrefs() {
        return this.milestoneTabPrefs_;
    }

    public final x75 getReadingTimeDuration() {
        return this.readingTimeDuration_;
    }

    public final z75 getRecentAuthor() {
        return this.recentAuthor_;
    }

    public final z75 getRecentBookTags() {
        return this.recentBookTags_;
    }

    public final z75 getRecentCountry() {
        return this.recentCountry_;
    }

    public final z75 getRecentPublisher() {
        return this.recentPublisher_;
    }

    public final z75 getRecentVideoTags() {
        return this.recentVideoTags_;
    }

    public final z75 getSearchHistory() {
        return this.searchHistory_;
    }

    public final x75 getVideoSupportSiteOrder() {
        return this.videoSupportSiteOrder_;
    }

    public final x75 getWatchingTimeDuration() {
        return this.watchingTimeDuration_;
    }

    // Each addAll copies a still immutable list into a mutable one before appending.
    public static void addAllBookSupportSiteOrder(UserPreferences userPreferences, Iterable iterable) {
        x75 longList = userPreferences.bookSupportSiteOrder_;
        if (!((x1) longList).a) {
            userPreferences.bookSupportSiteOrder_ = d74.l(longList);
        }
        // The field is read again here rather than using longList, because the line above may have
        // replaced it; appending to the local would write into the discarded list.
        n1.a(iterable, userPreferences.bookSupportSiteOrder_);
    }

    public static void addAllReadingTimeDuration(UserPreferences userPreferences, List list) {
        x75 longList = userPreferences.readingTimeDuration_;
        if (!((x1) longList).a) {
            userPreferences.readingTimeDuration_ = d74.l(longList);
        }
        n1.a(list, userPreferences.readingTimeDuration_);
    }

    public static void addAllRecentAuthor(UserPreferences userPreferences, List list) {
        z75 stringList = userPreferences.recentAuthor_;
        if (!((x1) stringList).a) {
            // String lists are copied through v with twice the current size, e.g. 4 entries give
            // 8. The other lists go through d74.l instead.
            userPreferences.recentAuthor_ = stringList.v(stringList.size() * 2);
        }
        // Null or duplicate entries in list are not filtered here; whatever n1.a does with them
        // applies.
        n1.a(list, userPreferences.recentAuthor_);
    }

    public static void addAllRecentBookTags(UserPreferences userPreferences, List list) {
        z75 stringList = userPreferences.recentBookTags_;
        if (!((x1) stringList).a) {
            userPreferences.recentBookTags_ = stringList.v(stringList.size() * 2);
        }
        n1.a(list, userPreferences.recentBookTags_);
    }

    public static void addAllRecentCountry(UserPreferences userPreferences, List list) {
        z75 stringList = userPreferences.recentCountry_;
        if (!((x1) stringList).a) {
            userPreferences.recentCountry_ = stringList.v(stringList.size() * 2);
        }
        n1.a(list, userPreferences.recentCountry_);
    }

    public static void addAllRecentPublisher(UserPreferences userPreferences, List list) {
        z75 stringList = userPreferences.recentPublisher_;
        if (!((x1) stringList).a) {
            userPreferences.recentPublisher_ = stringList.v(stringList.size() * 2);
        }
        n1.a(list, userPreferences.recentPublisher_);
    }

    public static void addAllRecentVideoTags(UserPreferences userPreferences, List list) {
        z75 stringList = userPreferences.recentVideoTags_;
        if (!((x1) stringList).a) {
            userPreferences.recentVideoTags_ = stringList.v(stringList.size() * 2);
        }
        n1.a(list, userPreferences.recentVideoTags_);
    }

    public static void addAllSearchHistory(UserPreferences userPreferences, List list) {
        z75 stringList = userPreferences.searchHistory_;
        if (!((x1) stringList).a) {
            userPreferences.searchHistory_ = stringList.v(stringList.size() * 2);
        }
        n1.a(list, userPreferences.searchHistory_);
    }

    public static void addAllVideoSupportSiteOrder(UserPreferences userPreferences, Iterable iterable) {
        x75 longList = userPreferences.videoSupportSiteOrder_;
        if (!((x1) longList).a) {
            userPreferences.videoSupportSiteOrder_ = d74.l(longList);
        }
        n1.a(iterable, userPreferences.videoSupportSiteOrder_);
    }

    public static void addAllWatchingTimeDuration(UserPreferences userPreferences, List list) {
        x75 longList = userPreferences.watchingTimeDuration_;
        if (!((x1) longList).a) {
            userPreferences.watchingTimeDuration_ = d74.l(longList);
        }
        n1.a(list, userPreferences.watchingTimeDuration_);
    }

    /**
     * Stores the value as given with no range check, so any int is accepted.
     */
    public static void setDashboardTabPrefs(UserPreferences userPreferences, int i) {
        userPreferences.dashboardTabPrefs_ = i;
    }

    public static void setMilestoneTabPrefs(UserPreferences userPreferences, int i) {
        userPreferences.milestoneTabPrefs_ = i;
    }

    /**
     * Delegates to d74.n with DEFAULT_INSTANCE as the template and casts the returned object back
     * to this type.
     */
    public static UserPreferences parseFrom(FileInputStream stream) {
        return (UserPreferences) d74.n(DEFAULT_INSTANCE, stream);
    }

    // Answers the message runtime's requests for instances, builder, schema and parser.
    @Override
    public final Object e(a74 method) {
        switch (method) {
            // Each NEW_MUTABLE_INSTANCE request gets a fresh object, while NEW_BUILDER wraps the
            // shared default instance.
            case NEW_MUTABLE_INSTANCE:
                return new UserPreferences();
            case NEW_BUILDER:
                return new UserPreferencesBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // Each string spells a field declared above, listed in field-number order 1 to 13.
                // The list is passed with DEFAULT_INSTANCE to cs7.
                Object[] objects = {"searchHistory_", "recentBookTags_", "recentVideoTags_", "watchingTimeDuration_",
                        "readingTimeDuration_", "recentAuthor_", "recentPublisher_", "recentCountry_",
                        "manualCover_", "bookSupportSiteOrder_", "videoSupportSiteOrder_", "dashboardTabPrefs_",
                        "milestoneTabPrefs_", ""};
                return new cs7(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                o67 parser = PARSER;
                // The unlocked read avoids locking once the parser exists. The re-read under the
                // class lock stops two threads that both saw null from each creating and
                // publishing a parser.
                if (parser == null) {
                    synchronized (UserPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new t64(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns byte 1 whatever the field values are.
                return (byte) 1;
            default:
                // Any other a74 value reaches throw null, which raises a NullPointerException.
                throw null;
        }
    }
}
