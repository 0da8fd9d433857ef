package com.tornevia.android.bookbox;

public final class UserTimerConfigProto extends
        com.google.protobuf.GeneratedMessageLite<
                UserTimerConfigProto, UserTimerConfigProto.Builder> implements
        UserTimerConfigProtoOrBuilder {
    public static final int AVATAR_FIELD_NUMBER = 4;
    public static final int CONTROLLERSTATE_FIELD_NUMBER = 7;
    public static final int DURATIONSECOND_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<UserTimerConfigProto> PARSER;
    public static final int RESOURCETYPE_FIELD_NUMBER = 1;
    public static final int STARTEPOCHSECOND_FIELD_NUMBER = 5;
    public static final int TITLE_FIELD_NUMBER = 3;
    private static final UserTimerConfigProto DEFAULT_INSTANCE = new UserTimerConfigProto();
    private int controllerState_;
    private long durationSecond_;
    private long id_;
    private int resourceType_;
    private long startEpochSecond_;
    private java.lang.String title_ = "";
    private java.lang.String avatar_ = "";

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UserTimerConfigProto.class, DEFAULT_INSTANCE);
    }

    private UserTimerConfigProto() {
    }

    /**
     * @return The resourceType.
     */
    @Override
    public int getResourceType() {
        return resourceType_;
    }

    /**
     * @param value The resourceType to set.
     */
    private void setResourceType(int value) {

        resourceType_ = value;
    }

    private void clearResourceType() {

        resourceType_ = 0;
    }

    /**
     * @return The id.
     */
    @Override
    public long getId() {
        return id_;
    }

    /**
     * @param value The id to set.
     */
    private void setId(long value) {

        id_ = value;
    }

    private void clearId() {

        id_ = 0L;
    }

    /**
     * @return The title.
     */
    @Override
    public java.lang.String getTitle() {
        return title_;
    }

    /**
     * @return The bytes for title.
     */
    @Override
    public com.google.protobuf.ByteString
    getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    /**
     * @param value The title to set.
     */
    private void setTitle(
            java.lang.String value) {
        value.getClass();

        title_ = value;
    }

    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        title_ = value.toStringUtf8();
    }

    /**
     * @return The avatar.
     */
    @Override
    public java.lang.String getAvatar() {
        return avatar_;
    }

    /**
     * @return The bytes for avatar.
     */
    @Override
    public com.google.protobuf.ByteString
    getAvatarBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(avatar_);
    }

    /**
     * @param value The avatar to set.
     */
    private void setAvatar(
            java.lang.String value) {
        value.getClass();

        avatar_ = value;
    }

    private void clearAvatar() {

        avatar_ = getDefaultInstance().getAvatar();
    }

    /**
     * @param value The bytes for avatar to set.
     */
    private void setAvatarBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        avatar_ = value.toStringUtf8();
    }

    /**
     * @return The startEpochSecond.
     */
    @Override
    public long getStartEpochSecond() {
        return startEpochSecond_;
    }

    /**
     * @param value The startEpochSecond to set.
     */
    private void setStartEpochSecond(long value) {

        startEpochSecond_ = value;
    }

    private void clearStartEpochSecond() {

        startEpochSecond_ = 0L;
    }

    /**
     * @return The durationSecond.
     */
    @Override
    public long getDurationSecond() {
        return durationSecond_;
    }

    /**
     * @param value The durationSecond to set.
     */
    private void setDurationSecond(long value) {

        durationSecond_ = value;
    }

    private void clearDurationSecond() {

        durationSecond_ = 0L;
    }

    /**
     * @return The controllerState.
     */
    @Override
    public int getControllerState() {
        return controllerState_;
    }

    /**
     * @param value The controllerState to set.
     */
    private void setControllerState(int value) {

        controllerState_ = value;
    }

    private void clearControllerState() {

        controllerState_ = 0;
    }

    public static UserTimerConfigProto parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserTimerConfigProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTimerConfigProto parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserTimerConfigProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTimerConfigProto parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserTimerConfigProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTimerConfigProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserTimerConfigProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTimerConfigProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTimerConfigProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTimerConfigProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UserTimerConfigProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserTimerConfigProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserTimerConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UserTimerConfigProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserTimerConfigProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "resourceType_",
                        "id_",
                        "title_",
                        "avatar_",
                        "startEpochSecond_",
                        "durationSecond_",
                        "controllerState_",
                };
                java.lang.String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004\u0002" +
                                "\u0002\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0002\u0007\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserTimerConfigProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserTimerConfigProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserTimerConfigProto>(DEFAULT_INSTANCE);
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


    /**
     * Protobuf type {@code com.tornevia.android.bookbox.UserTimerConfigProto}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserTimerConfigProto, Builder> implements
            UserTimerConfigProtoOrBuilder {
        // Construct using com.tornevia.android.bookbox.UserTimerConfigProto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The resourceType.
         */
        @Override
        public int getResourceType() {
            return instance.getResourceType();
        }

        /**
         * @param value The resourceType to set.
         * @return This builder for chaining.
         */
        public Builder setResourceType(int value) {
            copyOnWrite();
            instance.setResourceType(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearResourceType() {
            copyOnWrite();
            instance.clearResourceType();
            return this;
        }

        /**
         * @return The id.
         */
        @Override
        public long getId() {
            return instance.getId();
        }

        /**
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * @return The title.
         */
        @Override
        public java.lang.String getTitle() {
            return instance.getTitle();
        }

        /**
         * @return The bytes for title.
         */
        @Override
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                java.lang.String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * @return The avatar.
         */
        @Override
        public java.lang.String getAvatar() {
            return instance.getAvatar();
        }

        /**
         * @return The bytes for avatar.
         */
        @Override
        public com.google.protobuf.ByteString
        getAvatarBytes() {
            return instance.getAvatarBytes();
        }

        /**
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
         * @return This builder for chaining.
         */
        public Builder clearAvatar() {
            copyOnWrite();
            instance.clearAvatar();
            return this;
        }

        /**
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
         * @return The startEpochSecond.
         */
        @Override
        public long getStartEpochSecond() {
            return instance.getStartEpochSecond();
        }

        /**
         * @param value The startEpochSecond to set.
         * @return This builder for chaining.
         */
        public Builder setStartEpochSecond(long value) {
            copyOnWrite();
            instance.setStartEpochSecond(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearStartEpochSecond() {
            copyOnWrite();
            instance.clearStartEpochSecond();
            return this;
        }

        /**
         * @return The durationSecond.
         */
        @Override
        public long getDurationSecond() {
            return instance.getDurationSecond();
        }

        /**
         * @param value The durationSecond to set.
         * @return This builder for chaining.
         */
        public Builder setDurationSecond(long value) {
            copyOnWrite();
            instance.setDurationSecond(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearDurationSecond() {
            copyOnWrite();
            instance.clearDurationSecond();
            return this;
        }

        /**
         * @return The controllerState.
         */
        @Override
        public int getControllerState() {
            return instance.getControllerState();
        }

        /**
         * @param value The controllerState to set.
         * @return This builder for chaining.
         */
        public Builder setControllerState(int value) {
            copyOnWrite();
            instance.setControllerState(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearControllerState() {
            copyOnWrite();
            instance.clearControllerState();
            return this;
        }
    }

}
