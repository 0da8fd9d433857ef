package com.tornevia.android.bookbox;

/**
 * Read-only view of the search history message, implemented by both the message and its builder.
 * Each map field exposes a count, a presence check, a map view and two lookups; the OrDefault
 * lookup returns the given default for a missing key, while the OrThrow lookup throws instead.
 */
public interface SearchHistoryProtoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.tornevia.android.bookbox.SearchHistoryProto)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>map&lt;string, bool&gt; publisher</code>
   */
  int getPublisherCount();
  /**
   * <code>map&lt;string, bool&gt; publisher</code>
   */
  boolean containsPublisher(
      java.lang.String key);
  /**
   * Use {@link #getPublisherMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.Boolean>
  getPublisher();
  /**
   * <code>map&lt;string, bool&gt; publisher</code>
   */
  java.util.Map<java.lang.String, java.lang.Boolean>
  getPublisherMap();
  /**
   * <code>map&lt;string, bool&gt; publisher</code>
   */

  boolean getPublisherOrDefault(
      java.lang.String key,
      boolean defaultValue);
  /**
   * <code>map&lt;string, bool&gt; publisher</code>
   */

  boolean getPublisherOrThrow(
      java.lang.String key);

  /**
   * <code>map&lt;string, int64&gt; recent_search</code>
   */
  int getRecentSearchCount();
  /**
   * <code>map&lt;string, int64&gt; recent_search</code>
   */
  boolean containsRecentSearch(
      java.lang.String key);
  /**
   * Use {@link #getRecentSearchMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.Long>
  getRecentSearch();
  /**
   * <code>map&lt;string, int64&gt; recent_search</code>
   */
  java.util.Map<java.lang.String, java.lang.Long>
  getRecentSearchMap();
  /**
   * <code>map&lt;string, int64&gt; recent_search</code>
   */

  long getRecentSearchOrDefault(
      java.lang.String key,
      long defaultValue);
  /**
   * <code>map&lt;string, int64&gt; recent_search</code>
   */

  long getRecentSearchOrThrow(
      java.lang.String key);

  /**
   * <code>map&lt;string, bool&gt; author</code>
   */
  int getAuthorCount();
  /**
   * <code>map&lt;string, bool&gt; author</code>
   */
  boolean containsAuthor(
      java.lang.String key);
  /**
   * Use {@link #getAuthorMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.Boolean>
  getAuthor();
  /**
   * <code>map&lt;string, bool&gt; author</code>
   */
  java.util.Map<java.lang.String, java.lang.Boolean>
  getAuthorMap();
  /**
   * <code>map&lt;string, bool&gt; author</code>
   */

  boolean getAuthorOrDefault(
      java.lang.String key,
      boolean defaultValue);
  /**
   * <code>map&lt;string, bool&gt; author</code>
   */

  boolean getAuthorOrThrow(
      java.lang.String key);

  /**
   * <code>map&lt;string, bool&gt; custom_country</code>
   */
  int getCustomCountryCount();
  /**
   * <code>map&lt;string, bool&gt; custom_country</code>
   */
  boolean containsCustomCountry(
      java.lang.String key);
  /**
   * Use {@link #getCustomCountryMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.Boolean>
  getCustomCountry();
  /**
   * <code>map&lt;string, bool&gt; custom_country</code>
   */
  java.util.Map<java.lang.String, java.lang.Boolean>
  getCustomCountryMap();
  /**
   * <code>map&lt;string, bool&gt; custom_country</code>
   */

  boolean getCustomCountryOrDefault(
      java.lang.String key,
      boolean defaultValue);
  /**
   * <code>map&lt;string, bool&gt; custom_country</code>
   */

  boolean getCustomCountryOrThrow(
      java.lang.String key);
}
