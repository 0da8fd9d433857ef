/*
 * Supplies the BookReviewViewModel key string from KeyModule.provide as a Factory, rejecting a
 * null result through checkNotNullFromProvides; create() returns one shared instance.
 */
package com.tornevia.android.bookbox.bookreview;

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
   * Holder class defers building INSTANCE until create() first touches it, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final BookReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
