/*
 * Exposes KeyModule's key string as a Factory<String>. The factory has no fields, so create always
 * hands back one shared instance held in a nested class.
 */
package com.tornevia.android.bookbox.bookhomenew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from provide, so a null key can never enter the set.
    return Preconditions.checkNotNullFromProvides(BookHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested class delays creating INSTANCE until create first touches it, and class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final BookHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
