/*
 * Cannot be instantiated, and registerAllExtensions adds nothing to the registry.
 */
package com.tornevia.android.bookbox;

public  final class SearchHistory {
  private SearchHistory() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
