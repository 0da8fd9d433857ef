/*
 * Provides an empty extension registration hook in a class that cannot be instantiated.
 */
package com.tornevia.android.bookbox;

public final class ListStyle {
  private ListStyle() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
