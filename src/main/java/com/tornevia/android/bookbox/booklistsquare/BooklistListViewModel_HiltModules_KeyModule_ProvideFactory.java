/*
 * Exposes the booklist-list view model key through a single shared factory, delegating to
 * KeyModule.provide and failing fast on a null result.
 */
package com.tornevia.android.bookbox.booklistsquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BooklistListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BooklistListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BooklistListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create first loads this holder, using the JVM's lazy,
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final BooklistListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BooklistListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
