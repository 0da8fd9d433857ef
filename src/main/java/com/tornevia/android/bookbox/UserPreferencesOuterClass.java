/*
 * Uninstantiable holder; its only static method leaves the given extension registry unchanged.
 */
package com.tornevia.android.bookbox;

public final class UserPreferencesOuterClass {
  private UserPreferencesOuterClass() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

}
