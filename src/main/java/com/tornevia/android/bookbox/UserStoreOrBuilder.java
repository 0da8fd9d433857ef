package com.tornevia.android.bookbox;

/**
 * Read-only view shared by UserStore and its Builder; unset strings read as empty and lifetime as
 * false.
 */
public interface UserStoreOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  java.lang.String getName();
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <code>string avatar = 2;</code>
   * @return The avatar.
   */
  java.lang.String getAvatar();
  /**
   * <code>string avatar = 2;</code>
   * @return The bytes for avatar.
   */
  com.google.protobuf.ByteString
      getAvatarBytes();

  /**
   * <code>string vipExpiry = 3;</code>
   * @return The vipExpiry.
   */
  java.lang.String getVipExpiry();
  /**
   * <code>string vipExpiry = 3;</code>
   * @return The bytes for vipExpiry.
   */
  com.google.protobuf.ByteString
      getVipExpiryBytes();

  /**
   * <code>bool lifetime = 4;</code>
   * @return The lifetime.
   */
  boolean getLifetime();
}
