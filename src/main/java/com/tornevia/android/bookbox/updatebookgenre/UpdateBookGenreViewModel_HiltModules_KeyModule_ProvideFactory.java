/*
 * Supplies the book-genre view model's key string through a stateless Factory. get() and the
 * static provide() both return KeyModule.provide() after a null check, and create() always returns
 * the one shared instance.
 */
package com.tornevia.android.bookbox.updatebookgenre;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateBookGenreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateBookGenreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide() raises a NullPointerException here instead of
    // reaching the set.
    return Preconditions.checkNotNullFromProvides(UpdateBookGenreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateBookGenreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateBookGenreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
