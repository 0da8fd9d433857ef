/*
 * Wraps KeyModule.provide() as a Factory of String. Both get() and the static provide() return
 * that key, after checkNotNullFromProvides rejects a null value.
 */
package com.tornevia.android.bookbox.bookshelf.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookshelfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookshelfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() always returns the single instance held by
    // InstanceHolder. That instance is built when the nested class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookshelfViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookshelfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookshelfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
