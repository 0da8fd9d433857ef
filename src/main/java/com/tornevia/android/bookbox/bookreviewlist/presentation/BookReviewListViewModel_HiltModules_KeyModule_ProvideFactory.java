/*
 * Serves the BookReviewListViewModel key string as a Dagger factory. provide delegates to
 * KeyModule.provide and throws if that yields null, while create returns one shared instance.
 */
package com.tornevia.android.bookbox.bookreviewlist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookReviewListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookReviewListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookReviewListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final BookReviewListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookReviewListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
