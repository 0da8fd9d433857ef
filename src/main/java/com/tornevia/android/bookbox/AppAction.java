/*
 * Holds an extension registration hook that leaves the registry untouched.
 */
package com.tornevia.android.bookbox;

public final class AppAction {
  private AppAction() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
