/*
 * Offers an extension registration hook that does nothing, in a class that cannot be instantiated.
 */
package com.tornevia.android.bookbox;

public final class DarkThemeConfig {
  private DarkThemeConfig() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
