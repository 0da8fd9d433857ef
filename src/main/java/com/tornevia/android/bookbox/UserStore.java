package com.tornevia.android.bookbox;

/**
 * Protobuf type {@code com.tornevia.android.bookbox.UserStore}
 */
public final class UserStore extends com.google.protobuf.GeneratedMessageLite<
    UserStore, UserStore.Builder> implements
    UserStoreOrBuilder {
  private UserStore() {
    name_ = "";
    avatar_ = "";
    vipExpiry_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private java.lang.String name_;
  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      java.lang.String value) {
    value.getClass();

    name_ = value;
  }
  /**
   * <code>string name = 1;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int AVATAR_FIELD_NUMBER = 2;
  private java.lang.String avatar_;
  /**
   * <code>string avatar = 2;</code>
   * @return The avatar.
   */
  @java.lang.Override
  public java.lang.String getAvatar() {
    return avatar_;
  }
  /**
   * <code>string avatar = 2;</code>
   * @return The bytes for avatar.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAvatarBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(avatar_);
  }
  /**
   * <code>string avatar = 2;</code>
   * @param value The avatar to set.
   */
  private void setAvatar(
      java.lang.String value) {
    value.getClass();

    avatar_ = value;
  }
  /**
   * <code>string avatar = 2;</code>
   */
  private void clearAvatar() {

    avatar_ = getDefaultInstance().getAvatar();
  }
  /**
   * <code>string avatar = 2;</code>
   * @param value The bytes for avatar to set.
   */
  private void setAvatarBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    avatar_ = value.toStringUtf8();

  }

  public static final int VIPEXPIRY_FIELD_NUMBER = 3;
  private java.lang.String vipExpiry_;
  /**
   * <code>string vipExpiry = 3;</code>
   * @return The vipExpiry.
   */
  @java.lang.Override
  public java.lang.String getVipExpiry() {
    return vipExpiry_;
  }
  /**
   * <code>string vipExpiry = 3;</code>
   * @return The bytes for vipExpiry.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getVipExpiryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(vipExpiry_);
  }
  /**
   * <code>string vipExpiry = 3;</code>
   * @param value The vipExpiry to set.
   */
  private void setVipExpiry(
      java.lang.String value) {
    value.getClass();

    vipExpiry_ = value;
  }
  /**
   * <code>string vipExpiry = 3;</code>
   */
  private void clearVipExpiry() {

    vipExpiry_ = getDefaultInstance().getVipExpiry();
  }
  /**
   * <code>string vipExpiry = 3;</code>
   * @param value The bytes for vipExpiry to set.
   */
  private void setVipExpiryBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    vipExpiry_ = value.toStringUtf8();

  }

  public static final int LIFETIME_FIELD_NUMBER = 4;
  private boolean lifetime_;
  /**
   * <code>bool lifetime = 4;</code>
   * @return The lifetime.
   */
  @java.lang.Override
  public boolean getLifetime() {
    return lifetime_;
  }
  /**
   * <code>bool lifetime = 4;</code>
   * @param value The lifetime to set.
   */
  private void setLifetime(boolean value) {

    lifetime_ = value;
  }
  /**
   * <code>bool lifetime = 4;</code>
   */
  private void clearLifetime() {

    lifetime_ = false;
  }

  public static UserStore parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserStore parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserStore parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserStore parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserStore parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserStore parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserStore parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserStore parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserStore parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserStore parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserStore parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserStore parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserStore prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.tornevia.android.bookbox.UserStore}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserStore, Builder> implements
      UserStoreOrBuilder {
    // Construct using com.tornevia.android.bookbox.UserStore.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string avatar = 2;</code>
     * @return The avatar.
     */
    @java.lang.Override
    public java.lang.String getAvatar() {
      return instance.getAvatar();
    }
    /**
     * <code>string avatar = 2;</code>
     * @return The bytes for avatar.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAvatarBytes() {
      return instance.getAvatarBytes();
    }
    /**
     * <code>string avatar = 2;</code>
     * @param value The avatar to set.
     * @return This builder for chaining.
     */
    public Builder setAvatar(
        java.lang.String value) {
      copyOnWrite();
      instance.setAvatar(value);
      return this;
    }
    /**
     * <code>string avatar = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAvatar() {
      copyOnWrite();
      instance.clearAvatar();
      return this;
    }
    /**
     * <code>string avatar = 2;</code>
     * @param value The bytes for avatar to set.
     * @return This builder for chaining.
     */
    public Builder setAvatarBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAvatarBytes(value);
      return this;
    }

    /**
     * <code>string vipExpiry = 3;</code>
     * @return The vipExpiry.
     */
    @java.lang.Override
    public java.lang.String getVipExpiry() {
      return instance.getVipExpiry();
    }
    /**
     * <code>string vipExpiry = 3;</code>
     * @return The bytes for vipExpiry.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVipExpiryBytes() {
      return instance.getVipExpiryBytes();
    }
    /**
     * <code>string vipExpiry = 3;</code>
     * @param value The vipExpiry to set.
     * @return This builder for chaining.
     */
    public Builder setVipExpiry(
        java.lang.String value) {
      copyOnWrite();
      instance.setVipExpiry(value);
      return this;
    }
    /**
     * <code>string vipExpiry = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearVipExpiry() {
      copyOnWrite();
      instance.clearVipExpiry();
      return this;
    }
    /**
     * <code>string vipExpiry = 3;</code>
     * @param value The bytes for vipExpiry to set.
     * @return This builder for chaining.
     */
    public Builder setVipExpiryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVipExpiryBytes(value);
      return this;
    }

    /**
     * <code>bool lifetime = 4;</code>
     * @return The lifetime.
     */
    @java.lang.Override
    public boolean getLifetime() {
      return instance.getLifetime();
    }
    /**
     * <code>bool lifetime = 4;</code>
     * @param value The lifetime to set.
     * @return This builder for chaining.
     */
    public Builder setLifetime(boolean value) {
      copyOnWrite();
      instance.setLifetime(value);
      return this;
    }
    /**
     * <code>bool lifetime = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearLifetime() {
      copyOnWrite();
      instance.clearLifetime();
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
        return new UserStore();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "name_",
            "avatar_",
            "vipExpiry_",
            "lifetime_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0208\u0004\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserStore> parser = PARSER;
        if (parser == null) {
          synchronized (UserStore.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserStore>(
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


  private static final UserStore DEFAULT_INSTANCE;
  static {
    UserStore defaultInstance = new UserStore();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UserStore.class, defaultInstance);
  }

  public static UserStore getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserStore> PARSER;

  public static com.google.protobuf.Parser<UserStore> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
