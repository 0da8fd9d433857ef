/*
 * Uninstantiable holder whose single method, registerAllExtensions, has an empty body and leaves
 * the given registry unchanged.
 */
package com.tornevia.android.bookbox;

public final class UiConfigPreferencesOuterClass {
    private UiConfigPreferencesOuterClass() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
