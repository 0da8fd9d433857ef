/*
 * Exposes the BookExcerptPosterViewModel key string from KeyModule as a Dagger Factory. create()
 * hands out one shared instance from a holder class. provide() passes KeyModule.provide() through
 * checkNotNullFromProvides, which throws if that method returns null.
 */
package com.tornevia.android.bookbox.bookexcerptposter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookExcerptPosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookExcerptPosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookExcerptPosterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized by the JVM on the first access from create(), so the shared instance needs no
   * explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final BookExcerptPosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookExcerptPosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
