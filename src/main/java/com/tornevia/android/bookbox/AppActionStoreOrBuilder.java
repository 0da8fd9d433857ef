package com.tornevia.android.bookbox;

/**
 * Read-only view shared by the message and its Builder; unset strings read as empty and unset
 * booleans as false.
 */
public interface AppActionStoreOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string redirect = 1;</code>
   * @return The redirect.
   */
  java.lang.String getRedirect();
  /**
   * <code>string redirect = 1;</code>
   * @return The bytes for redirect.
   */
  com.google.protobuf.ByteString
      getRedirectBytes();

  /**
   * <code>bool login = 2;</code>
   * @return The login.
   */
  boolean getLogin();

  /**
   * <code>string clipText = 3;</code>
   * @return The clipText.
   */
  java.lang.String getClipText();
  /**
   * <code>string clipText = 3;</code>
   * @return The bytes for clipText.
   */
  com.google.protobuf.ByteString
      getClipTextBytes();

  /**
   * <code>bool logout = 4;</code>
   * @return The logout.
   */
  boolean getLogout();

  /**
   * <code>bool hasNewAppVersion = 5;</code>
   * @return The hasNewAppVersion.
   */
  boolean getHasNewAppVersion();
}
