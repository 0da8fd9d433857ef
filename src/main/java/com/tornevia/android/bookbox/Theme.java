/*
 * Provides a static extension-registration hook; the class cannot be instantiated.
 */
package com.tornevia.android.bookbox;

public final class Theme {
  private Theme() {}
  /**
   * Leaves the given registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
