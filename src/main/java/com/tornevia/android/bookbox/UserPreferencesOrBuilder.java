package com.tornevia.android.bookbox;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read-only view shared by the UserPreferences message and its builder, so callers can read fields
 * from either without building.
 */
public interface UserPreferencesOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * @return The userIsAdmin.
   */
  boolean getUserIsAdmin();

  /**
   * @return The ultraUiMode.
   */
  int getUltraUiMode();

  /**
   * @return The agreePrivacy.
   */
  boolean getAgreePrivacy();

  /**
   * @return The hideBookRecentItems.
   */
  boolean getHideBookRecentItems();

  /**
   * @return The hideVideoRecentItems.
   */
  boolean getHideVideoRecentItems();

  /**
   * @return The vipLifetime.
   */
  boolean getVipLifetime();

  /**
   * @return The vipExpiry.
   */
  String getVipExpiry();
  /**
   * @return The bytes for vipExpiry.
   */
  ByteString
      getVipExpiryBytes();

  /**
   * Number of entries in the reading time duration map; zero when the map is empty.
   */
  int getReadingTimeDurationCount();
  boolean containsReadingTimeDuration(
      long key);
  /**
   * Use {@link #getReadingTimeDurationMap()} instead.
   */
  @Deprecated
  Map<Long, Boolean>
  getReadingTimeDuration();
  /**
   * Map views are keyed by id; a key appears at most once, so setting it again replaces the
   * earlier value.
   */
  Map<Long, Boolean>
  getReadingTimeDurationMap();

  /**
   * Returns defaultValue when the key is absent, so a stored false and a missing entry look the
   * same unless containsReadingTimeDuration is checked.
   */
  boolean getReadingTimeDurationOrDefault(
      long key,
      boolean defaultValue);

  /**
   * Unlike the OrDefault form, an absent key throws instead of returning a value.
   */
  boolean getReadingTimeDurationOrThrow(
      long key);

  int getReadingTimeChapterCount();
  boolean containsReadingTimeChapter(
      long key);
  /**
   * Use {@link #getReadingTimeChapterMap()} instead.
   */
  @Deprecated
  Map<Long, String>
  getReadingTimeChapter();
  Map<Long, String>
  getReadingTimeChapterMap();

  /**
   * A missing chapter yields defaultValue, which may be null if the caller passes null.
   */
  String getReadingTimeChapterOrDefault(
      long key,
      String defaultValue);

  String getReadingTimeChapterOrThrow(
      long key);

  /**
   * Recent book entries map one long key to one long value.
   */
  int getRecentBookCount();
  boolean containsRecentBook(
      long key);
  /**
   * Use {@link #getRecentBookMap()} instead.
   */
  @Deprecated
  Map<Long, Long>
  getRecentBook();
  Map<Long, Long>
  getRecentBookMap();

  /**
   * An absent key and a stored zero can both come back as zero if the caller passes zero as the
   * default.
   */
  long getRecentBookOrDefault(
      long key,
      long defaultValue);

  long getRecentBookOrThrow(
      long key);

  int getRecentVideoCount();
  boolean containsRecentVideo(
      long key);
  /**
   * Use {@link #getRecentVideoMap()} instead.
   */
  @Deprecated
  Map<Long, Long>
  getRecentVideo();
  Map<Long, Long>
  getRecentVideoMap();

  long getRecentVideoOrDefault(
      long key,
      long defaultValue);

  long getRecentVideoOrThrow(
      long key);

  /**
   * Recent searches are keyed by the search text itself, so the same text is stored once.
   */
  int getRecentSearchCount();
  boolean containsRecentSearch(
      String key);
  /**
   * Use {@link #getRecentSearchMap()} instead.
   */
  @Deprecated
  Map<String, Boolean>
  getRecentSearch();
  Map<String, Boolean>
  getRecentSearchMap();

  /**
   * A search string is matched exactly as given; no trimming or case folding happens here.
   */
  boolean getRecentSearchOrDefault(
      String key,
      boolean defaultValue);

  boolean getRecentSearchOrThrow(
      String key);

  /**
   * @return The hideMarkDialogAfterFollow.
   */
  boolean getHideMarkDialogAfterFollow();

  /**
   * @return The timelineType.
   */
  int getTimelineType();

  /**
   * @return The milestoneListStyle.
   */
  int getMilestoneListStyle();

  /**
   * @return The milestoneType.
   */
  int getMilestoneType();

  /**
   * Genre selections are kept as a map from genre id to a flag rather than as a list.
   */
  int getMyBookGenreCount();
  boolean containsMyBookGenre(
      long key);
  /**
   * Use {@link #getMyBookGenreMap()} instead.
   */
  @Deprecated
  Map<Long, Boolean>
  getMyBookGenre();
  Map<Long, Boolean>
  getMyBookGenreMap();

  boolean getMyBookGenreOrDefault(
      long key,
      boolean defaultValue);

  boolean getMyBookGenreOrThrow(
      long key);

  int getMyVideoGenreCount();
  boolean containsMyVideoGenre(
      long key);
  /**
   * Use {@link #getMyVideoGenreMap()} instead.
   */
  @Deprecated
  Map<Long, Boolean>
  getMyVideoGenre();
  Map<Long, Boolean>
  getMyVideoGenreMap();

  boolean getMyVideoGenreOrDefault(
      long key,
      boolean defaultValue);

  boolean getMyVideoGenreOrThrow(
      long key);

  int getWatchingTimeDurationCount();
  boolean containsWatchingTimeDuration(
      long key);
  /**
   * Use {@link #getWatchingTimeDurationMap()} instead.
   */
  @Deprecated
  Map<Long, Boolean>
  getWatchingTimeDuration();
  Map<Long, Boolean>
  getWatchingTimeDurationMap();

  boolean getWatchingTimeDurationOrDefault(
      long key,
      boolean defaultValue);

  boolean getWatchingTimeDurationOrThrow(
      long key);

  int getWatchingTimeEpisodeCount();
  boolean containsWatchingTimeEpisode(
      long key);
  /**
   * Use {@link #getWatchingTimeEpisodeMap()} instead.
   */
  @Deprecated
  Map<Long, Integer>
  getWatchingTimeEpisode();
  Map<Long, Integer>
  getWatchingTimeEpisodeMap();

  /**
   * Episode entries hold an int per key; a caller passing zero as the default cannot tell zero
   * from absence.
   */
  int getWatchingTimeEpisodeOrDefault(
      long key,
      int defaultValue);

  int getWatchingTimeEpisodeOrThrow(
      long key);

  int getRecentVideoTagsCount();
  boolean containsRecentVideoTags(
      String key);
  /**
   * Use {@link #getRecentVideoTagsMap()} instead.
   */
  @Deprecated
  Map<String, Boolean>
  getRecentVideoTags();
  Map<String, Boolean>
  getRecentVideoTagsMap();

  boolean getRecentVideoTagsOrDefault(
      String key,
      boolean defaultValue);

  boolean getRecentVideoTagsOrThrow(
      String key);

  /**
   * @return The hasNewVersion.
   */
  boolean getHasNewVersion();

  /**
   * Kept separate from the recent video tags map; the two maps are read and written independently.
   */
  int getRecentTagsCount();
  boolean containsRecentTags(
      String key);
  /**
   * Use {@link #getRecentTagsMap()} instead.
   */
  @Deprecated
  Map<String, Boolean>
  getRecentTags();
  Map<String, Boolean>
  getRecentTagsMap();

  boolean getRecentTagsOrDefault(
      String key,
      boolean defaultValue);

  boolean getRecentTagsOrThrow(
      String key);

  /**
   * @return The uid.
   */
  long getUid();

  /**
   * @return The avatar.
   */
  String getAvatar();
  /**
   * @return The bytes for avatar.
   */
  ByteString
      getAvatarBytes();

  /**
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * @return The token.
   */
  String getToken();
  /**
   * @return The bytes for token.
   */
  ByteString
      getTokenBytes();

  /**
   * @return The tokenExpiry.
   */
  String getTokenExpiry();
  /**
   * @return The bytes for tokenExpiry.
   */
  ByteString
      getTokenExpiryBytes();

  /**
   * @return The created.
   */
  String getCreated();
  /**
   * @return The bytes for created.
   */
  ByteString
      getCreatedBytes();

  /**
   * Custom countries are keyed by string; the keys are matched exactly as given.
   */
  int getCustomCountryCount();
  boolean containsCustomCountry(
      String key);
  /**
   * Use {@link #getCustomCountryMap()} instead.
   */
  @Deprecated
  Map<String, Boolean>
  getCustomCountry();
  Map<String, Boolean>
  getCustomCountryMap();

  /**
   * Absent keys return defaultValue without throwing.
   */
  boolean getCustomCountryOrDefault(
      String key,
      boolean defaultValue);

  boolean getCustomCountryOrThrow(
      String key);
}
