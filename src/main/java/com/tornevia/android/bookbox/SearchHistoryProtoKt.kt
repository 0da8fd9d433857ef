/*
 * Gives Kotlin builder syntax for SearchHistoryProto: Dsl wraps one SearchHistoryProto.Builder and
 * exposes its four map fields. Custom country, publisher and author map String to Boolean, and
 * recent search maps String to Long. Reads go through a DslMap built from the builder's map
 * getter, and every write goes through extension functions on that DslMap type, which forward to
 * the matching builder method. A Dsl comes from _create, is filled inside a block, and becomes a
 * message through _build.
 */
package com.tornevia.android.bookbox

public object SearchHistoryProtoKt {
  /**
   * The constructor is private, so a Dsl exists only through _create, and every member below reads
   * or writes that one wrapped builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.tornevia.android.bookbox.SearchHistoryProto.Builder
  ) {
    public companion object {
      /**
       * It is internal but published, so public inline functions outside this object can call it
       * from their inlined bodies; JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.tornevia.android.bookbox.SearchHistoryProto.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces the message from whatever the block left in the builder, and is meant to run after
     * the block, as the inline helpers do.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.tornevia.android.bookbox.SearchHistoryProto = _builder.build()

    /**
     * Returns a DslMap typed with CustomCountryProxy, and that proxy type picks the custom country
     * writes below rather than the publisher or author ones, which share the same String and
     * Boolean types.
     */
    @kotlin.jvm.JvmName("getCustomCountryMap")
    public
        fun customCountry(): com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, CustomCountryProxy> {
      return com.google.protobuf.kotlin.DslMap(
        _builder.getCustomCountryMap()
      )
    }

    /**
     * Putting an existing key replaces its value, because protobuf maps keep one entry per key.
     * JvmName gives each map's put its own JVM name, since the three String-to-Boolean versions
     * would otherwise clash after type erasure.
     */
    @kotlin.jvm.JvmName("putCustomCountry")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, CustomCountryProxy>.put(key: kotlin.String, value: kotlin.Boolean) {
       _builder.putCustomCountry(key, value)
    }

    /**
     * An inline operator over put, so customCountry["key"] = true inside a block goes straight to
     * the builder's putCustomCountry.
     */
    @kotlin.jvm.JvmName("setCustomCountry")
    @Suppress("NOTHING_TO_INLINE")
    public
        inline operator
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, CustomCountryProxy>.set(key: kotlin.String, value: kotlin.Boolean) {
      put(key, value)
    }

    /**
     * Removing a key that is not in the map leaves it unchanged.
     */
    @kotlin.jvm.JvmName("removeCustomCountry")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, CustomCountryProxy>.remove(key: kotlin.String) {
       _builder.removeCustomCountry(key)
    }

    /**
     * Copies every entry of the given map into the builder, and incoming values replace those
     * already stored under equal keys.
     */
    @kotlin.jvm.JvmName("putAllCustomCountry")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, CustomCountryProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Boolean>) {
       _builder.putAllCustomCountry(map)
    }

    @kotlin.jvm.JvmName("clearCustomCountry")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, CustomCountryProxy>.clear() {
       _builder.clearCustomCountry()
    }

    /**
     * Follows the custom country pattern, with PublisherProxy tying the writes below to the
     * publisher field.
     */
    @kotlin.jvm.JvmName("getPublisherMap")
    public
        fun publisher(): com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, PublisherProxy>
        {
      return com.google.protobuf.kotlin.DslMap(
        _builder.getPublisherMap()
      )
    }

    @kotlin.jvm.JvmName("putPublisher")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, PublisherProxy>.put(key: kotlin.String, value: kotlin.Boolean) {
       _builder.putPublisher(key, value)
    }

    @kotlin.jvm.JvmName("setPublisher")
    @Suppress("NOTHING_TO_INLINE")
    public
        inline operator
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, PublisherProxy>.set(key: kotlin.String, value: kotlin.Boolean) {
      put(key, value)
    }

    @kotlin.jvm.JvmName("removePublisher")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, PublisherProxy>.remove(key: kotlin.String) {
       _builder.removePublisher(key)
    }

    @kotlin.jvm.JvmName("putAllPublisher")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, PublisherProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Boolean>) {
       _builder.putAllPublisher(map)
    }

    @kotlin.jvm.JvmName("clearPublisher")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, PublisherProxy>.clear() {
       _builder.clearPublisher()
    }

    @kotlin.jvm.JvmName("getAuthorMap")
    public
        fun author(): com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, AuthorProxy> {
      return com.google.protobuf.kotlin.DslMap(
        _builder.getAuthorMap()
      )
    }

    @kotlin.jvm.JvmName("putAuthor")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, AuthorProxy>.put(key: kotlin.String, value: kotlin.Boolean) {
       _builder.putAuthor(key, value)
    }

    @kotlin.jvm.JvmName("setAuthor")
    @Suppress("NOTHING_TO_INLINE")
    public
        inline operator
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, AuthorProxy>.set(key: kotlin.String, value: kotlin.Boolean) {
      put(key, value)
    }

    @kotlin.jvm.JvmName("removeAuthor")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, AuthorProxy>.remove(key: kotlin.String) {
       _builder.removeAuthor(key)
    }

    @kotlin.jvm.JvmName("putAllAuthor")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, AuthorProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Boolean>) {
       _builder.putAllAuthor(map)
    }

    @kotlin.jvm.JvmName("clearAuthor")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, AuthorProxy>.clear() {
       _builder.clearAuthor()
    }

    /**
     * This is the only map with Long values, so its writes take Long, and passing a Boolean here
     * does not compile.
     */
    @kotlin.jvm.JvmName("getRecentSearchMap")
    public
        fun recentSearch(): com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Long,
        RecentSearchProxy> {
      return com.google.protobuf.kotlin.DslMap(
        _builder.getRecentSearchMap()
      )
    }

    @kotlin.jvm.JvmName("putRecentSearch")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Long, RecentSearchProxy>.put(key: kotlin.String, value: kotlin.Long) {
       _builder.putRecentSearch(key, value)
    }

    @kotlin.jvm.JvmName("setRecentSearch")
    @Suppress("NOTHING_TO_INLINE")
    public
        inline operator
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Long, RecentSearchProxy>.set(key: kotlin.String, value: kotlin.Long) {
      put(key, value)
    }

    @kotlin.jvm.JvmName("removeRecentSearch")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Long, RecentSearchProxy>.remove(key: kotlin.String) {
       _builder.removeRecentSearch(key)
    }

    @kotlin.jvm.JvmName("putAllRecentSearch")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Long, RecentSearchProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Long>) {
       _builder.putAllRecentSearch(map)
    }

    @kotlin.jvm.JvmName("clearRecentSearch")
    public
        fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Long, RecentSearchProxy>.clear() {
       _builder.clearRecentSearch()
    }

    /**
     * It has a private constructor and no members, so it is never created and appears only as a
     * type argument of DslMap.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class CustomCountryProxy private constructor() :
        com.google.protobuf.kotlin.DslProxy()

    @com.google.protobuf.kotlin.ProtoDslMarker
    public class PublisherProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    @com.google.protobuf.kotlin.ProtoDslMarker
    public class AuthorProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    @com.google.protobuf.kotlin.ProtoDslMarker
    public
        class RecentSearchProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
