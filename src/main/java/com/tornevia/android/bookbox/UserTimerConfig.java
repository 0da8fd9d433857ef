/*
 * Cannot be instantiated; its extension registration leaves the passed registry untouched.
 */
package com.tornevia.android.bookbox;

public final class UserTimerConfig {
  private UserTimerConfig() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

}
