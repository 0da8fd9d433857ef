/*
 * Holds an empty extension-registration hook in a class that cannot be instantiated.
 */
package com.tornevia.android.bookbox;

import com.google.protobuf.ExtensionRegistryLite;

public final class User {
  private User() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
