package com.tornevia.android.bookbox;

/**
 * Shared read view of the timer config message and its builder; unset fields read as zero or the
 * empty string, never null.
 */
public interface UserTimerConfigProtoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The resourceType.
     */
    int getResourceType();

    /**
     * @return The id.
     */
    long getId();

    /**
     * @return The title.
     */
    java.lang.String getTitle();

    /**
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
    getTitleBytes();

    /**
     * @return The avatar.
     */
    java.lang.String getAvatar();

    /**
     * @return The bytes for avatar.
     */
    com.google.protobuf.ByteString
    getAvatarBytes();

    /**
     * @return The startEpochSecond.
     */
    long getStartEpochSecond();

    /**
     * @return The durationSecond.
     */
    long getDurationSecond();

    /**
     * @return The controllerState.
     */
    int getControllerState();
}
