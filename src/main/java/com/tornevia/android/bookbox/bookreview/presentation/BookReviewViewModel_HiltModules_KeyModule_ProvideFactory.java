/*
 * Exposes the BookReviewViewModel key string as a Dagger factory. provide calls KeyModule.provide
 * and rejects a null result, and create returns one shared instance.
 */
package com.tornevia.android.bookbox.bookreview.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final BookReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
