/*
 * Holds an empty hook for registering protobuf extensions; it registers none.
 */
package com.tornevia.android.bookbox;

public final class ThemeBrand {
  private ThemeBrand() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
