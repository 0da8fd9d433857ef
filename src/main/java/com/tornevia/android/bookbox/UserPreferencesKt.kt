/*
 * Wraps a UserPreferences.Builder in a Kotlin DSL so that a message can be filled in with property
 * assignments and map operations instead of direct builder calls. A Dsl instance holds one
 * builder, supplied only through _create, and every read, write and clear goes straight through to
 * that builder, so the builder is the only state. The eighteen scalar fields appear as var
 * properties, each with a matching clear function. Each of the twelve map fields appears as a
 * DslMap for reading, plus put, set, remove, putAll and clear extensions that can only be called
 * where a Dsl is in scope. _build turns the builder's contents at that moment into a
 * UserPreferences message.
 */
package com.tornevia.android.bookbox

/**
 * Acts only as a namespace for Dsl; the object itself declares no fields and keeps no state.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object UserPreferencesKt {
  /**
   * The ProtoDslMarker annotation works as a Kotlin DslMarker: inside nested DSL lambdas it stops
   * an inner block from implicitly calling members of an outer Dsl receiver, so an unqualified
   * assignment cannot land on the wrong message. The constructor is private, so _create is the
   * only way to obtain an instance.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.tornevia.android.bookbox.UserPreferences.Builder
  ) {
    /**
     * Holds the factory, because the private constructor cannot be called from outside the class.
     */
    public companion object {
      /**
       * PublishedApi lets public inline functions call this internal factory, and JvmSynthetic
       * hides it from Java callers. The builder is not copied here: the Dsl keeps the same
       * reference, so writes made through the Dsl are visible on that builder object.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.tornevia.android.bookbox.UserPreferences.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds the message from whatever the builder holds at the moment of the call. Protobuf
     * messages are immutable, so assignments made through the Dsl after this call change the
     * builder but never a message that has already been returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.tornevia.android.bookbox.UserPreferences = _builder.build()

    /**
     * <code>int64 uid;</code>
     */
    public var uid: kotlin.Long
      /**
       * proto3 int64 with no presence tracking, so an unset uid reads as 0 and cannot be told
       * apart from one that was set to 0.
       */
      @JvmName("getUid")
      get() = _builder.getUid()
      @JvmName("setUid")
      set(value) {
        // The setter accepts any Long, including 0 and negative values; nothing here checks the
        // range.
        _builder.setUid(value)
      }
    /**
     * <code>int64 uid;</code>
     */
    public fun clearUid() {
      // Resets uid to its default of 0. After this call getUid() returns 0, the same as after uid
      // = 0.
      _builder.clearUid()
    }

    /**
     * <code>string name;</code>
     */
    public var name: kotlin.String
      /**
       * Returns "" when the field was never set or was cleared; it never returns null.
       */
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        // The parameter is a non-null Kotlin String, so Kotlin callers cannot pass null to the
        // builder through this setter.
        _builder.setName(value)
      }
    /**
     * <code>string name;</code>
     */
    public fun clearName() {
      // Resets name to "". Under proto3 this leaves the field in the same state as assigning "".
      _builder.clearName()
    }

    /**
     * <code>string avatar;</code>
     */
    public var avatar: kotlin.String
      /**
       * Reads "" when unset. The value is stored and returned as plain text, and nothing here
       * checks its format.
       */
      @JvmName("getAvatar")
      get() = _builder.getAvatar()
      @JvmName("setAvatar")
      set(value) {
        // Replaces any earlier avatar value; the Dsl keeps no history of earlier values.
        _builder.setAvatar(value)
      }
    /**
     * <code>string avatar;</code>
     */
    public fun clearAvatar() {
      // Clearing gives the same getter result as assigning "".
      _builder.clearAvatar()
    }

    /**
     * <code>string token;</code>
     */
    public var token: kotlin.String
      /**
       * Returns the builder's current string, or "" when unset. The value is held only in the
       * builder, so it can appear in the built message.
       */
      @JvmName("getToken")
      get() = _builder.getToken()
      @JvmName("setToken")
      set(value) {
        // The setter takes any non-null string, including "", and performs no checks.
        _builder.setToken(value)
      }
    /**
     * <code>string token;</code>
     */
    public fun clearToken() {
      // Resets token to "" in the builder. Messages already built keep the old value.
      _builder.clearToken()
    }

    /**
     * <code>string token_expiry;</code>
     */
    public var tokenExpiry: kotlin.String
      /**
       * Held as a string, not a time type, so nothing in this class parses or compares it. Any
       * ordering applied by callers on the raw value is textual.
       */
      @JvmName("getTokenExpiry")
      get() = _builder.getTokenExpiry()
      @JvmName("setTokenExpiry")
      set(value) {
        // Any string is accepted, including an empty one or one that is not a date.
        _builder.setTokenExpiry(value)
      }
    /**
     * <code>string token_expiry;</code>
     */
    public fun clearTokenExpiry() {
      // Resets the value to "", the same value an unset field returns.
      _builder.clearTokenExpiry()
    }

    /**
     * <code>string vip_expiry;</code>
     */
    public var vipExpiry: kotlin.String
      /**
       * Another string-typed value that is never parsed here. It reads "" when unset.
       */
      @JvmName("getVipExpiry")
      get() = _builder.getVipExpiry()
      @JvmName("setVipExpiry")
      set(value) {
        // Overwrites the previous value without validation.
        _builder.setVipExpiry(value)
      }
    /**
     * <code>string vip_expiry;</code>
     */
    public fun clearVipExpiry() {
      // Resets the value to "".
      _builder.clearVipExpiry()
    }

    /**
     * <code>bool vip_lifetime;</code>
     */
    public var vipLifetime: kotlin.Boolean
      /**
       * proto3 bool, so it reads false when unset. No code in this class links it to vipExpiry:
       * each is set and read on its own.
       */
      @JvmName("getVipLifetime")
      get() = _builder.getVipLifetime()
      @JvmName("setVipLifetime")
      set(value) {
        // Setting false is the same as clearing, because proto3 does not track presence for bool.
        _builder.setVipLifetime(value)
      }
    /**
     * <code>bool vip_lifetime;</code>
     */
    public fun clearVipLifetime() {
      // Resets the value to false.
      _builder.clearVipLifetime()
    }

    /**
     * <code>string created;</code>
     */
    public var created: kotlin.String
      /**
       * String-typed with no parsing. It reads "" when unset.
       */
      @JvmName("getCreated")
      get() = _builder.getCreated()
      @JvmName("setCreated")
      set(value) {
        // Any non-null string is accepted.
        _builder.setCreated(value)
      }
    /**
     * <code>string created;</code>
     */
    public fun clearCreated() {
      // Resets the value to "".
      _builder.clearCreated()
    }

    /**
     * <code>bool agree_privacy;</code>
     */
    public var agreePrivacy: kotlin.Boolean
      /**
       * Reads false unless it was explicitly set to true.
       */
      @JvmName("getAgreePrivacy")
      get() = _builder.getAgreePrivacy()
      @JvmName("setAgreePrivacy")
      set(value) {
        // Writes straight to the builder; there is no confirmation step or other side effect here.
        _builder.setAgreePrivacy(value)
      }
    /**
     * <code>bool agree_privacy;</code>
     */
    public fun clearAgreePrivacy() {
      // Resets the value to false, the same state as a field that was never set.
      _builder.clearAgreePrivacy()
    }

    /**
     * <code>bool has_new_version;</code>
     */
    public var hasNewVersion: kotlin.Boolean
      /**
       * Reads false when unset.
       */
      @JvmName("getHasNewVersion")
      get() = _builder.getHasNewVersion()
      @JvmName("setHasNewVersion")
      set(value) {
        // Stores the flag in the builder with no other side effect.
        _builder.setHasNewVersion(value)
      }
    /**
     * <code>bool has_new_version;</code>
     */
    public fun clearHasNewVersion() {
      // Resets the value to false.
      _builder.clearHasNewVersion()
    }

    /**
     * Each access wraps the builder's current map in a new DslMap. DslMap only supports reading,
     * so get, containsKey, size and iteration work on it, while changes must go through the put,
     * set, remove, putAll and clear extensions below. RecentTagsProxy exists only as a type tag
     * that picks out those extensions.
     */
    public val recentTags: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentTagsProxy>
      /**
       * JvmSynthetic hides this getter from Java, so Java code reads the map from the builder
       * instead.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRecentTagsMap()
      )
    /**
     * `map<string, bool> recent_tags;`
     */
     @JvmName("putRecentTags")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentTagsProxy>
      .put(key: kotlin.String, value: kotlin.Boolean) {
         // Writes to the builder, not to the DslMap. A second put with the same key replaces the
         // value. For example, put("a", true) followed by put("a", false) leaves one entry, "a"
         // mapped to false. Protobuf maps keep entries whose value is false, so that key is still
         // present.
         _builder.putRecentTags(key, value)
       }
    /**
     * `map<string, bool> recent_tags;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("setRecentTags")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentTagsProxy>
      .set(key: kotlin.String, value: kotlin.Boolean) {
         // Lets Kotlin code write recentTags["a"] = true. It delegates to put above, which is
         // chosen because the receiver carries RecentTagsProxy.
         put(key, value)
       }
    /**
     * `map<string, bool> recent_tags;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("removeRecentTags")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentTagsProxy>
      .remove(key: kotlin.String) {
         // Drops the entry for the key. This is the only way to remove one key, because putting
         // false still leaves the key in the map.
         _builder.removeRecentTags(key)
       }
    /**
     * `map<string, bool> recent_tags;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("putAllRecentTags")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentTagsProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Boolean>) {
         // Copies every entry of the argument into the builder map. Matching keys are overwritten
         // and all other existing keys stay. For example, {"a":true} with
         // putAll({"a":false,"b":true}) gives {"a":false,"b":true}. An empty argument leaves the
         // map unchanged.
         _builder.putAllRecentTags(map)
       }
    /**
     * `map<string, bool> recent_tags;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("clearRecentTags")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentTagsProxy>
      .clear() {
         // Empties the whole map in the builder. Other fields are not affected.
         _builder.clearRecentTags()
       }

    /**
     * recentSearch has the same String to Boolean types as recentTags. Only the RecentSearchProxy
     * type argument lets Kotlin pick this field's put and clear instead of those for recentTags.
     */
    public val recentSearch: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentSearchProxy>
      /**
       * JvmSynthetic keeps this accessor out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRecentSearchMap()
      )
    /**
     * `map<string, bool> recent_search;`
     */
     @JvmName("putRecentSearch")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentSearchProxy>
      .put(key: kotlin.String, value: kotlin.Boolean) {
         // Because of type erasure, this put and the recentTags put would have the same JVM
         // signature (DslMap, String, boolean). The distinct JvmName on each is what allows both
         // to exist.
         _builder.putRecentSearch(key, value)
       }
    /**
     * `map<string, bool> recent_search;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("setRecentSearch")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentSearchProxy>
      .set(key: kotlin.String, value: kotlin.Boolean) {
         // recentSearch["q"] = true goes through put into builder.putRecentSearch.
         put(key, value)
       }
    /**
     * `map<string, bool> recent_search;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("removeRecentSearch")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentSearchProxy>
      .remove(key: kotlin.String) {
         // Removes a single key; all other entries are kept.
         _builder.removeRecentSearch(key)
       }
    /**
     * `map<string, bool> recent_search;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("putAllRecentSearch")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentSearchProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Boolean>) {
         // Merges entries with overwrite on equal keys and never removes keys that are not in the
         // argument. To replace the map completely, call clear first, then putAll.
         _builder.putAllRecentSearch(map)
       }
    /**
     * `map<string, bool> recent_search;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("clearRecentSearch")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentSearchProxy>
      .clear() {
         // Empties only the recent_search map.
         _builder.clearRecentSearch()
       }

    /**
     * Long keys with Boolean values. Any Long can be a key, including 0 and negatives; nothing
     * here checks its range.
     */
    public val watchingTimeDuration: com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.WatchingTimeDurationProxy>
      /**
       * Hidden from Java by JvmSynthetic.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getWatchingTimeDurationMap()
      )
    /**
     * `map<int64, bool> watching_time_duration;`
     */
     @JvmName("putWatchingTimeDuration")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.WatchingTimeDurationProxy>
      .put(key: kotlin.Long, value: kotlin.Boolean) {
         // Replaces the value of an existing key. Storing false keeps the key in the map.
         _builder.putWatchingTimeDuration(key, value)
       }
    /**
     * `map<int64, bool> watching_time_duration;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("setWatchingTimeDuration")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.WatchingTimeDurationProxy>
      .set(key: kotlin.Long, value: kotlin.Boolean) {
         // Supports watchingTimeDuration[key] = value inside a Dsl scope.
         put(key, value)
       }
    /**
     * `map<int64, bool> watching_time_duration;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("removeWatchingTimeDuration")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.WatchingTimeDurationProxy>
      .remove(key: kotlin.Long) {
         // Removes the entry for that key from the builder map.
         _builder.removeWatchingTimeDuration(key)
       }
    /**
     * `map<int64, bool> watching_time_duration;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("putAllWatchingTimeDuration")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.WatchingTimeDurationProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, kotlin.Boolean>) {
         // Merges the given map; on equal keys its values replace the existing ones.
         _builder.putAllWatchingTimeDuration(map)
       }
    /**
     * `map<int64, bool> watching_time_duration;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("clearWatchingTimeDuration")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.WatchingTimeDurationProxy>
      .clear() {
         // Removes every entry of watching_time_duration.
         _builder.clearWatchingTimeDuration()
       }

    /**
     * Has the same Long to Boolean types as watchingTimeDuration; the ReadingTimeDurationProxy tag
     * keeps the two sets of operations apart.
     */
    public val readingTimeDuration: com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.ReadingTimeDurationProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getReadingTimeDurationMap()
      )
    /**
     * `map<int64, bool> reading_time_duration;`
     */
     @JvmName("putReadingTimeDuration")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.ReadingTimeDurationProxy>
      .put(key: kotlin.Long, value: kotlin.Boolean) {
         // Writes into the builder; an equal key gets the new value.
         _builder.putReadingTimeDuration(key, value)
       }
    /**
     * `map<int64, bool> reading_time_duration;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("setReadingTimeDuration")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.ReadingTimeDurationProxy>
      .set(key: kotlin.Long, value: kotlin.Boolean) {
         // Index-assignment form of put.
         put(key, value)
       }
    /**
     * `map<int64, bool> reading_time_duration;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("removeReadingTimeDuration")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.ReadingTimeDurationProxy>
      .remove(key: kotlin.Long) {
         // Removes one key.
         _builder.removeReadingTimeDuration(key)
       }
    /**
     * `map<int64, bool> reading_time_duration;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("putAllReadingTimeDuration")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.ReadingTimeDurationProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, kotlin.Boolean>) {
         // Merges entries; existing keys that are not in the argument stay.
         _builder.putAllReadingTimeDuration(map)
       }
    /**
     * `map<int64, bool> reading_time_duration;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("clearReadingTimeDuration")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.ReadingTimeDurationProxy>
      .clear() {
         // Empties the reading_time_duration map.
         _builder.clearReadingTimeDuration()
       }

    /**
     * Long to Long map; both keys and values accept the full Long range.
     */
    public val recentBook: com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Long, UserPreferencesKt.Dsl.RecentBookProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRecentBookMap()
      )
    /**
     * `map<int64, int64> recent_book;`
     */
     @JvmName("putRecentBook")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Long, UserPreferencesKt.Dsl.RecentBookProxy>
      .put(key: kotlin.Long, value: kotlin.Long) {
         // Replaces on an equal key. For example, put(5, 10) then put(5, 20) leaves the single
         // entry 5 mapped to 20.
         _builder.putRecentBook(key, value)
       }
    /**
     * `map<int64, int64> recent_book;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("setRecentBook")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Long, UserPreferencesKt.Dsl.RecentBookProxy>
      .set(key: kotlin.Long, value: kotlin.Long) {
         // recentBook[5] = 20 is equivalent to put(5, 20).
         put(key, value)
       }
    /**
     * `map<int64, int64> recent_book;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("removeRecentBook")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Long, UserPreferencesKt.Dsl.RecentBookProxy>
      .remove(key: kotlin.Long) {
         // Drops the entry for the key.
         _builder.removeRecentBook(key)
       }
    /**
     * `map<int64, int64> recent_book;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("putAllRecentBook")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Long, UserPreferencesKt.Dsl.RecentBookProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, kotlin.Long>) {
         // Merges entries with overwrite on equal keys.
         _builder.putAllRecentBook(map)
       }
    /**
     * `map<int64, int64> recent_book;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("clearRecentBook")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Long, UserPreferencesKt.Dsl.RecentBookProxy>
      .clear() {
         // Removes all recent_book entries.
         _builder.clearRecentBook()
       }

    /**
     * Has the same Long to Long types as recentBook; RecentVideoProxy is what separates the two.
     */
    public val recentVideo: com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Long, UserPreferencesKt.Dsl.RecentVideoProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRecentVideoMap()
      )
    /**
     * `map<int64, int64> recent_video;`
     */
     @JvmName("putRecentVideo")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Long, UserPreferencesKt.Dsl.RecentVideoProxy>
      .put(key: kotlin.Long, value: kotlin.Long) {
         // Stores or replaces the value for the key in the builder.
         _builder.putRecentVideo(key, value)
       }
    /**
     * `map<int64, int64> recent_video;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("setRecentVideo")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Long, UserPreferencesKt.Dsl.RecentVideoProxy>
      .set(key: kotlin.Long, value: kotlin.Long) {
         // Index-assignment form of put.
         put(key, value)
       }
    /**
     * `map<int64, int64> recent_video;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("removeRecentVideo")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Long, UserPreferencesKt.Dsl.RecentVideoProxy>
      .remove(key: kotlin.Long) {
         // Removes one entry.
         _builder.removeRecentVideo(key)
       }
    /**
     * `map<int64, int64> recent_video;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("putAllRecentVideo")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Long, UserPreferencesKt.Dsl.RecentVideoProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, kotlin.Long>) {
         // Merges the given entries into the builder map.
         _builder.putAllRecentVideo(map)
       }
    /**
     * `map<int64, int64> recent_video;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("clearRecentVideo")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Long, UserPreferencesKt.Dsl.RecentVideoProxy>
      .clear() {
         // Empties only the recent_video map.
         _builder.clearRecentVideo()
       }

    /**
     * String to Boolean, the same types as recentTags and recentSearch, told apart by
     * RecentVideoTagsProxy.
     */
    public val recentVideoTags: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentVideoTagsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRecentVideoTagsMap()
      )
    /**
     * `map<string, bool> recent_video_tags;`
     */
     @JvmName("putRecentVideoTags")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentVideoTagsProxy>
      .put(key: kotlin.String, value: kotlin.Boolean) {
         // Replaces the value on an equal key. Putting false keeps the key present.
         _builder.putRecentVideoTags(key, value)
       }
    /**
     * `map<string, bool> recent_video_tags;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("setRecentVideoTags")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentVideoTagsProxy>
      .set(key: kotlin.String, value: kotlin.Boolean) {
         // recentVideoTags["x"] = true is routed through put.
         put(key, value)
       }
    /**
     * `map<string, bool> recent_video_tags;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("removeRecentVideoTags")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentVideoTagsProxy>
      .remove(key: kotlin.String) {
         // Removes the key. This differs from putting false, which keeps the key.
         _builder.removeRecentVideoTags(key)
       }
    /**
     * `map<string, bool> recent_video_tags;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("putAllRecentVideoTags")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentVideoTagsProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Boolean>) {
         // Merges entries with overwrite on equal keys.
         _builder.putAllRecentVideoTags(map)
       }
    /**
     * `map<string, bool> recent_video_tags;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("clearRecentVideoTags")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.RecentVideoTagsProxy>
      .clear() {
         // Removes all entries of recent_video_tags.
         _builder.clearRecentVideoTags()
       }

    /**
     * Long keys with Boolean values, kept apart from the other Long to Boolean maps by
     * MyBookGenreProxy.
     */
    public val myBookGenre: com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.MyBookGenreProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getMyBookGenreMap()
      )
    /**
     * `map<int64, bool> my_book_genre;`
     */
     @JvmName("putMyBookGenre")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.MyBookGenreProxy>
      .put(key: kotlin.Long, value: kotlin.Boolean) {
         // Stores or replaces the entry in the builder.
         _builder.putMyBookGenre(key, value)
       }
    /**
     * `map<int64, bool> my_book_genre;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("setMyBookGenre")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.MyBookGenreProxy>
      .set(key: kotlin.Long, value: kotlin.Boolean) {
         // Index-assignment form of put.
         put(key, value)
       }
    /**
     * `map<int64, bool> my_book_genre;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("removeMyBookGenre")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.MyBookGenreProxy>
      .remove(key: kotlin.Long) {
         // Drops the key.
         _builder.removeMyBookGenre(key)
       }
    /**
     * `map<int64, bool> my_book_genre;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("putAllMyBookGenre")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.MyBookGenreProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, kotlin.Boolean>) {
         // Merges the given entries into the builder map.
         _builder.putAllMyBookGenre(map)
       }
    /**
     * `map<int64, bool> my_book_genre;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("clearMyBookGenre")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.MyBookGenreProxy>
      .clear() {
         // Empties my_book_genre only.
         _builder.clearMyBookGenre()
       }

    /**
     * Has the same key and value types as myBookGenre; MyVideoGenreProxy keeps their operations
     * distinct.
     */
    public val myVideoGenre: com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.MyVideoGenreProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getMyVideoGenreMap()
      )
    /**
     * `map<int64, bool> my_video_genre;`
     */
     @JvmName("putMyVideoGenre")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.MyVideoGenreProxy>
      .put(key: kotlin.Long, value: kotlin.Boolean) {
         // Stores or replaces the entry.
         _builder.putMyVideoGenre(key, value)
       }
    /**
     * `map<int64, bool> my_video_genre;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("setMyVideoGenre")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.MyVideoGenreProxy>
      .set(key: kotlin.Long, value: kotlin.Boolean) {
         // Index-assignment form of put.
         put(key, value)
       }
    /**
     * `map<int64, bool> my_video_genre;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("removeMyVideoGenre")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.MyVideoGenreProxy>
      .remove(key: kotlin.Long) {
         // Removes one key.
         _builder.removeMyVideoGenre(key)
       }
    /**
     * `map<int64, bool> my_video_genre;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("putAllMyVideoGenre")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.MyVideoGenreProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, kotlin.Boolean>) {
         // Merges entries with overwrite on equal keys.
         _builder.putAllMyVideoGenre(map)
       }
    /**
     * `map<int64, bool> my_video_genre;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("clearMyVideoGenre")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Boolean, UserPreferencesKt.Dsl.MyVideoGenreProxy>
      .clear() {
         // Empties my_video_genre.
         _builder.clearMyVideoGenre()
       }

    /**
     * <code>int32 timeline_type;</code>
     */
    public var timelineType: kotlin.Int
      /**
       * proto3 int32, so it reads 0 when unset.
       */
      @JvmName("getTimelineType")
      get() = _builder.getTimelineType()
      @JvmName("setTimelineType")
      set(value) {
        // Any Int is stored as given; no set of allowed values is enforced here.
        _builder.setTimelineType(value)
      }
    /**
     * <code>int32 timeline_type;</code>
     */
    public fun clearTimelineType() {
      // Resets the value to 0.
      _builder.clearTimelineType()
    }

    /**
     * Long keys with String values. Values are non-null Kotlin Strings, and "" is a valid stored
     * value that still keeps the key present.
     */
    public val readingTimeChapter: com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.String, UserPreferencesKt.Dsl.ReadingTimeChapterProxy>
      /**
       * Hidden from Java by JvmSynthetic.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getReadingTimeChapterMap()
      )
    /**
     * `map<int64, string> reading_time_chapter;`
     */
     @JvmName("putReadingTimeChapter")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.String, UserPreferencesKt.Dsl.ReadingTimeChapterProxy>
      .put(key: kotlin.Long, value: kotlin.String) {
         // Replaces the string for an equal key.
         _builder.putReadingTimeChapter(key, value)
       }
    /**
     * `map<int64, string> reading_time_chapter;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("setReadingTimeChapter")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.String, UserPreferencesKt.Dsl.ReadingTimeChapterProxy>
      .set(key: kotlin.Long, value: kotlin.String) {
         // readingTimeChapter[id] = text delegates to put.
         put(key, value)
       }
    /**
     * `map<int64, string> reading_time_chapter;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("removeReadingTimeChapter")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.String, UserPreferencesKt.Dsl.ReadingTimeChapterProxy>
      .remove(key: kotlin.Long) {
         // Removes the key together with its string.
         _builder.removeReadingTimeChapter(key)
       }
    /**
     * `map<int64, string> reading_time_chapter;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("putAllReadingTimeChapter")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.String, UserPreferencesKt.Dsl.ReadingTimeChapterProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, kotlin.String>) {
         // Merges entries; equal keys take the argument's value.
         _builder.putAllReadingTimeChapter(map)
       }
    /**
     * `map<int64, string> reading_time_chapter;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("clearReadingTimeChapter")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.String, UserPreferencesKt.Dsl.ReadingTimeChapterProxy>
      .clear() {
         // Empties reading_time_chapter.
         _builder.clearReadingTimeChapter()
       }

    /**
     * Long keys with Int values, matching the int32 values of the underlying field. Values outside
     * the Int range cannot be passed in at all.
     */
    public val watchingTimeEpisode: com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UserPreferencesKt.Dsl.WatchingTimeEpisodeProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getWatchingTimeEpisodeMap()
      )
    /**
     * `map<int64, int32> watching_time_episode;`
     */
     @JvmName("putWatchingTimeEpisode")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UserPreferencesKt.Dsl.WatchingTimeEpisodeProxy>
      .put(key: kotlin.Long, value: kotlin.Int) {
         // Stores or replaces the Int value for the key.
         _builder.putWatchingTimeEpisode(key, value)
       }
    /**
     * `map<int64, int32> watching_time_episode;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("setWatchingTimeEpisode")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UserPreferencesKt.Dsl.WatchingTimeEpisodeProxy>
      .set(key: kotlin.Long, value: kotlin.Int) {
         // Index-assignment form of put.
         put(key, value)
       }
    /**
     * `map<int64, int32> watching_time_episode;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("removeWatchingTimeEpisode")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UserPreferencesKt.Dsl.WatchingTimeEpisodeProxy>
      .remove(key: kotlin.Long) {
         // Removes one entry.
         _builder.removeWatchingTimeEpisode(key)
       }
    /**
     * `map<int64, int32> watching_time_episode;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("putAllWatchingTimeEpisode")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UserPreferencesKt.Dsl.WatchingTimeEpisodeProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, kotlin.Int>) {
         // Merges the given entries into the builder map.
         _builder.putAllWatchingTimeEpisode(map)
       }
    /**
     * `map<int64, int32> watching_time_episode;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("clearWatchingTimeEpisode")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UserPreferencesKt.Dsl.WatchingTimeEpisodeProxy>
      .clear() {
         // Empties watching_time_episode.
         _builder.clearWatchingTimeEpisode()
       }

    /**
     * String to Boolean map with its own CustomCountryProxy tag. Keys are used exactly as given,
     * so keys that differ only in letter case are separate entries.
     */
    public val customCountry: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.CustomCountryProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getCustomCountryMap()
      )
    /**
     * `map<string, bool> custom_country;`
     */
     @JvmName("putCustomCountry")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.CustomCountryProxy>
      .put(key: kotlin.String, value: kotlin.Boolean) {
         // Replaces the value on an equal key.
         _builder.putCustomCountry(key, value)
       }
    /**
     * `map<string, bool> custom_country;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("setCustomCountry")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.CustomCountryProxy>
      .set(key: kotlin.String, value: kotlin.Boolean) {
         // Index-assignment form of put.
         put(key, value)
       }
    /**
     * `map<string, bool> custom_country;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("removeCustomCountry")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.CustomCountryProxy>
      .remove(key: kotlin.String) {
         // Removes the key.
         _builder.removeCustomCountry(key)
       }
    /**
     * `map<string, bool> custom_country;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("putAllCustomCountry")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.CustomCountryProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Boolean>) {
         // Merges entries with overwrite on equal keys.
         _builder.putAllCustomCountry(map)
       }
    /**
     * `map<string, bool> custom_country;`
     */
    @kotlin.jvm.JvmSynthetic
     @JvmName("clearCustomCountry")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, UserPreferencesKt.Dsl.CustomCountryProxy>
      .clear() {
         // Empties custom_country only.
         _builder.clearCustomCountry()
       }

    /**
     * <code>bool hide_book_recent_items;</code>
     */
    public var hideBookRecentItems: kotlin.Boolean
      /**
       * Reads false when unset.
       */
      @JvmName("getHideBookRecentItems")
      get() = _builder.getHideBookRecentItems()
      @JvmName("setHideBookRecentItems")
      set(value) {
        // Writes the flag to the builder.
        _builder.setHideBookRecentItems(value)
      }
    /**
     * <code>bool hide_book_recent_items;</code>
     */
    public fun clearHideBookRecentItems() {
      // Resets the value to false.
      _builder.clearHideBookRecentItems()
    }

    /**
     * <code>bool hide_video_recent_items;</code>
     */
    public var hideVideoRecentItems: kotlin.Boolean
      /**
       * Reads false when unset; it is independent of hideBookRecentItems.
       */
      @JvmName("getHideVideoRecentItems")
      get() = _builder.getHideVideoRecentItems()
      @JvmName("setHideVideoRecentItems")
      set(value) {
        // Writes the flag to the builder.
        _builder.setHideVideoRecentItems(value)
      }
    /**
     * <code>bool hide_video_recent_items;</code>
     */
    public fun clearHideVideoRecentItems() {
      // Resets the value to false.
      _builder.clearHideVideoRecentItems()
    }

    /**
     * <code>bool hide_mark_dialog_after_follow;</code>
     */
    public var hideMarkDialogAfterFollow: kotlin.Boolean
      /**
       * Reads false unless it was set to true.
       */
      @JvmName("getHideMarkDialogAfterFollow")
      get() = _builder.getHideMarkDialogAfterFollow()
      @JvmName("setHideMarkDialogAfterFollow")
      set(value) {
        // Writes the flag to the builder.
        _builder.setHideMarkDialogAfterFollow(value)
      }
    /**
     * <code>bool hide_mark_dialog_after_follow;</code>
     */
    public fun clearHideMarkDialogAfterFollow() {
      // Resets the value to false.
      _builder.clearHideMarkDialogAfterFollow()
    }

    /**
     * <code>int32 ultra_ui_mode;</code>
     */
    public var ultraUiMode: kotlin.Int
      /**
       * int32 that reads 0 when unset.
       */
      @JvmName("getUltraUiMode")
      get() = _builder.getUltraUiMode()
      @JvmName("setUltraUiMode")
      set(value) {
        // Stored as given, with no range check.
        _builder.setUltraUiMode(value)
      }
    /**
     * <code>int32 ultra_ui_mode;</code>
     */
    public fun clearUltraUiMode() {
      // Resets the value to 0.
      _builder.clearUltraUiMode()
    }

    /**
     * <code>int32 milestone_type;</code>
     */
    public var milestoneType: kotlin.Int
      /**
       * int32 that reads 0 when unset.
       */
      @JvmName("getMilestoneType")
      get() = _builder.getMilestoneType()
      @JvmName("setMilestoneType")
      set(value) {
        // Any Int is accepted.
        _builder.setMilestoneType(value)
      }
    /**
     * <code>int32 milestone_type;</code>
     */
    public fun clearMilestoneType() {
      // Resets the value to 0.
      _builder.clearMilestoneType()
    }

    /**
     * <code>int32 milestone_list_style;</code>
     */
    public var milestoneListStyle: kotlin.Int
      /**
       * int32 that reads 0 when unset.
       */
      @JvmName("getMilestoneListStyle")
      get() = _builder.getMilestoneListStyle()
      @JvmName("setMilestoneListStyle")
      set(value) {
        // Stored without validation.
        _builder.setMilestoneListStyle(value)
      }
    /**
     * <code>int32 milestone_list_style;</code>
     */
    public fun clearMilestoneListStyle() {
      // Resets the value to 0.
      _builder.clearMilestoneListStyle()
    }

    /**
     * <code>bool user_is_admin;</code>
     */
    public var userIsAdmin: kotlin.Boolean
      /**
       * Reads false when unset. The value is only what the builder holds, and nothing in this
       * class derives or checks it.
       */
      @JvmName("getUserIsAdmin")
      get() = _builder.getUserIsAdmin()
      @JvmName("setUserIsAdmin")
      set(value) {
        // Writes whatever Boolean is passed in.
        _builder.setUserIsAdmin(value)
      }
    /**
     * <code>bool user_is_admin;</code>
     */
    public fun clearUserIsAdmin() {
      // Resets the value to false.
      _builder.clearUserIsAdmin()
    }
    /**
     * Each proxy class has a private constructor and no members, so it cannot be created. It
     * serves only as the third type argument of one DslMap, so each map gets its own set of put,
     * set, remove, putAll and clear extensions.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RecentTagsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Tag for recentSearch.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RecentSearchProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Tag for watchingTimeDuration.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class WatchingTimeDurationProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Tag for readingTimeDuration.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ReadingTimeDurationProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Tag for recentBook.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RecentBookProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Tag for recentVideo.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RecentVideoProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Tag for recentVideoTags.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RecentVideoTagsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Tag for myBookGenre.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class MyBookGenreProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Tag for myVideoGenre.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class MyVideoGenreProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Tag for readingTimeChapter.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ReadingTimeChapterProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Tag for watchingTimeEpisode.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class WatchingTimeEpisodeProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Tag for customCountry.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class CustomCountryProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
