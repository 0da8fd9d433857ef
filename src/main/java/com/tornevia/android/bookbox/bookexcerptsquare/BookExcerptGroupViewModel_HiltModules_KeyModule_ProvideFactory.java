/*
 * Supplies KeyModule's class-name key to the graph through a single shared factory. provide
 * delegates to KeyModule.provide and uses Preconditions.checkNotNullFromProvides to reject a null
 * result.
 */
package com.tornevia.android.bookbox.bookexcerptsquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookExcerptGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookExcerptGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookExcerptGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * In this holder idiom the JVM initialises INSTANCE on the first create call, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final BookExcerptGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookExcerptGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
