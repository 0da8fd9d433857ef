/*
 * Supplies the KeyModule string as a Dagger Factory. One lazily created instance is shared by
 * every caller of create.
 */
package com.tornevia.android.bookbox.booklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BooklistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BooklistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder only once, on first access, so every call returns the
    // same factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(BooklistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BooklistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BooklistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
