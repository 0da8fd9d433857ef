/*
 * Exposes KeyModule's class-name key to the graph through one shared factory. provide forwards to
 * KeyModule.provide and uses Preconditions.checkNotNullFromProvides to reject a null result.
 */
package com.tornevia.android.bookbox.bookexcerptsquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookExcerptSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookExcerptSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookExcerptSquareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder lazily on the first create call, giving a single INSTANCE
   * without explicit synchronisation.
   */
  private static final class InstanceHolder {
    private static final BookExcerptSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookExcerptSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
