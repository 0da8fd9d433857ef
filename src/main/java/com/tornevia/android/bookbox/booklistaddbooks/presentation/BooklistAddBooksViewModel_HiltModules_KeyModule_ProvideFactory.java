/*
 * Supplies the add-books view model key string through one shared factory instance, delegating to
 * KeyModule.provide and failing fast if that method ever returns null.
 */
package com.tornevia.android.bookbox.booklistaddbooks.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BooklistAddBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BooklistAddBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BooklistAddBooksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, relying on the JVM's
   * lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final BooklistAddBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BooklistAddBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
