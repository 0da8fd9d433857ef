package com.tornevia.android.bookbox;

public final class UiConfigPreferences extends
        com.google.protobuf.GeneratedMessageLite<
                UiConfigPreferences, UiConfigPreferences.Builder> implements
        UiConfigPreferencesOrBuilder {
  private UiConfigPreferences() {
  }
  public static final int THEME_FIELD_NUMBER = 2;
  private int theme_;
  /**
   * @return The enum numeric value on the wire for theme.
   */
  @Override
  public int getThemeValue() {
    return theme_;
  }
  /**
   * @return The theme.
   */
  @Override
  public ThemeProto getTheme() {
    ThemeProto result = ThemeProto.forNumber(theme_);
    return result == null ? ThemeProto.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for theme to set.
   */
  private void setThemeValue(int value) {
    theme_ = value;
  }
  /**
   * @param value The theme to set.
   */
  private void setTheme(ThemeProto value) {
    theme_ = value.getNumber();

  }
  private void clearTheme() {

    theme_ = 0;
  }

  public static final int DARK_THEME_CONFIG_FIELD_NUMBER = 3;
  private int darkThemeConfig_;
  /**
   * @return The enum numeric value on the wire for darkThemeConfig.
   */
  @Override
  public int getDarkThemeConfigValue() {
    return darkThemeConfig_;
  }
  /**
   * @return The darkThemeConfig.
   */
  @Override
  public DarkThemeConfigProto getDarkThemeConfig() {
    DarkThemeConfigProto result = DarkThemeConfigProto.forNumber(darkThemeConfig_);
    return result == null ? DarkThemeConfigProto.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for darkThemeConfig to set.
   */
  private void setDarkThemeConfigValue(int value) {
    darkThemeConfig_ = value;
  }
  /**
   * @param value The darkThemeConfig to set.
   */
  private void setDarkThemeConfig(DarkThemeConfigProto value) {
    darkThemeConfig_ = value.getNumber();

  }
  private void clearDarkThemeConfig() {

    darkThemeConfig_ = 0;
  }

  public static final int CELL_LAYOUT_STYLE_FIELD_NUMBER = 4;
  private int cellLayoutStyle_;
  /**
   * @return The cellLayoutStyle.
   */
  @Override
  public int getCellLayoutStyle() {
    return cellLayoutStyle_;
  }
  /**
   * @param value The cellLayoutStyle to set.
   */
  private void setCellLayoutStyle(int value) {

    cellLayoutStyle_ = value;
  }
  private void clearCellLayoutStyle() {

    cellLayoutStyle_ = 0;
  }

  public static final int NEW_THEME_FIELD_NUMBER = 5;
  private int newTheme_;
  /**
   * @return The newTheme.
   */
  @Override
  public int getNewTheme() {
    return newTheme_;
  }
  /**
   * @param value The newTheme to set.
   */
  private void setNewTheme(int value) {

    newTheme_ = value;
  }
  private void clearNewTheme() {

    newTheme_ = 0;
  }

  public static final int BOOK_COVER_COLOR_FIELD_NUMBER = 6;
  private static final class BookCoverColorDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
            java.lang.Long, java.lang.Integer> defaultEntry =
            com.google.protobuf.MapEntryLite
                    .<java.lang.Long, java.lang.Integer>newDefaultInstance(
                            com.google.protobuf.WireFormat.FieldType.INT64,
                            0L,
                            com.google.protobuf.WireFormat.FieldType.INT32,
                            0);
  }
  private com.google.protobuf.MapFieldLite<
          java.lang.Long, java.lang.Integer> bookCoverColor_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.Long, java.lang.Integer>
  internalGetBookCoverColor() {
    return bookCoverColor_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.Long, java.lang.Integer>
  internalGetMutableBookCoverColor() {
    if (!bookCoverColor_.isMutable()) {
      bookCoverColor_ = bookCoverColor_.mutableCopy();
    }
    return bookCoverColor_;
  }

  @Override
  public int getBookCoverColorCount() {
    return internalGetBookCoverColor().size();
  }
  @Override
  public boolean containsBookCoverColor(
          long key) {

    return internalGetBookCoverColor().containsKey(key);
  }
  /**
   * Use {@link #getBookCoverColorMap()} instead.
   */
  @java.lang.Override
  @Deprecated
  public java.util.Map<java.lang.Long, java.lang.Integer> getBookCoverColor() {
    return getBookCoverColorMap();
  }
  @java.lang.Override
  public java.util.Map<java.lang.Long, java.lang.Integer> getBookCoverColorMap() {
    return java.util.Collections.unmodifiableMap(
            internalGetBookCoverColor());
  }
  @Override
  public int getBookCoverColorOrDefault(
          long key,
          int defaultValue) {

    java.util.Map<java.lang.Long, java.lang.Integer> map =
            internalGetBookCoverColor();
    return map.containsKey(key) ?
            map.get(key) : defaultValue;
  }
  @Override
  public int getBookCoverColorOrThrow(
          long key) {

    java.util.Map<java.lang.Long, java.lang.Integer> map =
            internalGetBookCoverColor();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<java.lang.Long, java.lang.Integer>
  getMutableBookCoverColorMap() {
    return internalGetMutableBookCoverColor();
  }

  public static final int VIDEO_COVER_COLOR_FIELD_NUMBER = 7;
  private static final class VideoCoverColorDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
            java.lang.Long, java.lang.Integer> defaultEntry =
            com.google.protobuf.MapEntryLite
                    .<java.lang.Long, java.lang.Integer>newDefaultInstance(
                            com.google.protobuf.WireFormat.FieldType.INT64,
                            0L,
                            com.google.protobuf.WireFormat.FieldType.INT32,
                            0);
  }
  private com.google.protobuf.MapFieldLite<
          java.lang.Long, java.lang.Integer> videoCoverColor_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.Long, java.lang.Integer>
  internalGetVideoCoverColor() {
    return videoCoverColor_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.Long, java.lang.Integer>
  internalGetMutableVideoCoverColor() {
    if (!videoCoverColor_.isMutable()) {
      videoCoverColor_ = videoCoverColor_.mutableCopy();
    }
    return videoCoverColor_;
  }

  @Override
  public int getVideoCoverColorCount() {
    return internalGetVideoCoverColor().size();
  }
  @Override
  public boolean containsVideoCoverColor(
          long key) {

    return internalGetVideoCoverColor().containsKey(key);
  }
  /**
   * Use {@link #getVideoCoverColorMap()} instead.
   */
  @java.lang.Override
  @Deprecated
  public java.util.Map<java.lang.Long, java.lang.Integer> getVideoCoverColor() {
    return getVideoCoverColorMap();
  }
  @java.lang.Override
  public java.util.Map<java.lang.Long, java.lang.Integer> getVideoCoverColorMap() {
    return java.util.Collections.unmodifiableMap(
            internalGetVideoCoverColor());
  }
  @Override
  public int getVideoCoverColorOrDefault(
          long key,
          int defaultValue) {

    java.util.Map<java.lang.Long, java.lang.Integer> map =
            internalGetVideoCoverColor();
    return map.containsKey(key) ?
            map.get(key) : defaultValue;
  }
  @Override
  public int getVideoCoverColorOrThrow(
          long key) {

    java.util.Map<java.lang.Long, java.lang.Integer> map =
            internalGetVideoCoverColor();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<java.lang.Long, java.lang.Integer>
  getMutableVideoCoverColorMap() {
    return internalGetMutableVideoCoverColor();
  }

  public static UiConfigPreferences parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static UiConfigPreferences parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UiConfigPreferences parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static UiConfigPreferences parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UiConfigPreferences parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static UiConfigPreferences parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UiConfigPreferences parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static UiConfigPreferences parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UiConfigPreferences parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UiConfigPreferences parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UiConfigPreferences parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static UiConfigPreferences parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UiConfigPreferences prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  UiConfigPreferences, Builder> implements
          UiConfigPreferencesOrBuilder {
    // Construct using com.tornevia.android.bookbox.UiConfigPreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The enum numeric value on the wire for theme.
     */
    @Override
    public int getThemeValue() {
      return instance.getThemeValue();
    }
    /**
     * @param value The enum numeric value on the wire for theme to set.
     * @return This builder for chaining.
     */
    public Builder setThemeValue(int value) {
      copyOnWrite();
      instance.setThemeValue(value);
      return this;
    }
    /**
     * @return The theme.
     */
    @Override
    public ThemeProto getTheme() {
      return instance.getTheme();
    }
    /**
     * @param value The theme to set.
     * @return This builder for chaining.
     */
    public Builder setTheme(ThemeProto value) {
      copyOnWrite();
      instance.setTheme(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearTheme() {
      copyOnWrite();
      instance.clearTheme();
      return this;
    }

    /**
     * @return The enum numeric value on the wire for darkThemeConfig.
     */
    @Override
    public int getDarkThemeConfigValue() {
      return instance.getDarkThemeConfigValue();
    }
    /**
     * @param value The enum numeric value on the wire for darkThemeConfig to set.
     * @return This builder for chaining.
     */
    public Builder setDarkThemeConfigValue(int value) {
      copyOnWrite();
      instance.setDarkThemeConfigValue(value);
      return this;
    }
    /**
     * @return The darkThemeConfig.
     */
    @Override
    public DarkThemeConfigProto getDarkThemeConfig() {
      return instance.getDarkThemeConfig();
    }
    /**
     * @param value The darkThemeConfig to set.
     * @return This builder for chaining.
     */
    public Builder setDarkThemeConfig(DarkThemeConfigProto value) {
      copyOnWrite();
      instance.setDarkThemeConfig(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDarkThemeConfig() {
      copyOnWrite();
      instance.clearDarkThemeConfig();
      return this;
    }

    /**
     * @return The cellLayoutStyle.
     */
    @Override
    public int getCellLayoutStyle() {
      return instance.getCellLayoutStyle();
    }
    /**
     * @param value The cellLayoutStyle to set.
     * @return This builder for chaining.
     */
    public Builder setCellLayoutStyle(int value) {
      copyOnWrite();
      instance.setCellLayoutStyle(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCellLayoutStyle() {
      copyOnWrite();
      instance.clearCellLayoutStyle();
      return this;
    }

    /**
     * @return The newTheme.
     */
    @Override
    public int getNewTheme() {
      return instance.getNewTheme();
    }
    /**
     * @param value The newTheme to set.
     * @return This builder for chaining.
     */
    public Builder setNewTheme(int value) {
      copyOnWrite();
      instance.setNewTheme(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearNewTheme() {
      copyOnWrite();
      instance.clearNewTheme();
      return this;
    }

    @Override
    public int getBookCoverColorCount() {
      return instance.getBookCoverColorMap().size();
    }
    @Override
    public boolean containsBookCoverColor(
            long key) {

      return instance.getBookCoverColorMap().containsKey(key);
    }

    public Builder clearBookCoverColor() {
      copyOnWrite();
      instance.getMutableBookCoverColorMap().clear();
      return this;
    }
    public Builder removeBookCoverColor(
            long key) {
      copyOnWrite();
      instance.getMutableBookCoverColorMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getBookCoverColorMap()} instead.
     */
    @java.lang.Override
    @Deprecated
    public java.util.Map<java.lang.Long, java.lang.Integer> getBookCoverColor() {
      return getBookCoverColorMap();
    }
    @java.lang.Override
    public java.util.Map<java.lang.Long, java.lang.Integer> getBookCoverColorMap() {
      return java.util.Collections.unmodifiableMap(
              instance.getBookCoverColorMap());
    }
    @Override
    public int getBookCoverColorOrDefault(
            long key,
            int defaultValue) {

      java.util.Map<java.lang.Long, java.lang.Integer> map =
              instance.getBookCoverColorMap();
      return map.containsKey(key) ?
              map.get(key) : defaultValue;
    }
    @Override
    public int getBookCoverColorOrThrow(
            long key) {

      java.util.Map<java.lang.Long, java.lang.Integer> map =
              instance.getBookCoverColorMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putBookCoverColor(
            long key,
            int value) {
      copyOnWrite();
      instance.getMutableBookCoverColorMap().put(key, value);
      return this;
    }
    public Builder putAllBookCoverColor(
            java.util.Map<java.lang.Long, java.lang.Integer> values) {
      copyOnWrite();
      instance.getMutableBookCoverColorMap().putAll(values);
      return this;
    }

    @Override
    public int getVideoCoverColorCount() {
      return instance.getVideoCoverColorMap().size();
    }
    @Override
    public boolean containsVideoCoverColor(
            long key) {

      return instance.getVideoCoverColorMap().containsKey(key);
    }

    public Builder clearVideoCoverColor() {
      copyOnWrite();
      instance.getMutableVideoCoverColorMap().clear();
      return this;
    }
    public Builder removeVideoCoverColor(
            long key) {
      copyOnWrite();
      instance.getMutableVideoCoverColorMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getVideoCoverColorMap()} instead.
     */
    @java.lang.Override
    @Deprecated
    public java.util.Map<java.lang.Long, java.lang.Integer> getVideoCoverColor() {
      return getVideoCoverColorMap();
    }
    @java.lang.Override
    public java.util.Map<java.lang.Long, java.lang.Integer> getVideoCoverColorMap() {
      return java.util.Collections.unmodifiableMap(
              instance.getVideoCoverColorMap());
    }
    @Override
    public int getVideoCoverColorOrDefault(
            long key,
            int defaultValue) {

      java.util.Map<java.lang.Long, java.lang.Integer> map =
              instance.getVideoCoverColorMap();
      return map.containsKey(key) ?
              map.get(key) : defaultValue;
    }
    @Override
    public int getVideoCoverColorOrThrow(
            long key) {

      java.util.Map<java.lang.Long, java.lang.Integer> map =
              instance.getVideoCoverColorMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putVideoCoverColor(
            long key,
            int value) {
      copyOnWrite();
      instance.getMutableVideoCoverColorMap().put(key, value);
      return this;
    }
    public Builder putAllVideoCoverColor(
            java.util.Map<java.lang.Long, java.lang.Integer> values) {
      copyOnWrite();
      instance.getMutableVideoCoverColorMap().putAll(values);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UiConfigPreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "theme_",
                "darkThemeConfig_",
                "cellLayoutStyle_",
                "newTheme_",
                "bookCoverColor_",
                BookCoverColorDefaultEntryHolder.defaultEntry,
                "videoCoverColor_",
                VideoCoverColorDefaultEntryHolder.defaultEntry,
        };
        String info =
                "\u0000\u0006\u0000\u0000\u0002\u0007\u0006\u0002\u0000\u0000\u0002\f\u0003\f\u0004"
                        + "\u0004\u0005\u0004\u00062\u00072";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UiConfigPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (UiConfigPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<UiConfigPreferences>(
                              DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final UiConfigPreferences DEFAULT_INSTANCE;
  static {
    UiConfigPreferences defaultInstance = new UiConfigPreferences();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            UiConfigPreferences.class, defaultInstance);
  }

  public static UiConfigPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UiConfigPreferences> PARSER;

  public static com.google.protobuf.Parser<UiConfigPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
