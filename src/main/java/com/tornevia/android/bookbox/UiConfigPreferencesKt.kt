/*
 * Offers a Kotlin builder DSL over UiConfigPreferences. Each Dsl wraps one
 * UiConfigPreferences.Builder, and every property, clear function and map extension here reads or
 * writes that builder, which is the only state. A Dsl comes from _create. The top-level
 * uiConfigPreferences and copy functions call it, run the caller's block on the Dsl, then call
 * _build. Scalar and enum fields use getter/setter pairs plus clear functions. The two Long-to-Int
 * maps are DslMap views whose mutating extensions route into builder put, remove and clear calls.
 */
package com.tornevia.android.bookbox

public object UiConfigPreferencesKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.tornevia.android.bookbox.UiConfigPreferences.Builder
  ) {
    /**
     * The constructor is private, so this is the way to get a Dsl; PublishedApi lets the public
     * inline builders call this internal function from inlined code.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.tornevia.android.bookbox.UiConfigPreferences.Builder): com.tornevia.android.bookbox.UiConfigPreferencesKt.Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder, so every change made through this Dsl before the call is in
     * the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.tornevia.android.bookbox.UiConfigPreferences = _builder.build()

    /**
     * `.com.tornevia.android.bookbox.ThemeProto theme = 1;`
     */
    public var theme: com.tornevia.android.bookbox.ThemeProto
      @JvmName("getTheme")
      get() = _builder.getTheme()
      @JvmName("setTheme")
      set(value) {
        _builder.setTheme(value)
      }
    /**
     * `.com.tornevia.android.bookbox.ThemeProto theme = 1;`
     */
    public var themeValue: kotlin.Int
      /**
       * Shares field 1 with theme but as the raw enum number, so a number ThemeProto does not name
       * can be stored and read back, where the theme getter would report UNRECOGNIZED.
       */
      @JvmName("getThemeValue")
      get() = _builder.getThemeValue()
      @JvmName("setThemeValue")
      set(value) {
        _builder.setThemeValue(value)
      }
    /**
     * `.com.tornevia.android.bookbox.ThemeProto theme = 1;`
     */
    public fun clearTheme() {
      // Resets field 1, so both theme and themeValue then read the zero-numbered enum value.
      _builder.clearTheme()
    }

    /**
     * `.com.tornevia.android.bookbox.DarkThemeConfigProto dark_theme_config = 2;`
     */
    public var darkThemeConfig: com.tornevia.android.bookbox.DarkThemeConfigProto
      @JvmName("getDarkThemeConfig")
      get() = _builder.getDarkThemeConfig()
      @JvmName("setDarkThemeConfig")
      set(value) {
        _builder.setDarkThemeConfig(value)
      }
    /**
     * `.com.tornevia.android.bookbox.DarkThemeConfigProto dark_theme_config = 2;`
     */
    public var darkThemeConfigValue: kotlin.Int
      /**
       * Raw-number view of field 2; for example darkThemeConfigValue = 1 makes darkThemeConfig
       * return the DarkThemeConfigProto constant numbered 1.
       */
      @JvmName("getDarkThemeConfigValue")
      get() = _builder.getDarkThemeConfigValue()
      @JvmName("setDarkThemeConfigValue")
      set(value) {
        _builder.setDarkThemeConfigValue(value)
      }
    /**
     * `.com.tornevia.android.bookbox.DarkThemeConfigProto dark_theme_config = 2;`
     */
    public fun clearDarkThemeConfig() {
      _builder.clearDarkThemeConfig()
    }

    /**
     * <code>int32 cell_layout_style = 3;</code>
     */
    public var cellLayoutStyle: kotlin.Int
      @JvmName("getCellLayoutStyle")
      get() = _builder.getCellLayoutStyle()
      @JvmName("setCellLayoutStyle")
      set(value) {
        _builder.setCellLayoutStyle(value)
      }
    /**
     * <code>int32 cell_layout_style = 3;</code>
     */
    public fun clearCellLayoutStyle() {
      // Resets the int32 field to 0; after cellLayoutStyle = 2 then clearCellLayoutStyle(), the
      // getter returns 0, the same as a never-set field.
      _builder.clearCellLayoutStyle()
    }

    /**
     * <code>int32 new_theme = 4;</code>
     */
    public var newTheme: kotlin.Int
      @JvmName("getNewTheme")
      get() = _builder.getNewTheme()
      @JvmName("setNewTheme")
      set(value) {
        _builder.setNewTheme(value)
      }
    /**
     * <code>int32 new_theme = 4;</code>
     */
    public fun clearNewTheme() {
      _builder.clearNewTheme()
    }

    /**
     * Read view of map field 5, where indexing a missing key yields null. Writes go through the
     * extensions below, whose BookCoverColorProxy type argument keeps them apart from the
     * videoCoverColor ones, although both maps have Long keys and Int values.
     */
    public val bookCoverColor: com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UiConfigPreferencesKt.Dsl.BookCoverColorProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getBookCoverColorMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getBookCoverColorMap()
      )
    /**
     * `map<int64, int32> book_cover_color = 5;`
     */
    @kotlin.jvm.JvmName("putBookCoverColor")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UiConfigPreferencesKt.Dsl.BookCoverColorProxy>
      .put(key: kotlin.Long, value: kotlin.Int) {
         // Adds or replaces one entry: putting 7L to 3 and then 7L to 9 leaves the single entry 7L
         // to 9.
         _builder.putBookCoverColor(key, value)
      }
    /**
     * `map<int64, int32> book_cover_color = 5;`
     */
     @kotlin.jvm.JvmName("setBookCoverColor")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UiConfigPreferencesKt.Dsl.BookCoverColorProxy>
      .set(key: kotlin.Long, value: kotlin.Int) {
         // Operator form, so the block can write bookCoverColor[7L] = 3; it delegates to put.
         put(key, value)
      }
    /**
     * `map<int64, int32> book_cover_color = 5;`
     */
    @kotlin.jvm.JvmName("removeBookCoverColor")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UiConfigPreferencesKt.Dsl.BookCoverColorProxy>
      .remove(key: kotlin.Long) {
         // Drops the entry for key; an absent key leaves the map as it was.
         _builder.removeBookCoverColor(key)
      }
    /**
     * `map<int64, int32> book_cover_color = 5;`
     */
    @kotlin.jvm.JvmName("putAllBookCoverColor")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UiConfigPreferencesKt.Dsl.BookCoverColorProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, kotlin.Int>) {
         // Merges every entry into field 5, overwriting values of keys already present and keeping
         // keys the argument lacks.
         _builder.putAllBookCoverColor(map)
      }
    /**
     * `map<int64, int32> book_cover_color = 5;`
     */
    @kotlin.jvm.JvmName("clearBookCoverColor")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UiConfigPreferencesKt.Dsl.BookCoverColorProxy>
      .clear() {
         // Empties the whole map, unlike remove, which drops one key.
         _builder.clearBookCoverColor()
      }

    /**
     * Second map view, over field 6, with the same put, set, remove, putAll and clear behaviour,
     * tagged with VideoCoverColorProxy.
     */
    public val videoCoverColor: com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UiConfigPreferencesKt.Dsl.VideoCoverColorProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getVideoCoverColorMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getVideoCoverColorMap()
      )
    /**
     * `map<int64, int32> video_cover_color = 6;`
     */
    @kotlin.jvm.JvmName("putVideoCoverColor")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UiConfigPreferencesKt.Dsl.VideoCoverColorProxy>
      .put(key: kotlin.Long, value: kotlin.Int) {
         _builder.putVideoCoverColor(key, value)
      }
    /**
     * `map<int64, int32> video_cover_color = 6;`
     */
     @kotlin.jvm.JvmName("setVideoCoverColor")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UiConfigPreferencesKt.Dsl.VideoCoverColorProxy>
      .set(key: kotlin.Long, value: kotlin.Int) {
         put(key, value)
      }
    /**
     * `map<int64, int32> video_cover_color = 6;`
     */
    @kotlin.jvm.JvmName("removeVideoCoverColor")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UiConfigPreferencesKt.Dsl.VideoCoverColorProxy>
      .remove(key: kotlin.Long) {
         _builder.removeVideoCoverColor(key)
      }
    /**
     * `map<int64, int32> video_cover_color = 6;`
     */
    @kotlin.jvm.JvmName("putAllVideoCoverColor")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UiConfigPreferencesKt.Dsl.VideoCoverColorProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, kotlin.Int>) {
         _builder.putAllVideoCoverColor(map)
      }
    /**
     * `map<int64, int32> video_cover_color = 6;`
     */
    @kotlin.jvm.JvmName("clearVideoCoverColor")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, UiConfigPreferencesKt.Dsl.VideoCoverColorProxy>
      .clear() {
         _builder.clearVideoCoverColor()
      }
    /**
     * Empty marker types with private constructors, used here only as the third DslMap type
     * argument that separates the two maps' extensions.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class BookCoverColorProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class VideoCoverColorProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
