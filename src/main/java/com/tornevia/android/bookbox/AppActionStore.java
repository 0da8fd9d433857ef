package com.tornevia.android.bookbox;

public final class AppActionStore extends
    com.google.protobuf.GeneratedMessageLite<
        AppActionStore, AppActionStore.Builder> implements
    AppActionStoreOrBuilder {
  private AppActionStore() {
    redirect_ = "";
    clipText_ = "";
  }
  public static final int REDIRECT_FIELD_NUMBER = 1;
  private java.lang.String redirect_;
  /**
   * <code>string redirect = 1;</code>
   * @return The redirect.
   */
  @java.lang.Override
  public java.lang.String getRedirect() {
    return redirect_;
  }
  /**
   * <code>string redirect = 1;</code>
   * @return The bytes for redirect.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRedirectBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(redirect_);
  }
  /**
   * <code>string redirect = 1;</code>
   * @param value The redirect to set.
   */
  private void setRedirect(
      java.lang.String value) {
    value.getClass();
  redirect_ = value;
  }
  /**
   * <code>string redirect = 1;</code>
   */
  private void clearRedirect() {

    redirect_ = getDefaultInstance().getRedirect();
  }
  /**
   * <code>string redirect = 1;</code>
   * @param value The bytes for redirect to set.
   */
  private void setRedirectBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    redirect_ = value.toStringUtf8();

  }

  public static final int LOGIN_FIELD_NUMBER = 2;
  private boolean login_;
  /**
   * <code>bool login = 2;</code>
   * @return The login.
   */
  @java.lang.Override
  public boolean getLogin() {
    return login_;
  }
  /**
   * <code>bool login = 2;</code>
   * @param value The login to set.
   */
  private void setLogin(boolean value) {

    login_ = value;
  }
  /**
   * <code>bool login = 2;</code>
   */
  private void clearLogin() {

    login_ = false;
  }

  public static final int CLIPTEXT_FIELD_NUMBER = 3;
  private java.lang.String clipText_;
  /**
   * <code>string clipText = 3;</code>
   * @return The clipText.
   */
  @java.lang.Override
  public java.lang.String getClipText() {
    return clipText_;
  }
  /**
   * <code>string clipText = 3;</code>
   * @return The bytes for clipText.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getClipTextBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(clipText_);
  }
  /**
   * <code>string clipText = 3;</code>
   * @param value The clipText to set.
   */
  private void setClipText(
      java.lang.String value) {
    value.getClass();
  clipText_ = value;
  }
  /**
   * <code>string clipText = 3;</code>
   */
  private void clearClipText() {

    clipText_ = getDefaultInstance().getClipText();
  }
  /**
   * <code>string clipText = 3;</code>
   * @param value The bytes for clipText to set.
   */
  private void setClipTextBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    clipText_ = value.toStringUtf8();

  }

  public static final int LOGOUT_FIELD_NUMBER = 4;
  private boolean logout_;
  /**
   * <code>bool logout = 4;</code>
   * @return The logout.
   */
  @java.lang.Override
  public boolean getLogout() {
    return logout_;
  }
  /**
   * <code>bool logout = 4;</code>
   * @param value The logout to set.
   */
  private void setLogout(boolean value) {

    logout_ = value;
  }
  /**
   * <code>bool logout = 4;</code>
   */
  private void clearLogout() {

    logout_ = false;
  }

  public static final int HASNEWAPPVERSION_FIELD_NUMBER = 5;
  private boolean hasNewAppVersion_;
  /**
   * <code>bool hasNewAppVersion = 5;</code>
   * @return The hasNewAppVersion.
   */
  @java.lang.Override
  public boolean getHasNewAppVersion() {
    return hasNewAppVersion_;
  }
  /**
   * <code>bool hasNewAppVersion = 5;</code>
   * @param value The hasNewAppVersion to set.
   */
  private void setHasNewAppVersion(boolean value) {

    hasNewAppVersion_ = value;
  }
  /**
   * <code>bool hasNewAppVersion = 5;</code>
   */
  private void clearHasNewAppVersion() {

    hasNewAppVersion_ = false;
  }

  public static com.tornevia.android.bookbox.AppActionStore parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tornevia.android.bookbox.AppActionStore parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tornevia.android.bookbox.AppActionStore parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tornevia.android.bookbox.AppActionStore parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tornevia.android.bookbox.AppActionStore parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tornevia.android.bookbox.AppActionStore parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tornevia.android.bookbox.AppActionStore parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.tornevia.android.bookbox.AppActionStore parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.tornevia.android.bookbox.AppActionStore parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.tornevia.android.bookbox.AppActionStore parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.tornevia.android.bookbox.AppActionStore parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.tornevia.android.bookbox.AppActionStore parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.tornevia.android.bookbox.AppActionStore prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link AppActionStore}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.tornevia.android.bookbox.AppActionStore, Builder> implements
      com.tornevia.android.bookbox.AppActionStoreOrBuilder {
    // Construct using com.tornevia.android.bookbox.AppActionStore.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string redirect = 1;</code>
     * @return The redirect.
     */
    @java.lang.Override
    public java.lang.String getRedirect() {
      return instance.getRedirect();
    }
    /**
     * <code>string redirect = 1;</code>
     * @return The bytes for redirect.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRedirectBytes() {
      return instance.getRedirectBytes();
    }
    /**
     * <code>string redirect = 1;</code>
     * @param value The redirect to set.
     * @return This builder for chaining.
     */
    public Builder setRedirect(
        java.lang.String value) {
      copyOnWrite();
      instance.setRedirect(value);
      return this;
    }
    /**
     * <code>string redirect = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRedirect() {
      copyOnWrite();
      instance.clearRedirect();
      return this;
    }
    /**
     * <code>string redirect = 1;</code>
     * @param value The bytes for redirect to set.
     * @return This builder for chaining.
     */
    public Builder setRedirectBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRedirectBytes(value);
      return this;
    }

    /**
     * <code>bool login = 2;</code>
     * @return The login.
     */
    @java.lang.Override
    public boolean getLogin() {
      return instance.getLogin();
    }
    /**
     * <code>bool login = 2;</code>
     * @param value The login to set.
     * @return This builder for chaining.
     */
    public Builder setLogin(boolean value) {
      copyOnWrite();
      instance.setLogin(value);
      return this;
    }
    /**
     * <code>bool login = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLogin() {
      copyOnWrite();
      instance.clearLogin();
      return this;
    }

    /**
     * <code>string clipText = 3;</code>
     * @return The clipText.
     */
    @java.lang.Override
    public java.lang.String getClipText() {
      return instance.getClipText();
    }
    /**
     * <code>string clipText = 3;</code>
     * @return The bytes for clipText.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClipTextBytes() {
      return instance.getClipTextBytes();
    }
    /**
     * <code>string clipText = 3;</code>
     * @param value The clipText to set.
     * @return This builder for chaining.
     */
    public Builder setClipText(
        java.lang.String value) {
      copyOnWrite();
      instance.setClipText(value);
      return this;
    }
    /**
     * <code>string clipText = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearClipText() {
      copyOnWrite();
      instance.clearClipText();
      return this;
    }
    /**
     * <code>string clipText = 3;</code>
     * @param value The bytes for clipText to set.
     * @return This builder for chaining.
     */
    public Builder setClipTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setClipTextBytes(value);
      return this;
    }

    /**
     * <code>bool logout = 4;</code>
     * @return The logout.
     */
    @java.lang.Override
    public boolean getLogout() {
      return instance.getLogout();
    }
    /**
     * <code>bool logout = 4;</code>
     * @param value The logout to set.
     * @return This builder for chaining.
     */
    public Builder setLogout(boolean value) {
      copyOnWrite();
      instance.setLogout(value);
      return this;
    }
    /**
     * <code>bool logout = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearLogout() {
      copyOnWrite();
      instance.clearLogout();
      return this;
    }

    /**
     * <code>bool hasNewAppVersion = 5;</code>
     * @return The hasNewAppVersion.
     */
    @java.lang.Override
    public boolean getHasNewAppVersion() {
      return instance.getHasNewAppVersion();
    }
    /**
     * <code>bool hasNewAppVersion = 5;</code>
     * @param value The hasNewAppVersion to set.
     * @return This builder for chaining.
     */
    public Builder setHasNewAppVersion(boolean value) {
      copyOnWrite();
      instance.setHasNewAppVersion(value);
      return this;
    }
    /**
     * <code>bool hasNewAppVersion = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearHasNewAppVersion() {
      copyOnWrite();
      instance.clearHasNewAppVersion();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.tornevia.android.bookbox.AppActionStore();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "redirect_",
            "login_",
            "clipText_",
            "logout_",
            "hasNewAppVersion_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0007\u0003\u0208\u0004\u0007\u0005\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.tornevia.android.bookbox.AppActionStore> parser = PARSER;
        if (parser == null) {
          synchronized (com.tornevia.android.bookbox.AppActionStore.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.tornevia.android.bookbox.AppActionStore>(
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


  private static final com.tornevia.android.bookbox.AppActionStore DEFAULT_INSTANCE;
  static {
    AppActionStore defaultInstance = new AppActionStore();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AppActionStore.class, defaultInstance);
  }

  public static com.tornevia.android.bookbox.AppActionStore getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AppActionStore> PARSER;

  public static com.google.protobuf.Parser<AppActionStore> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
