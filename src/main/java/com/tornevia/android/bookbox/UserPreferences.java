package com.tornevia.android.bookbox;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class UserPreferences extends GeneratedMessageLite<UserPreferences, UserPreferences.Builder>
        implements UserPreferencesOrBuilder {
    public static final int AGREEPRIVACY_FIELD_NUMBER = 10;
    public static final int AVATAR_FIELD_NUMBER = 3;
    public static final int CREATED_FIELD_NUMBER = 8;
    public static final int CUSTOM_COUNTRY_FIELD_NUMBER = 40;
    private static final UserPreferences DEFAULT_INSTANCE = new UserPreferences();
    public static final int HASNEWVERSION_FIELD_NUMBER = 11;
    public static final int HIDE_BOOK_RECENT_ITEMS_FIELD_NUMBER = 41;
    public static final int HIDE_MARK_DIALOG_AFTER_FOLLOW_FIELD_NUMBER = 43;
    public static final int HIDE_VIDEO_RECENT_ITEMS_FIELD_NUMBER = 42;
    public static final int MILESTONE_LIST_STYLE_FIELD_NUMBER = 46;
    public static final int MILESTONE_TYPE_FIELD_NUMBER = 45;
    public static final int MY_BOOK_GENRE_FIELD_NUMBER = 35;
    public static final int MY_VIDEO_GENRE_FIELD_NUMBER = 36;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<UserPreferences> PARSER = null;
    public static final int READING_TIME_CHAPTER_FIELD_NUMBER = 38;
    public static final int READING_TIME_DURATION_FIELD_NUMBER = 29;
    public static final int RECENT_BOOK_FIELD_NUMBER = 30;
    public static final int RECENT_SEARCH_FIELD_NUMBER = 13;
    public static final int RECENT_TAGS_FIELD_NUMBER = 12;
    public static final int RECENT_VIDEO_FIELD_NUMBER = 31;
    public static final int RECENT_VIDEO_TAGS_FIELD_NUMBER = 32;
    public static final int TIMELINE_TYPE_FIELD_NUMBER = 37;
    public static final int TOKENEXPIRY_FIELD_NUMBER = 5;
    public static final int TOKEN_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 1;
    public static final int ULTRA_UI_MODE_FIELD_NUMBER = 44;
    public static final int USER_IS_ADMIN_FIELD_NUMBER = 47;
    public static final int VIPEXPIRY_FIELD_NUMBER = 6;
    public static final int VIPLIFETIME_FIELD_NUMBER = 7;
    public static final int WATCHING_TIME_DURATION_FIELD_NUMBER = 28;
    public static final int WATCHING_TIME_EPISODE_FIELD_NUMBER = 39;
    private boolean agreePrivacy_;
    private String avatar_ = "";
    private String created_ = "";
    private MapFieldLite<String, Boolean> customCountry_ = MapFieldLite.emptyMapField();
    private boolean hasNewVersion_;
    private boolean hideBookRecentItems_;
    private boolean hideMarkDialogAfterFollow_;
    private boolean hideVideoRecentItems_;
    private int milestoneListStyle_;
    private int milestoneType_;
    private MapFieldLite<Long, Boolean> myBookGenre_ = MapFieldLite.emptyMapField();
    private MapFieldLite<Long, Boolean> myVideoGenre_ = MapFieldLite.emptyMapField();
    private String name_ = "";
    private MapFieldLite<Long, String> readingTimeChapter_ = MapFieldLite.emptyMapField();
    private MapFieldLite<Long, Boolean> readingTimeDuration_ = MapFieldLite.emptyMapField();
    private MapFieldLite<Long, Long> recentBook_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, Boolean> recentSearch_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, Boolean> recentTags_ = MapFieldLite.emptyMapField();
    private MapFieldLite<Long, Long> recentVideo_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, Boolean> recentVideoTags_ = MapFieldLite.emptyMapField();
    private int timelineType_;
    private String token_ = "";
    private String tokenExpiry_ = "";
    private int ultraUiMode_;
    private long uid_;
    private boolean userIsAdmin_;
    private String vipExpiry_ = "";
    private boolean vipLifetime_;
    private MapFieldLite<Long, Boolean> watchingTimeDuration_ = MapFieldLite.emptyMapField();
    private MapFieldLite<Long, Integer> watchingTimeEpisode_ = MapFieldLite.emptyMapField();

    private UserPreferences() {
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public String getAvatar() {
        return this.avatar_;
    }

    public ByteString getAvatarBytes() {
        return ByteString.copyFromUtf8(this.avatar_);
    }

    private void setAvatar(String value) {
        value.getClass();
        this.avatar_ = value;
    }

    private void clearAvatar() {
        this.avatar_ = getDefaultInstance().getAvatar();
    }

    private void setAvatarBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.avatar_ = value.toStringUtf8();
    }

    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    private void setToken(String value) {
        value.getClass();
        this.token_ = value;
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void setTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.token_ = value.toStringUtf8();
    }

    public String getTokenExpiry() {
        return this.tokenExpiry_;
    }

    public ByteString getTokenExpiryBytes() {
        return ByteString.copyFromUtf8(this.tokenExpiry_);
    }

    private void setTokenExpiry(String value) {
        value.getClass();
        this.tokenExpiry_ = value;
    }

    private void clearTokenExpiry() {
        this.tokenExpiry_ = getDefaultInstance().getTokenExpiry();
    }

    private void setTokenExpiryBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.tokenExpiry_ = value.toStringUtf8();
    }

    public String getVipExpiry() {
        return this.vipExpiry_;
    }

    public ByteString getVipExpiryBytes() {
        return ByteString.copyFromUtf8(this.vipExpiry_);
    }

    private void setVipExpiry(String value) {
        value.getClass();
        this.vipExpiry_ = value;
    }

    private void clearVipExpiry() {
        this.vipExpiry_ = getDefaultInstance().getVipExpiry();
    }

    private void setVipExpiryBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.vipExpiry_ = value.toStringUtf8();
    }

    public boolean getVipLifetime() {
        return this.vipLifetime_;
    }

    private void setVipLifetime(boolean value) {
        this.vipLifetime_ = value;
    }

    private void clearVipLifetime() {
        this.vipLifetime_ = false;
    }

    public String getCreated() {
        return this.created_;
    }

    public ByteString getCreatedBytes() {
        return ByteString.copyFromUtf8(this.created_);
    }

    private void setCreated(String value) {
        value.getClass();
        this.created_ = value;
    }

    private void clearCreated() {
        this.created_ = getDefaultInstance().getCreated();
    }

    private void setCreatedBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.created_ = value.toStringUtf8();
    }

    public boolean getAgreePrivacy() {
        return this.agreePrivacy_;
    }

    private void setAgreePrivacy(boolean value) {
        this.agreePrivacy_ = value;
    }

    private void clearAgreePrivacy() {
        this.agreePrivacy_ = false;
    }

    public boolean getHasNewVersion() {
        return this.hasNewVersion_;
    }

    private void setHasNewVersion(boolean value) {
        this.hasNewVersion_ = value;
    }

    private void clearHasNewVersion() {
        this.hasNewVersion_ = false;
    }

    private static final class RecentTagsDefaultEntryHolder {
        static final MapEntryLite<String, Boolean> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BOOL, false);

        private RecentTagsDefaultEntryHolder() {
        }
    }

    private MapFieldLite<String, Boolean> internalGetRecentTags() {
        return this.recentTags_;
    }

    private MapFieldLite<String, Boolean> internalGetMutableRecentTags() {
        if (!this.recentTags_.isMutable()) {
            this.recentTags_ = this.recentTags_.mutableCopy();
        }
        return this.recentTags_;
    }

    public int getRecentTagsCount() {
        return internalGetRecentTags().size();
    }

    public boolean containsRecentTags(String key) {
        key.getClass();
        return internalGetRecentTags().containsKey(key);
    }

    @Deprecated
    public Map<String, Boolean> getRecentTags() {
        return getRecentTagsMap();
    }

    public Map<String, Boolean> getRecentTagsMap() {
        return Collections.unmodifiableMap(internalGetRecentTags());
    }

    public boolean getRecentTagsOrDefault(String key, boolean defaultValue) {
        key.getClass();
        Map<String, Boolean> map = internalGetRecentTags();
        return map.containsKey(key) ? map.get(key).booleanValue() : defaultValue;
    }

    public boolean getRecentTagsOrThrow(String key) {
        key.getClass();
        Map<String, Boolean> map = internalGetRecentTags();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key).booleanValue();
    }

    private Map<String, Boolean> getMutableRecentTagsMap() {
        return internalGetMutableRecentTags();
    }

    private static final class RecentSearchDefaultEntryHolder {
        static final MapEntryLite<String, Boolean> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BOOL, false);

        private RecentSearchDefaultEntryHolder() {
        }
    }

    private MapFieldLite<String, Boolean> internalGetRecentSearch() {
        return this.recentSearch_;
    }

    private MapFieldLite<String, Boolean> internalGetMutableRecentSearch() {
        if (!this.recentSearch_.isMutable()) {
            this.recentSearch_ = this.recentSearch_.mutableCopy();
        }
        return this.recentSearch_;
    }

    public int getRecentSearchCount() {
        return internalGetRecentSearch().size();
    }

    public boolean containsRecentSearch(String key) {
        key.getClass();
        return internalGetRecentSearch().containsKey(key);
    }

    @Deprecated
    public Map<String, Boolean> getRecentSearch() {
        return getRecentSearchMap();
    }

    public Map<String, Boolean> getRecentSearchMap() {
        return Collections.unmodifiableMap(internalGetRecentSearch());
    }

    public boolean getRecentSearchOrDefault(String key, boolean defaultValue) {
        key.getClass();
        Map<String, Boolean> map = internalGetRecentSearch();
        return map.containsKey(key) ? map.get(key).booleanValue() : defaultValue;
    }

    public boolean getRecentSearchOrThrow(String key) {
        key.getClass();
        Map<String, Boolean> map = internalGetRecentSearch();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key).booleanValue();
    }

    private Map<String, Boolean> getMutableRecentSearchMap() {
        return internalGetMutableRecentSearch();
    }

    private static final class WatchingTimeDurationDefaultEntryHolder {
        static final MapEntryLite<Long, Boolean> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.BOOL, false);

        private WatchingTimeDurationDefaultEntryHolder() {
        }
    }

    private MapFieldLite<Long, Boolean> internalGetWatchingTimeDuration() {
        return this.watchingTimeDuration_;
    }

    private MapFieldLite<Long, Boolean> internalGetMutableWatchingTimeDuration() {
        if (!this.watchingTimeDuration_.isMutable()) {
            this.watchingTimeDuration_ = this.watchingTimeDuration_.mutableCopy();
        }
        return this.watchingTimeDuration_;
    }

    public int getWatchingTimeDurationCount() {
        return internalGetWatchingTimeDuration().size();
    }

    public boolean containsWatchingTimeDuration(long key) {
        return internalGetWatchingTimeDuration().containsKey(key);
    }

    @Deprecated
    public Map<Long, Boolean> getWatchingTimeDuration() {
        return getWatchingTimeDurationMap();
    }

    public Map<Long, Boolean> getWatchingTimeDurationMap() {
        return Collections.unmodifiableMap(internalGetWatchingTimeDuration());
    }

    public boolean getWatchingTimeDurationOrDefault(long key, boolean defaultValue) {
        Map<Long, Boolean> map = internalGetWatchingTimeDuration();
        return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)).booleanValue() : defaultValue;
    }

    public boolean getWatchingTimeDurationOrThrow(long key) {
        Map<Long, Boolean> map = internalGetWatchingTimeDuration();
        if (!map.containsKey(Long.valueOf(key))) {
            throw new IllegalArgumentException();
        }
        return map.get(Long.valueOf(key)).booleanValue();
    }

    private Map<Long, Boolean> getMutableWatchingTimeDurationMap() {
        return internalGetMutableWatchingTimeDuration();
    }

    private static final class ReadingTimeDurationDefaultEntryHolder {
        static final MapEntryLite<Long, Boolean> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.BOOL, false);

        private ReadingTimeDurationDefaultEntryHolder() {
        }
    }

    private MapFieldLite<Long, Boolean> internalGetReadingTimeDuration() {
        return this.readingTimeDuration_;
    }

    private MapFieldLite<Long, Boolean> internalGetMutableReadingTimeDuration() {
        if (!this.readingTimeDuration_.isMutable()) {
            this.readingTimeDuration_ = this.readingTimeDuration_.mutableCopy();
        }
        return this.readingTimeDuration_;
    }

    public int getReadingTimeDurationCount() {
        return internalGetReadingTimeDuration().size();
    }

    public boolean containsReadingTimeDuration(long key) {
        return internalGetReadingTimeDuration().containsKey(key);
    }

    @Deprecated
    public Map<Long, Boolean> getReadingTimeDuration() {
        return getReadingTimeDurationMap();
    }

    public Map<Long, Boolean> getReadingTimeDurationMap() {
        return Collections.unmodifiableMap(internalGetReadingTimeDuration());
    }

    public boolean getReadingTimeDurationOrDefault(long key, boolean defaultValue) {
        Map<Long, Boolean> map = internalGetReadingTimeDuration();
        return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)).booleanValue() : defaultValue;
    }

    public boolean getReadingTimeDurationOrThrow(long key) {
        Map<Long, Boolean> map = internalGetReadingTimeDuration();
        if (!map.containsKey(Long.valueOf(key))) {
            throw new IllegalArgumentException();
        }
        return map.get(Long.valueOf(key)).booleanValue();
    }

    private Map<Long, Boolean> getMutableReadingTimeDurationMap() {
        return internalGetMutableReadingTimeDuration();
    }

    private static final class RecentBookDefaultEntryHolder {
        static final MapEntryLite<Long, Long> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.INT64, 0L);

        private RecentBookDefaultEntryHolder() {
        }
    }

    private MapFieldLite<Long, Long> internalGetRecentBook() {
        return this.recentBook_;
    }

    private MapFieldLite<Long, Long> internalGetMutableRecentBook() {
        if (!this.recentBook_.isMutable()) {
            this.recentBook_ = this.recentBook_.mutableCopy();
        }
        return this.recentBook_;
    }

    public int getRecentBookCount() {
        return internalGetRecentBook().size();
    }

    public boolean containsRecentBook(long key) {
        return internalGetRecentBook().containsKey(key);
    }

    @Deprecated
    public Map<Long, Long> getRecentBook() {
        return getRecentBookMap();
    }

    public Map<Long, Long> getRecentBookMap() {
        return Collections.unmodifiableMap(internalGetRecentBook());
    }

    public long getRecentBookOrDefault(long key, long defaultValue) {
        Map<Long, Long> map = internalGetRecentBook();
        return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)).longValue() : defaultValue;
    }

    public long getRecentBookOrThrow(long key) {
        Map<Long, Long> map = internalGetRecentBook();
        if (!map.containsKey(Long.valueOf(key))) {
            throw new IllegalArgumentException();
        }
        return map.get(Long.valueOf(key)).longValue();
    }

    private Map<Long, Long> getMutableRecentBookMap() {
        return internalGetMutableRecentBook();
    }

    private static final class RecentVideoDefaultEntryHolder {
        static final MapEntryLite<Long, Long> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.INT64, 0L);

        private RecentVideoDefaultEntryHolder() {
        }
    }

    private MapFieldLite<Long, Long> internalGetRecentVideo() {
        return this.recentVideo_;
    }

    private MapFieldLite<Long, Long> internalGetMutableRecentVideo() {
        if (!this.recentVideo_.isMutable()) {
            this.recentVideo_ = this.recentVideo_.mutableCopy();
        }
        return this.recentVideo_;
    }

    public int getRecentVideoCount() {
        return internalGetRecentVideo().size();
    }

    public boolean containsRecentVideo(long key) {
        return internalGetRecentVideo().containsKey(key);
    }

    @Deprecated
    public Map<Long, Long> getRecentVideo() {
        return getRecentVideoMap();
    }

    public Map<Long, Long> getRecentVideoMap() {
        return Collections.unmodifiableMap(internalGetRecentVideo());
    }

    public long getRecentVideoOrDefault(long key, long defaultValue) {
        Map<Long, Long> map = internalGetRecentVideo();
        return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)).longValue() : defaultValue;
    }

    public long getRecentVideoOrThrow(long key) {
        Map<Long, Long> map = internalGetRecentVideo();
        if (!map.containsKey(Long.valueOf(key))) {
            throw new IllegalArgumentException();
        }
        return map.get(Long.valueOf(key)).longValue();
    }

    private Map<Long, Long> getMutableRecentVideoMap() {
        return internalGetMutableRecentVideo();
    }

    private static final class RecentVideoTagsDefaultEntryHolder {
        static final MapEntryLite<String, Boolean> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BOOL, false);

        private RecentVideoTagsDefaultEntryHolder() {
        }
    }

    private MapFieldLite<String, Boolean> internalGetRecentVideoTags() {
        return this.recentVideoTags_;
    }

    private MapFieldLite<String, Boolean> internalGetMutableRecentVideoTags() {
        if (!this.recentVideoTags_.isMutable()) {
            this.recentVideoTags_ = this.recentVideoTags_.mutableCopy();
        }
        return this.recentVideoTags_;
    }

    public int getRecentVideoTagsCount() {
        return internalGetRecentVideoTags().size();
    }

    public boolean containsRecentVideoTags(String key) {
        key.getClass();
        return internalGetRecentVideoTags().containsKey(key);
    }

    @Deprecated
    public Map<String, Boolean> getRecentVideoTags() {
        return getRecentVideoTagsMap();
    }

    public Map<String, Boolean> getRecentVideoTagsMap() {
        return Collections.unmodifiableMap(internalGetRecentVideoTags());
    }

    public boolean getRecentVideoTagsOrDefault(String key, boolean defaultValue) {
        key.getClass();
        Map<String, Boolean> map = internalGetRecentVideoTags();
        return map.containsKey(key) ? map.get(key).booleanValue() : defaultValue;
    }

    public boolean getRecentVideoTagsOrThrow(String key) {
        key.getClass();
        Map<String, Boolean> map = internalGetRecentVideoTags();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key).booleanValue();
    }

    private Map<String, Boolean> getMutableRecentVideoTagsMap() {
        return internalGetMutableRecentVideoTags();
    }

    private static final class MyBookGenreDefaultEntryHolder {
        static final MapEntryLite<Long, Boolean> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.BOOL, false);

        private MyBookGenreDefaultEntryHolder() {
        }
    }

    private MapFieldLite<Long, Boolean> internalGetMyBookGenre() {
        return this.myBookGenre_;
    }

    private MapFieldLite<Long, Boolean> internalGetMutableMyBookGenre() {
        if (!this.myBookGenre_.isMutable()) {
            this.myBookGenre_ = this.myBookGenre_.mutableCopy();
        }
        return this.myBookGenre_;
    }

    public int getMyBookGenreCount() {
        return internalGetMyBookGenre().size();
    }

    public boolean containsMyBookGenre(long key) {
        return internalGetMyBookGenre().containsKey(key);
    }

    @Deprecated
    public Map<Long, Boolean> getMyBookGenre() {
        return getMyBookGenreMap();
    }

    public Map<Long, Boolean> getMyBookGenreMap() {
        return Collections.unmodifiableMap(internalGetMyBookGenre());
    }

    public boolean getMyBookGenreOrDefault(long key, boolean defaultValue) {
        Map<Long, Boolean> map = internalGetMyBookGenre();
        return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)).booleanValue() : defaultValue;
    }

    public boolean getMyBookGenreOrThrow(long key) {
        Map<Long, Boolean> map = internalGetMyBookGenre();
        if (!map.containsKey(Long.valueOf(key))) {
            throw new IllegalArgumentException();
        }
        return map.get(Long.valueOf(key)).booleanValue();
    }

    private Map<Long, Boolean> getMutableMyBookGenreMap() {
        return internalGetMutableMyBookGenre();
    }

    private static final class MyVideoGenreDefaultEntryHolder {
        static final MapEntryLite<Long, Boolean> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.BOOL, false);

        private MyVideoGenreDefaultEntryHolder() {
        }
    }

    private MapFieldLite<Long, Boolean> internalGetMyVideoGenre() {
        return this.myVideoGenre_;
    }

    private MapFieldLite<Long, Boolean> internalGetMutableMyVideoGenre() {
        if (!this.myVideoGenre_.isMutable()) {
            this.myVideoGenre_ = this.myVideoGenre_.mutableCopy();
        }
        return this.myVideoGenre_;
    }

    public int getMyVideoGenreCount() {
        return internalGetMyVideoGenre().size();
    }

    public boolean containsMyVideoGenre(long key) {
        return internalGetMyVideoGenre().containsKey(key);
    }

    @Deprecated
    public Map<Long, Boolean> getMyVideoGenre() {
        return getMyVideoGenreMap();
    }

    public Map<Long, Boolean> getMyVideoGenreMap() {
        return Collections.unmodifiableMap(internalGetMyVideoGenre());
    }

    public boolean getMyVideoGenreOrDefault(long key, boolean defaultValue) {
        Map<Long, Boolean> map = internalGetMyVideoGenre();
        return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)).booleanValue() : defaultValue;
    }

    public boolean getMyVideoGenreOrThrow(long key) {
        Map<Long, Boolean> map = internalGetMyVideoGenre();
        if (!map.containsKey(Long.valueOf(key))) {
            throw new IllegalArgumentException();
        }
        return map.get(Long.valueOf(key)).booleanValue();
    }

    private Map<Long, Boolean> getMutableMyVideoGenreMap() {
        return internalGetMutableMyVideoGenre();
    }

    public int getTimelineType() {
        return this.timelineType_;
    }

    private void setTimelineType(int value) {
        this.timelineType_ = value;
    }

    private void clearTimelineType() {
        this.timelineType_ = 0;
    }

    private static final class ReadingTimeChapterDefaultEntryHolder {
        static final MapEntryLite<Long, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.STRING, "");

        private ReadingTimeChapterDefaultEntryHolder() {
        }
    }

    private MapFieldLite<Long, String> internalGetReadingTimeChapter() {
        return this.readingTimeChapter_;
    }

    private MapFieldLite<Long, String> internalGetMutableReadingTimeChapter() {
        if (!this.readingTimeChapter_.isMutable()) {
            this.readingTimeChapter_ = this.readingTimeChapter_.mutableCopy();
        }
        return this.readingTimeChapter_;
    }

    public int getReadingTimeChapterCount() {
        return internalGetReadingTimeChapter().size();
    }

    public boolean containsReadingTimeChapter(long key) {
        return internalGetReadingTimeChapter().containsKey(key);
    }

    @Deprecated
    public Map<Long, String> getReadingTimeChapter() {
        return getReadingTimeChapterMap();
    }

    public Map<Long, String> getReadingTimeChapterMap() {
        return Collections.unmodifiableMap(internalGetReadingTimeChapter());
    }

    public String getReadingTimeChapterOrDefault(long key, String defaultValue) {
        Map<Long, String> map = internalGetReadingTimeChapter();
        return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)) : defaultValue;
    }

    public String getReadingTimeChapterOrThrow(long key) {
        Map<Long, String> map = internalGetReadingTimeChapter();
        if (!map.containsKey(Long.valueOf(key))) {
            throw new IllegalArgumentException();
        }
        return map.get(Long.valueOf(key));
    }

    private Map<Long, String> getMutableReadingTimeChapterMap() {
        return internalGetMutableReadingTimeChapter();
    }

    private static final class WatchingTimeEpisodeDefaultEntryHolder {
        static final MapEntryLite<Long, Integer> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.INT32, 0);

        private WatchingTimeEpisodeDefaultEntryHolder() {
        }
    }

    private MapFieldLite<Long, Integer> internalGetWatchingTimeEpisode() {
        return this.watchingTimeEpisode_;
    }

    private MapFieldLite<Long, Integer> internalGetMutableWatchingTimeEpisode() {
        if (!this.watchingTimeEpisode_.isMutable()) {
            this.watchingTimeEpisode_ = this.watchingTimeEpisode_.mutableCopy();
        }
        return this.watchingTimeEpisode_;
    }

    public int getWatchingTimeEpisodeCount() {
        return internalGetWatchingTimeEpisode().size();
    }

    public boolean containsWatchingTimeEpisode(long key) {
        return internalGetWatchingTimeEpisode().containsKey(key);
    }

    @Deprecated
    public Map<Long, Integer> getWatchingTimeEpisode() {
        return getWatchingTimeEpisodeMap();
    }

    public Map<Long, Integer> getWatchingTimeEpisodeMap() {
        return Collections.unmodifiableMap(internalGetWatchingTimeEpisode());
    }

    public int getWatchingTimeEpisodeOrDefault(long key, int defaultValue) {
        Map<Long, Integer> map = internalGetWatchingTimeEpisode();
        return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)).intValue() : defaultValue;
    }

    public int getWatchingTimeEpisodeOrThrow(long key) {
        Map<Long, Integer> map = internalGetWatchingTimeEpisode();
        if (!map.containsKey(Long.valueOf(key))) {
            throw new IllegalArgumentException();
        }
        return map.get(Long.valueOf(key)).intValue();
    }

    private Map<Long, Integer> getMutableWatchingTimeEpisodeMap() {
        return internalGetMutableWatchingTimeEpisode();
    }

    private static final class CustomCountryDefaultEntryHolder {
        static final MapEntryLite<String, Boolean> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BOOL, false);

        private CustomCountryDefaultEntryHolder() {
        }
    }

    private MapFieldLite<String, Boolean> internalGetCustomCountry() {
        return this.customCountry_;
    }

    private MapFieldLite<String, Boolean> internalGetMutableCustomCountry() {
        if (!this.customCountry_.isMutable()) {
            this.customCountry_ = this.customCountry_.mutableCopy();
        }
        return this.customCountry_;
    }

    public int getCustomCountryCount() {
        return internalGetCustomCountry().size();
    }

    public boolean containsCustomCountry(String key) {
        key.getClass();
        return internalGetCustomCountry().containsKey(key);
    }

    @Deprecated
    public Map<String, Boolean> getCustomCountry() {
        return getCustomCountryMap();
    }

    public Map<String, Boolean> getCustomCountryMap() {
        return Collections.unmodifiableMap(internalGetCustomCountry());
    }

    public boolean getCustomCountryOrDefault(String key, boolean defaultValue) {
        key.getClass();
        Map<String, Boolean> map = internalGetCustomCountry();
        return map.containsKey(key) ? map.get(key).booleanValue() : defaultValue;
    }

    public boolean getCustomCountryOrThrow(String key) {
        key.getClass();
        Map<String, Boolean> map = internalGetCustomCountry();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key).booleanValue();
    }

    private Map<String, Boolean> getMutableCustomCountryMap() {
        return internalGetMutableCustomCountry();
    }

    public boolean getHideBookRecentItems() {
        return this.hideBookRecentItems_;
    }

    private void setHideBookRecentItems(boolean value) {
        this.hideBookRecentItems_ = value;
    }

    private void clearHideBookRecentItems() {
        this.hideBookRecentItems_ = false;
    }

    public boolean getHideVideoRecentItems() {
        return this.hideVideoRecentItems_;
    }

    private void setHideVideoRecentItems(boolean value) {
        this.hideVideoRecentItems_ = value;
    }

    private void clearHideVideoRecentItems() {
        this.hideVideoRecentItems_ = false;
    }

    public boolean getHideMarkDialogAfterFollow() {
        return this.hideMarkDialogAfterFollow_;
    }

    private void setHideMarkDialogAfterFollow(boolean value) {
        this.hideMarkDialogAfterFollow_ = value;
    }

    private void clearHideMarkDialogAfterFollow() {
        this.hideMarkDialogAfterFollow_ = false;
    }

    public int getUltraUiMode() {
        return this.ultraUiMode_;
    }

    private void setUltraUiMode(int value) {
        this.ultraUiMode_ = value;
    }

    private void clearUltraUiMode() {
        this.ultraUiMode_ = 0;
    }

    public int getMilestoneType() {
        return this.milestoneType_;
    }

    private void setMilestoneType(int value) {
        this.milestoneType_ = value;
    }

    private void clearMilestoneType() {
        this.milestoneType_ = 0;
    }

    public int getMilestoneListStyle() {
        return this.milestoneListStyle_;
    }

    private void setMilestoneListStyle(int value) {
        this.milestoneListStyle_ = value;
    }

    private void clearMilestoneListStyle() {
        this.milestoneListStyle_ = 0;
    }

    public boolean getUserIsAdmin() {
        return this.userIsAdmin_;
    }

    private void setUserIsAdmin(boolean value) {
        this.userIsAdmin_ = value;
    }

    private void clearUserIsAdmin() {
        this.userIsAdmin_ = false;
    }

    public static UserPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreferences parseFrom(InputStream input) throws IOException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreferences parseDelimitedFrom(InputStream input) throws IOException {
        return (UserPreferences) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserPreferences) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreferences parseFrom(CodedInputStream input) throws IOException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserPreferences) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserPreferences prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserPreferences();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"uid_", "name_", "avatar_", "token_", "tokenExpiry_", "vipExpiry_", "vipLifetime_", "created_", "agreePrivacy_", "hasNewVersion_", "recentTags_", RecentTagsDefaultEntryHolder.defaultEntry, "recentSearch_", RecentSearchDefaultEntryHolder.defaultEntry, "watchingTimeDuration_", WatchingTimeDurationDefaultEntryHolder.defaultEntry, "readingTimeDuration_", ReadingTimeDurationDefaultEntryHolder.defaultEntry, "recentBook_", RecentBookDefaultEntryHolder.defaultEntry, "recentVideo_", RecentVideoDefaultEntryHolder.defaultEntry, "recentVideoTags_", RecentVideoTagsDefaultEntryHolder.defaultEntry, "myBookGenre_", MyBookGenreDefaultEntryHolder.defaultEntry, "myVideoGenre_", MyVideoGenreDefaultEntryHolder.defaultEntry, "timelineType_", "readingTimeChapter_", ReadingTimeChapterDefaultEntryHolder.defaultEntry, "watchingTimeEpisode_", WatchingTimeEpisodeDefaultEntryHolder.defaultEntry, "customCountry_", CustomCountryDefaultEntryHolder.defaultEntry, "hideBookRecentItems_", "hideVideoRecentItems_", "hideMarkDialogAfterFollow_", "ultraUiMode_", "milestoneType_", "milestoneListStyle_", "userIsAdmin_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u001e\u0000\u0000\u0001/\u001e\f\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0007\b\u0208\n\u0007\u000b\u0007\f2\r2\u001c2\u001d2\u001e2\u001f2 2#2$2%\u0004&2'2(2)\u0007*\u0007+\u0007,\u0004-\u0004.\u0004/\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static UserPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserPreferences.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserPreferences, Builder> implements UserPreferencesOrBuilder {
        private Builder() {
            super(UserPreferences.DEFAULT_INSTANCE);
        }

        public long getUid() {
            return ((UserPreferences) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearUid();
            return this;
        }

        public String getName() {
            return ((UserPreferences) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((UserPreferences) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setNameBytes(value);
            return this;
        }

        public String getAvatar() {
            return ((UserPreferences) this.instance).getAvatar();
        }

        public ByteString getAvatarBytes() {
            return ((UserPreferences) this.instance).getAvatarBytes();
        }

        public Builder setAvatar(String value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setAvatar(value);
            return this;
        }

        public Builder clearAvatar() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearAvatar();
            return this;
        }

        public Builder setAvatarBytes(ByteString value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setAvatarBytes(value);
            return this;
        }

        public String getToken() {
            return ((UserPreferences) this.instance).getToken();
        }

        public ByteString getTokenBytes() {
            return ((UserPreferences) this.instance).getTokenBytes();
        }

        public Builder setToken(String value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setToken(value);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearToken();
            return this;
        }

        public Builder setTokenBytes(ByteString value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setTokenBytes(value);
            return this;
        }

        public String getTokenExpiry() {
            return ((UserPreferences) this.instance).getTokenExpiry();
        }

        public ByteString getTokenExpiryBytes() {
            return ((UserPreferences) this.instance).getTokenExpiryBytes();
        }

        public Builder setTokenExpiry(String value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setTokenExpiry(value);
            return this;
        }

        public Builder clearTokenExpiry() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearTokenExpiry();
            return this;
        }

        public Builder setTokenExpiryBytes(ByteString value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setTokenExpiryBytes(value);
            return this;
        }

        public String getVipExpiry() {
            return ((UserPreferences) this.instance).getVipExpiry();
        }

        public ByteString getVipExpiryBytes() {
            return ((UserPreferences) this.instance).getVipExpiryBytes();
        }

        public Builder setVipExpiry(String value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setVipExpiry(value);
            return this;
        }

        public Builder clearVipExpiry() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearVipExpiry();
            return this;
        }

        public Builder setVipExpiryBytes(ByteString value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setVipExpiryBytes(value);
            return this;
        }

        public boolean getVipLifetime() {
            return ((UserPreferences) this.instance).getVipLifetime();
        }

        public Builder setVipLifetime(boolean value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setVipLifetime(value);
            return this;
        }

        public Builder clearVipLifetime() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearVipLifetime();
            return this;
        }

        public String getCreated() {
            return ((UserPreferences) this.instance).getCreated();
        }

        public ByteString getCreatedBytes() {
            return ((UserPreferences) this.instance).getCreatedBytes();
        }

        public Builder setCreated(String value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setCreated(value);
            return this;
        }

        public Builder clearCreated() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearCreated();
            return this;
        }

        public Builder setCreatedBytes(ByteString value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setCreatedBytes(value);
            return this;
        }

        public boolean getAgreePrivacy() {
            return ((UserPreferences) this.instance).getAgreePrivacy();
        }

        public Builder setAgreePrivacy(boolean value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setAgreePrivacy(value);
            return this;
        }

        public Builder clearAgreePrivacy() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearAgreePrivacy();
            return this;
        }

        public boolean getHasNewVersion() {
            return ((UserPreferences) this.instance).getHasNewVersion();
        }

        public Builder setHasNewVersion(boolean value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setHasNewVersion(value);
            return this;
        }

        public Builder clearHasNewVersion() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearHasNewVersion();
            return this;
        }

        public int getRecentTagsCount() {
            return ((UserPreferences) this.instance).getRecentTagsMap().size();
        }

        public boolean containsRecentTags(String key) {
            key.getClass();
            return ((UserPreferences) this.instance).getRecentTagsMap().containsKey(key);
        }

        public Builder clearRecentTags() {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentTagsMap().clear();
            return this;
        }

        public Builder removeRecentTags(String key) {
            key.getClass();
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentTagsMap().remove(key);
            return this;
        }

        @Deprecated
        public Map<String, Boolean> getRecentTags() {
            return getRecentTagsMap();
        }

        public Map<String, Boolean> getRecentTagsMap() {
            return Collections.unmodifiableMap(((UserPreferences) this.instance).getRecentTagsMap());
        }

        public boolean getRecentTagsOrDefault(String key, boolean defaultValue) {
            key.getClass();
            Map<String, Boolean> map = ((UserPreferences) this.instance).getRecentTagsMap();
            return map.containsKey(key) ? map.get(key).booleanValue() : defaultValue;
        }

        public boolean getRecentTagsOrThrow(String key) {
            key.getClass();
            Map<String, Boolean> map = ((UserPreferences) this.instance).getRecentTagsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key).booleanValue();
        }

        public Builder putRecentTags(String key, boolean value) {
            key.getClass();
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentTagsMap().put(key, Boolean.valueOf(value));
            return this;
        }

        public Builder putAllRecentTags(Map<String, Boolean> values) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentTagsMap().putAll(values);
            return this;
        }

        public int getRecentSearchCount() {
            return ((UserPreferences) this.instance).getRecentSearchMap().size();
        }

        public boolean containsRecentSearch(String key) {
            key.getClass();
            return ((UserPreferences) this.instance).getRecentSearchMap().containsKey(key);
        }

        public Builder clearRecentSearch() {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentSearchMap().clear();
            return this;
        }

        public Builder removeRecentSearch(String key) {
            key.getClass();
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentSearchMap().remove(key);
            return this;
        }

        @Deprecated
        public Map<String, Boolean> getRecentSearch() {
            return getRecentSearchMap();
        }

        public Map<String, Boolean> getRecentSearchMap() {
            return Collections.unmodifiableMap(((UserPreferences) this.instance).getRecentSearchMap());
        }

        public boolean getRecentSearchOrDefault(String key, boolean defaultValue) {
            key.getClass();
            Map<String, Boolean> map = ((UserPreferences) this.instance).getRecentSearchMap();
            return map.containsKey(key) ? map.get(key).booleanValue() : defaultValue;
        }

        public boolean getRecentSearchOrThrow(String key) {
            key.getClass();
            Map<String, Boolean> map = ((UserPreferences) this.instance).getRecentSearchMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key).booleanValue();
        }

        public Builder putRecentSearch(String key, boolean value) {
            key.getClass();
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentSearchMap().put(key, Boolean.valueOf(value));
            return this;
        }

        public Builder putAllRecentSearch(Map<String, Boolean> values) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentSearchMap().putAll(values);
            return this;
        }

        public int getWatchingTimeDurationCount() {
            return ((UserPreferences) this.instance).getWatchingTimeDurationMap().size();
        }

        public boolean containsWatchingTimeDuration(long key) {
            return ((UserPreferences) this.instance).getWatchingTimeDurationMap().containsKey(key);
        }

        public Builder clearWatchingTimeDuration() {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableWatchingTimeDurationMap().clear();
            return this;
        }

        public Builder removeWatchingTimeDuration(long key) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableWatchingTimeDurationMap().remove(Long.valueOf(key));
            return this;
        }

        @Deprecated
        public Map<Long, Boolean> getWatchingTimeDuration() {
            return getWatchingTimeDurationMap();
        }

        public Map<Long, Boolean> getWatchingTimeDurationMap() {
            return Collections.unmodifiableMap(((UserPreferences) this.instance).getWatchingTimeDurationMap());
        }

        public boolean getWatchingTimeDurationOrDefault(long key, boolean defaultValue) {
            Map<Long, Boolean> map = ((UserPreferences) this.instance).getWatchingTimeDurationMap();
            return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)).booleanValue() : defaultValue;
        }

        public boolean getWatchingTimeDurationOrThrow(long key) {
            Map<Long, Boolean> map = ((UserPreferences) this.instance).getWatchingTimeDurationMap();
            if (!map.containsKey(Long.valueOf(key))) {
                throw new IllegalArgumentException();
            }
            return map.get(Long.valueOf(key)).booleanValue();
        }

        public Builder putWatchingTimeDuration(long key, boolean value) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableWatchingTimeDurationMap().put(Long.valueOf(key), Boolean.valueOf(value));
            return this;
        }

        public Builder putAllWatchingTimeDuration(Map<Long, Boolean> values) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableWatchingTimeDurationMap().putAll(values);
            return this;
        }

        public int getReadingTimeDurationCount() {
            return ((UserPreferences) this.instance).getReadingTimeDurationMap().size();
        }

        public boolean containsReadingTimeDuration(long key) {
            return ((UserPreferences) this.instance).getReadingTimeDurationMap().containsKey(key);
        }

        public Builder clearReadingTimeDuration() {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableReadingTimeDurationMap().clear();
            return this;
        }

        public Builder removeReadingTimeDuration(long key) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableReadingTimeDurationMap().remove(Long.valueOf(key));
            return this;
        }

        @Deprecated
        public Map<Long, Boolean> getReadingTimeDuration() {
            return getReadingTimeDurationMap();
        }

        public Map<Long, Boolean> getReadingTimeDurationMap() {
            return Collections.unmodifiableMap(((UserPreferences) this.instance).getReadingTimeDurationMap());
        }

        public boolean getReadingTimeDurationOrDefault(long key, boolean defaultValue) {
            Map<Long, Boolean> map = ((UserPreferences) this.instance).getReadingTimeDurationMap();
            return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)).booleanValue() : defaultValue;
        }

        public boolean getReadingTimeDurationOrThrow(long key) {
            Map<Long, Boolean> map = ((UserPreferences) this.instance).getReadingTimeDurationMap();
            if (!map.containsKey(Long.valueOf(key))) {
                throw new IllegalArgumentException();
            }
            return map.get(Long.valueOf(key)).booleanValue();
        }

        public Builder putReadingTimeDuration(long key, boolean value) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableReadingTimeDurationMap().put(Long.valueOf(key), Boolean.valueOf(value));
            return this;
        }

        public Builder putAllReadingTimeDuration(Map<Long, Boolean> values) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableReadingTimeDurationMap().putAll(values);
            return this;
        }

        public int getRecentBookCount() {
            return ((UserPreferences) this.instance).getRecentBookMap().size();
        }

        public boolean containsRecentBook(long key) {
            return ((UserPreferences) this.instance).getRecentBookMap().containsKey(key);
        }

        public Builder clearRecentBook() {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentBookMap().clear();
            return this;
        }

        public Builder removeRecentBook(long key) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentBookMap().remove(Long.valueOf(key));
            return this;
        }

        @Deprecated
        public Map<Long, Long> getRecentBook() {
            return getRecentBookMap();
        }

        public Map<Long, Long> getRecentBookMap() {
            return Collections.unmodifiableMap(((UserPreferences) this.instance).getRecentBookMap());
        }

        public long getRecentBookOrDefault(long key, long defaultValue) {
            Map<Long, Long> map = ((UserPreferences) this.instance).getRecentBookMap();
            return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)).longValue() : defaultValue;
        }

        public long getRecentBookOrThrow(long key) {
            Map<Long, Long> map = ((UserPreferences) this.instance).getRecentBookMap();
            if (!map.containsKey(Long.valueOf(key))) {
                throw new IllegalArgumentException();
            }
            return map.get(Long.valueOf(key)).longValue();
        }

        public Builder putRecentBook(long key, long value) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentBookMap().put(Long.valueOf(key), Long.valueOf(value));
            return this;
        }

        public Builder putAllRecentBook(Map<Long, Long> values) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentBookMap().putAll(values);
            return this;
        }

        public int getRecentVideoCount() {
            return ((UserPreferences) this.instance).getRecentVideoMap().size();
        }

        public boolean containsRecentVideo(long key) {
            return ((UserPreferences) this.instance).getRecentVideoMap().containsKey(key);
        }

        public Builder clearRecentVideo() {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentVideoMap().clear();
            return this;
        }

        public Builder removeRecentVideo(long key) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentVideoMap().remove(Long.valueOf(key));
            return this;
        }

        @Deprecated
        public Map<Long, Long> getRecentVideo() {
            return getRecentVideoMap();
        }

        public Map<Long, Long> getRecentVideoMap() {
            return Collections.unmodifiableMap(((UserPreferences) this.instance).getRecentVideoMap());
        }

        public long getRecentVideoOrDefault(long key, long defaultValue) {
            Map<Long, Long> map = ((UserPreferences) this.instance).getRecentVideoMap();
            return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)).longValue() : defaultValue;
        }

        public long getRecentVideoOrThrow(long key) {
            Map<Long, Long> map = ((UserPreferences) this.instance).getRecentVideoMap();
            if (!map.containsKey(Long.valueOf(key))) {
                throw new IllegalArgumentException();
            }
            return map.get(Long.valueOf(key)).longValue();
        }

        public Builder putRecentVideo(long key, long value) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentVideoMap().put(Long.valueOf(key), Long.valueOf(value));
            return this;
        }

        public Builder putAllRecentVideo(Map<Long, Long> values) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentVideoMap().putAll(values);
            return this;
        }

        public int getRecentVideoTagsCount() {
            return ((UserPreferences) this.instance).getRecentVideoTagsMap().size();
        }

        public boolean containsRecentVideoTags(String key) {
            key.getClass();
            return ((UserPreferences) this.instance).getRecentVideoTagsMap().containsKey(key);
        }

        public Builder clearRecentVideoTags() {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentVideoTagsMap().clear();
            return this;
        }

        public Builder removeRecentVideoTags(String key) {
            key.getClass();
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentVideoTagsMap().remove(key);
            return this;
        }

        @Deprecated
        public Map<String, Boolean> getRecentVideoTags() {
            return getRecentVideoTagsMap();
        }

        public Map<String, Boolean> getRecentVideoTagsMap() {
            return Collections.unmodifiableMap(((UserPreferences) this.instance).getRecentVideoTagsMap());
        }

        public boolean getRecentVideoTagsOrDefault(String key, boolean defaultValue) {
            key.getClass();
            Map<String, Boolean> map = ((UserPreferences) this.instance).getRecentVideoTagsMap();
            return map.containsKey(key) ? map.get(key).booleanValue() : defaultValue;
        }

        public boolean getRecentVideoTagsOrThrow(String key) {
            key.getClass();
            Map<String, Boolean> map = ((UserPreferences) this.instance).getRecentVideoTagsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key).booleanValue();
        }

        public Builder putRecentVideoTags(String key, boolean value) {
            key.getClass();
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentVideoTagsMap().put(key, Boolean.valueOf(value));
            return this;
        }

        public Builder putAllRecentVideoTags(Map<String, Boolean> values) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableRecentVideoTagsMap().putAll(values);
            return this;
        }

        public int getMyBookGenreCount() {
            return ((UserPreferences) this.instance).getMyBookGenreMap().size();
        }

        public boolean containsMyBookGenre(long key) {
            return ((UserPreferences) this.instance).getMyBookGenreMap().containsKey(key);
        }

        public Builder clearMyBookGenre() {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableMyBookGenreMap().clear();
            return this;
        }

        public Builder removeMyBookGenre(long key) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableMyBookGenreMap().remove(Long.valueOf(key));
            return this;
        }

        @Deprecated
        public Map<Long, Boolean> getMyBookGenre() {
            return getMyBookGenreMap();
        }

        public Map<Long, Boolean> getMyBookGenreMap() {
            return Collections.unmodifiableMap(((UserPreferences) this.instance).getMyBookGenreMap());
        }

        public boolean getMyBookGenreOrDefault(long key, boolean defaultValue) {
            Map<Long, Boolean> map = ((UserPreferences) this.instance).getMyBookGenreMap();
            return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)).booleanValue() : defaultValue;
        }

        public boolean getMyBookGenreOrThrow(long key) {
            Map<Long, Boolean> map = ((UserPreferences) this.instance).getMyBookGenreMap();
            if (!map.containsKey(Long.valueOf(key))) {
                throw new IllegalArgumentException();
            }
            return map.get(Long.valueOf(key)).booleanValue();
        }

        public Builder putMyBookGenre(long key, boolean value) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableMyBookGenreMap().put(Long.valueOf(key), Boolean.valueOf(value));
            return this;
        }

        public Builder putAllMyBookGenre(Map<Long, Boolean> values) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableMyBookGenreMap().putAll(values);
            return this;
        }

        public int getMyVideoGenreCount() {
            return ((UserPreferences) this.instance).getMyVideoGenreMap().size();
        }

        public boolean containsMyVideoGenre(long key) {
            return ((UserPreferences) this.instance).getMyVideoGenreMap().containsKey(key);
        }

        public Builder clearMyVideoGenre() {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableMyVideoGenreMap().clear();
            return this;
        }

        public Builder removeMyVideoGenre(long key) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableMyVideoGenreMap().remove(Long.valueOf(key));
            return this;
        }

        @Deprecated
        public Map<Long, Boolean> getMyVideoGenre() {
            return getMyVideoGenreMap();
        }

        public Map<Long, Boolean> getMyVideoGenreMap() {
            return Collections.unmodifiableMap(((UserPreferences) this.instance).getMyVideoGenreMap());
        }

        public boolean getMyVideoGenreOrDefault(long key, boolean defaultValue) {
            Map<Long, Boolean> map = ((UserPreferences) this.instance).getMyVideoGenreMap();
            return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)).booleanValue() : defaultValue;
        }

        public boolean getMyVideoGenreOrThrow(long key) {
            Map<Long, Boolean> map = ((UserPreferences) this.instance).getMyVideoGenreMap();
            if (!map.containsKey(Long.valueOf(key))) {
                throw new IllegalArgumentException();
            }
            return map.get(Long.valueOf(key)).booleanValue();
        }

        public Builder putMyVideoGenre(long key, boolean value) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableMyVideoGenreMap().put(Long.valueOf(key), Boolean.valueOf(value));
            return this;
        }

        public Builder putAllMyVideoGenre(Map<Long, Boolean> values) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableMyVideoGenreMap().putAll(values);
            return this;
        }

        public int getTimelineType() {
            return ((UserPreferences) this.instance).getTimelineType();
        }

        public Builder setTimelineType(int value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setTimelineType(value);
            return this;
        }

        public Builder clearTimelineType() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearTimelineType();
            return this;
        }

        public int getReadingTimeChapterCount() {
            return ((UserPreferences) this.instance).getReadingTimeChapterMap().size();
        }

        public boolean containsReadingTimeChapter(long key) {
            return ((UserPreferences) this.instance).getReadingTimeChapterMap().containsKey(key);
        }

        public Builder clearReadingTimeChapter() {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableReadingTimeChapterMap().clear();
            return this;
        }

        public Builder removeReadingTimeChapter(long key) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableReadingTimeChapterMap().remove(Long.valueOf(key));
            return this;
        }

        @Deprecated
        public Map<Long, String> getReadingTimeChapter() {
            return getReadingTimeChapterMap();
        }

        public Map<Long, String> getReadingTimeChapterMap() {
            return Collections.unmodifiableMap(((UserPreferences) this.instance).getReadingTimeChapterMap());
        }

        public String getReadingTimeChapterOrDefault(long key, String defaultValue) {
            Map<Long, String> map = ((UserPreferences) this.instance).getReadingTimeChapterMap();
            return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)) : defaultValue;
        }

        public String getReadingTimeChapterOrThrow(long key) {
            Map<Long, String> map = ((UserPreferences) this.instance).getReadingTimeChapterMap();
            if (!map.containsKey(Long.valueOf(key))) {
                throw new IllegalArgumentException();
            }
            return map.get(Long.valueOf(key));
        }

        public Builder putReadingTimeChapter(long key, String value) {
            value.getClass();
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableReadingTimeChapterMap().put(Long.valueOf(key), value);
            return this;
        }

        public Builder putAllReadingTimeChapter(Map<Long, String> values) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableReadingTimeChapterMap().putAll(values);
            return this;
        }

        public int getWatchingTimeEpisodeCount() {
            return ((UserPreferences) this.instance).getWatchingTimeEpisodeMap().size();
        }

        public boolean containsWatchingTimeEpisode(long key) {
            return ((UserPreferences) this.instance).getWatchingTimeEpisodeMap().containsKey(key);
        }

        public Builder clearWatchingTimeEpisode() {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableWatchingTimeEpisodeMap().clear();
            return this;
        }

        public Builder removeWatchingTimeEpisode(long key) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableWatchingTimeEpisodeMap().remove(Long.valueOf(key));
            return this;
        }

        @Deprecated
        public Map<Long, Integer> getWatchingTimeEpisode() {
            return getWatchingTimeEpisodeMap();
        }

        public Map<Long, Integer> getWatchingTimeEpisodeMap() {
            return Collections.unmodifiableMap(((UserPreferences) this.instance).getWatchingTimeEpisodeMap());
        }

        public int getWatchingTimeEpisodeOrDefault(long key, int defaultValue) {
            Map<Long, Integer> map = ((UserPreferences) this.instance).getWatchingTimeEpisodeMap();
            return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)).intValue() : defaultValue;
        }

        public int getWatchingTimeEpisodeOrThrow(long key) {
            Map<Long, Integer> map = ((UserPreferences) this.instance).getWatchingTimeEpisodeMap();
            if (!map.containsKey(Long.valueOf(key))) {
                throw new IllegalArgumentException();
            }
            return map.get(Long.valueOf(key)).intValue();
        }

        public Builder putWatchingTimeEpisode(long key, int value) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableWatchingTimeEpisodeMap().put(Long.valueOf(key), Integer.valueOf(value));
            return this;
        }

        public Builder putAllWatchingTimeEpisode(Map<Long, Integer> values) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableWatchingTimeEpisodeMap().putAll(values);
            return this;
        }

        public int getCustomCountryCount() {
            return ((UserPreferences) this.instance).getCustomCountryMap().size();
        }

        public boolean containsCustomCountry(String key) {
            key.getClass();
            return ((UserPreferences) this.instance).getCustomCountryMap().containsKey(key);
        }

        public Builder clearCustomCountry() {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableCustomCountryMap().clear();
            return this;
        }

        public Builder removeCustomCountry(String key) {
            key.getClass();
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableCustomCountryMap().remove(key);
            return this;
        }

        @Deprecated
        public Map<String, Boolean> getCustomCountry() {
            return getCustomCountryMap();
        }

        public Map<String, Boolean> getCustomCountryMap() {
            return Collections.unmodifiableMap(((UserPreferences) this.instance).getCustomCountryMap());
        }

        public boolean getCustomCountryOrDefault(String key, boolean defaultValue) {
            key.getClass();
            Map<String, Boolean> map = ((UserPreferences) this.instance).getCustomCountryMap();
            return map.containsKey(key) ? map.get(key).booleanValue() : defaultValue;
        }

        public boolean getCustomCountryOrThrow(String key) {
            key.getClass();
            Map<String, Boolean> map = ((UserPreferences) this.instance).getCustomCountryMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key).booleanValue();
        }

        public Builder putCustomCountry(String key, boolean value) {
            key.getClass();
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableCustomCountryMap().put(key, Boolean.valueOf(value));
            return this;
        }

        public Builder putAllCustomCountry(Map<String, Boolean> values) {
            copyOnWrite();
            ((UserPreferences) this.instance).getMutableCustomCountryMap().putAll(values);
            return this;
        }

        public boolean getHideBookRecentItems() {
            return ((UserPreferences) this.instance).getHideBookRecentItems();
        }

        public Builder setHideBookRecentItems(boolean value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setHideBookRecentItems(value);
            return this;
        }

        public Builder clearHideBookRecentItems() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearHideBookRecentItems();
            return this;
        }

        public boolean getHideVideoRecentItems() {
            return ((UserPreferences) this.instance).getHideVideoRecentItems();
        }

        public Builder setHideVideoRecentItems(boolean value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setHideVideoRecentItems(value);
            return this;
        }

        public Builder clearHideVideoRecentItems() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearHideVideoRecentItems();
            return this;
        }

        public boolean getHideMarkDialogAfterFollow() {
            return ((UserPreferences) this.instance).getHideMarkDialogAfterFollow();
        }

        public Builder setHideMarkDialogAfterFollow(boolean value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setHideMarkDialogAfterFollow(value);
            return this;
        }

        public Builder clearHideMarkDialogAfterFollow() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearHideMarkDialogAfterFollow();
            return this;
        }

        public int getUltraUiMode() {
            return ((UserPreferences) this.instance).getUltraUiMode();
        }

        public Builder setUltraUiMode(int value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setUltraUiMode(value);
            return this;
        }

        public Builder clearUltraUiMode() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearUltraUiMode();
            return this;
        }

        public int getMilestoneType() {
            return ((UserPreferences) this.instance).getMilestoneType();
        }

        public Builder setMilestoneType(int value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setMilestoneType(value);
            return this;
        }

        public Builder clearMilestoneType() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearMilestoneType();
            return this;
        }

        public int getMilestoneListStyle() {
            return ((UserPreferences) this.instance).getMilestoneListStyle();
        }

        public Builder setMilestoneListStyle(int value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setMilestoneListStyle(value);
            return this;
        }

        public Builder clearMilestoneListStyle() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearMilestoneListStyle();
            return this;
        }

        public boolean getUserIsAdmin() {
            return ((UserPreferences) this.instance).getUserIsAdmin();
        }

        public Builder setUserIsAdmin(boolean value) {
            copyOnWrite();
            ((UserPreferences) this.instance).setUserIsAdmin(value);
            return this;
        }

        public Builder clearUserIsAdmin() {
            copyOnWrite();
            ((UserPreferences) this.instance).clearUserIsAdmin();
            return this;
        }
    }
}
