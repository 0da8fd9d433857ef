package com.tornevia.android.bookbox;

public final class SearchHistoryProto extends
    com.google.protobuf.GeneratedMessageLite<
        SearchHistoryProto, SearchHistoryProto.Builder> implements
    SearchHistoryProtoOrBuilder {
  private SearchHistoryProto() {
    customCountry_ = com.google.protobuf.MapFieldLite.emptyMapField();
    publisher_ = com.google.protobuf.MapFieldLite.emptyMapField();
    author_ = com.google.protobuf.MapFieldLite.emptyMapField();
    recentSearch_ = com.google.protobuf.MapFieldLite.emptyMapField();
  }
  public static final int CUSTOM_COUNTRY_FIELD_NUMBER = 1;
  private com.google.protobuf.MapFieldLite<
      String, Boolean> customCountry_;
  private com.google.protobuf.MapFieldLite<String, Boolean>
  internalGetCustomCountry() {
    return customCountry_;
  }

  private com.google.protobuf.MapFieldLite<String, Boolean>
  internalGetMutableCustomCountry() {
    if (!customCountry_.isMutable()) {
      customCountry_ = customCountry_.mutableCopy();
    }
    return customCountry_;
  }

  public int getCustomCountryCount() {
    return internalGetCustomCountry().size();
  }
  /**
   * <code>map&lt;string, bool&gt; custom_country = 1;</code>
   */

  @Override
  public boolean containsCustomCountry(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    return internalGetCustomCountry().containsKey(key);
  }
  /**
   * Use {@link #getCustomCountryMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, Boolean> getCustomCountry() {
    return getCustomCountryMap();
  }
  /**
   * <code>map&lt;string, bool&gt; custom_country = 1;</code>
   */
  @Override

  public java.util.Map<String, Boolean> getCustomCountryMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetCustomCountry());
  }
  /**
   * <code>map&lt;string, bool&gt; custom_country = 1;</code>
   */
  @Override

  public boolean getCustomCountryOrDefault(
      String key,
      boolean defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<String, Boolean> map =
        internalGetCustomCountry();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, bool&gt; custom_country = 1;</code>
   */
  @Override

  public boolean getCustomCountryOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<String, Boolean> map =
        internalGetCustomCountry();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, Boolean>
  getMutableCustomCountryMap() {
    return internalGetMutableCustomCountry();
  }

  public static final int PUBLISHER_FIELD_NUMBER = 2;
  private com.google.protobuf.MapFieldLite<
      String, Boolean> publisher_;
  private com.google.protobuf.MapFieldLite<String, Boolean>
  internalGetPublisher() {
    return publisher_;
  }

  private com.google.protobuf.MapFieldLite<String, Boolean>
  internalGetMutablePublisher() {
    if (!publisher_.isMutable()) {
      publisher_ = publisher_.mutableCopy();
    }
    return publisher_;
  }

  public int getPublisherCount() {
    return internalGetPublisher().size();
  }
  /**
   * <code>map&lt;string, bool&gt; publisher = 2;</code>
   */

  @Override
  public boolean containsPublisher(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    return internalGetPublisher().containsKey(key);
  }
  /**
   * Use {@link #getPublisherMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, Boolean> getPublisher() {
    return getPublisherMap();
  }
  /**
   * <code>map&lt;string, bool&gt; publisher = 2;</code>
   */
  @Override

  public java.util.Map<String, Boolean> getPublisherMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetPublisher());
  }
  /**
   * <code>map&lt;string, bool&gt; publisher = 2;</code>
   */
  @Override

  public boolean getPublisherOrDefault(
      String key,
      boolean defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<String, Boolean> map =
        internalGetPublisher();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, bool&gt; publisher = 2;</code>
   */
  @Override

  public boolean getPublisherOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<String, Boolean> map =
        internalGetPublisher();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, Boolean>
  getMutablePublisherMap() {
    return internalGetMutablePublisher();
  }

  public static final int AUTHOR_FIELD_NUMBER = 3;
  private com.google.protobuf.MapFieldLite<
      String, Boolean> author_;
  private com.google.protobuf.MapFieldLite<String, Boolean>
  internalGetAuthor() {
    return author_;
  }

  private com.google.protobuf.MapFieldLite<String, Boolean>
  internalGetMutableAuthor() {
    if (!author_.isMutable()) {
      author_ = author_.mutableCopy();
    }
    return author_;
  }

  public int getAuthorCount() {
    return internalGetAuthor().size();
  }
  /**
   * <code>map&lt;string, bool&gt; author = 3;</code>
   */

  @Override
  public boolean containsAuthor(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    return internalGetAuthor().containsKey(key);
  }
  /**
   * Use {@link #getAuthorMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, Boolean> getAuthor() {
    return getAuthorMap();
  }
  /**
   * <code>map&lt;string, bool&gt; author = 3;</code>
   */
  @Override

  public java.util.Map<String, Boolean> getAuthorMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetAuthor());
  }
  /**
   * <code>map&lt;string, bool&gt; author = 3;</code>
   */
  @Override

  public boolean getAuthorOrDefault(
      String key,
      boolean defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<String, Boolean> map =
        internalGetAuthor();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, bool&gt; author = 3;</code>
   */
  @Override

  public boolean getAuthorOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<String, Boolean> map =
        internalGetAuthor();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, Boolean>
  getMutableAuthorMap() {
    return internalGetMutableAuthor();
  }

  public static final int RECENT_SEARCH_FIELD_NUMBER = 4;
  private com.google.protobuf.MapFieldLite<
      String, Long> recentSearch_;
  private com.google.protobuf.MapFieldLite<String, Long>
  internalGetRecentSearch() {
    return recentSearch_;
  }

  private com.google.protobuf.MapFieldLite<String, Long>
  internalGetMutableRecentSearch() {
    if (!recentSearch_.isMutable()) {
      recentSearch_ = recentSearch_.mutableCopy();
    }
    return recentSearch_;
  }

  public int getRecentSearchCount() {
    return internalGetRecentSearch().size();
  }
  /**
   * <code>map&lt;string, int64&gt; recent_search = 4;</code>
   */

  @Override
  public boolean containsRecentSearch(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    return internalGetRecentSearch().containsKey(key);
  }
  /**
   * Use {@link #getRecentSearchMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, Long> getRecentSearch() {
    return getRecentSearchMap();
  }
  /**
   * <code>map&lt;string, int64&gt; recent_search = 4;</code>
   */
  @Override

  public java.util.Map<String, Long> getRecentSearchMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetRecentSearch());
  }
  /**
   * <code>map&lt;string, int64&gt; recent_search = 4;</code>
   */
  @Override

  public long getRecentSearchOrDefault(
      String key,
      long defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<String, Long> map =
        internalGetRecentSearch();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, int64&gt; recent_search = 4;</code>
   */
  @Override

  public long getRecentSearchOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<String, Long> map =
        internalGetRecentSearch();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, Long>
  getMutableRecentSearchMap() {
    return internalGetMutableRecentSearch();
  }

  public static SearchHistoryProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SearchHistoryProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchHistoryProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SearchHistoryProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchHistoryProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SearchHistoryProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchHistoryProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SearchHistoryProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchHistoryProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchHistoryProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchHistoryProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SearchHistoryProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SearchHistoryProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SearchHistoryProto, Builder> implements
      SearchHistoryProtoOrBuilder {
    // Construct using com.tornevia.android.bookbox.SearchHistoryProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override

    public int getCustomCountryCount() {
      return instance.getCustomCountryMap().size();
    }
    /**
     * <code>map&lt;string, bool&gt; custom_country = 1;</code>
     */
    @Override

    public boolean containsCustomCountry(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getCustomCountryMap().containsKey(key);
    }

    public Builder clearCustomCountry() {
      copyOnWrite();
      instance.getMutableCustomCountryMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; custom_country = 1;</code>
     */

    public Builder removeCustomCountry(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableCustomCountryMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getCustomCountryMap()} instead.
     */
    @Override
    @Deprecated

    public java.util.Map<String, Boolean> getCustomCountry() {
      return getCustomCountryMap();
    }
    /**
     * <code>map&lt;string, bool&gt; custom_country = 1;</code>
     */
    @Override

    public java.util.Map<String, Boolean> getCustomCountryMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getCustomCountryMap());
    }
    /**
     * <code>map&lt;string, bool&gt; custom_country = 1;</code>
     */
    @Override

    public boolean getCustomCountryOrDefault(
        String key,
        boolean defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, Boolean> map =
          instance.getCustomCountryMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, bool&gt; custom_country = 1;</code>
     */
    @Override

    public boolean getCustomCountryOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, Boolean> map =
          instance.getCustomCountryMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putCustomCountry(
        String key,
        boolean value) {
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableCustomCountryMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; custom_country = 1;</code>
     */

    public Builder putAllCustomCountry(
        java.util.Map<String, Boolean> values) {
      copyOnWrite();
      instance.getMutableCustomCountryMap().putAll(values);
      return this;
    }


    @Override

    public int getPublisherCount() {
      return instance.getPublisherMap().size();
    }
    /**
     * <code>map&lt;string, bool&gt; publisher = 2;</code>
     */
    @Override

    public boolean containsPublisher(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getPublisherMap().containsKey(key);
    }

    public Builder clearPublisher() {
      copyOnWrite();
      instance.getMutablePublisherMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; publisher = 2;</code>
     */

    public Builder removePublisher(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutablePublisherMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getPublisherMap()} instead.
     */
    @Override
    @Deprecated

    public java.util.Map<String, Boolean> getPublisher() {
      return getPublisherMap();
    }
    /**
     * <code>map&lt;string, bool&gt; publisher = 2;</code>
     */
    @Override

    public java.util.Map<String, Boolean> getPublisherMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getPublisherMap());
    }
    /**
     * <code>map&lt;string, bool&gt; publisher = 2;</code>
     */
    @Override

    public boolean getPublisherOrDefault(
        String key,
        boolean defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, Boolean> map =
          instance.getPublisherMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, bool&gt; publisher = 2;</code>
     */
    @Override

    public boolean getPublisherOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, Boolean> map =
          instance.getPublisherMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putPublisher(
        String key,
        boolean value) {
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutablePublisherMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; publisher = 2;</code>
     */

    public Builder putAllPublisher(
        java.util.Map<String, Boolean> values) {
      copyOnWrite();
      instance.getMutablePublisherMap().putAll(values);
      return this;
    }


    @Override

    public int getAuthorCount() {
      return instance.getAuthorMap().size();
    }
    /**
     * <code>map&lt;string, bool&gt; author = 3;</code>
     */
    @Override

    public boolean containsAuthor(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getAuthorMap().containsKey(key);
    }

    public Builder clearAuthor() {
      copyOnWrite();
      instance.getMutableAuthorMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; author = 3;</code>
     */

    public Builder removeAuthor(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableAuthorMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getAuthorMap()} instead.
     */
    @Override
    @Deprecated

    public java.util.Map<String, Boolean> getAuthor() {
      return getAuthorMap();
    }
    /**
     * <code>map&lt;string, bool&gt; author = 3;</code>
     */
    @Override

    public java.util.Map<String, Boolean> getAuthorMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getAuthorMap());
    }
    /**
     * <code>map&lt;string, bool&gt; author = 3;</code>
     */
    @Override

    public boolean getAuthorOrDefault(
        String key,
        boolean defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, Boolean> map =
          instance.getAuthorMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, bool&gt; author = 3;</code>
     */
    @Override

    public boolean getAuthorOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, Boolean> map =
          instance.getAuthorMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putAuthor(
        String key,
        boolean value) {
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableAuthorMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; author = 3;</code>
     */

    public Builder putAllAuthor(
        java.util.Map<String, Boolean> values) {
      copyOnWrite();
      instance.getMutableAuthorMap().putAll(values);
      return this;
    }


    @Override

    public int getRecentSearchCount() {
      return instance.getRecentSearchMap().size();
    }
    /**
     * <code>map&lt;string, int64&gt; recent_search = 4;</code>
     */
    @Override

    public boolean containsRecentSearch(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getRecentSearchMap().containsKey(key);
    }

    public Builder clearRecentSearch() {
      copyOnWrite();
      instance.getMutableRecentSearchMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, int64&gt; recent_search = 4;</code>
     */

    public Builder removeRecentSearch(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableRecentSearchMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getRecentSearchMap()} instead.
     */
    @Override
    @Deprecated

    public java.util.Map<String, Long> getRecentSearch() {
      return getRecentSearchMap();
    }
    /**
     * <code>map&lt;string, int64&gt; recent_search = 4;</code>
     */
    @Override

    public java.util.Map<String, Long> getRecentSearchMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getRecentSearchMap());
    }
    /**
     * <code>map&lt;string, int64&gt; recent_search = 4;</code>
     */
    @Override

    public long getRecentSearchOrDefault(
        String key,
        long defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, Long> map =
          instance.getRecentSearchMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, int64&gt; recent_search = 4;</code>
     */
    @Override

    public long getRecentSearchOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, Long> map =
          instance.getRecentSearchMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putRecentSearch(
        String key,
        long value) {
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableRecentSearchMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, int64&gt; recent_search = 4;</code>
     */

    public Builder putAllRecentSearch(
        java.util.Map<String, Long> values) {
      copyOnWrite();
      instance.getMutableRecentSearchMap().putAll(values);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SearchHistoryProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "customCountry_",
            CustomCountryDefaultEntryHolder.defaultEntry,
            "publisher_",
            PublisherDefaultEntryHolder.defaultEntry,
            "author_",
            AuthorDefaultEntryHolder.defaultEntry,
            "recentSearch_",
            RecentSearchDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0004\u0000\u0000\u00012\u00022\u0003" +
              "2\u00042";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SearchHistoryProto> parser = PARSER;
        if (parser == null) {
          synchronized (SearchHistoryProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SearchHistoryProto>(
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


  private static final SearchHistoryProto DEFAULT_INSTANCE;
  static {
    SearchHistoryProto defaultInstance = new SearchHistoryProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SearchHistoryProto.class, defaultInstance);
  }

  public static SearchHistoryProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SearchHistoryProto> PARSER;

  public static com.google.protobuf.Parser<SearchHistoryProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final class CustomCountryDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, Boolean> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, Boolean>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.BOOL,
                false);
  }

  private static final class PublisherDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, Boolean> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, Boolean>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.BOOL,
                false);
  }

  private static final class AuthorDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, Boolean> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, Boolean>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.BOOL,
                false);
  }

  private static final class RecentSearchDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, Long> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, Long>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.INT64,
                0L);
  }

}
