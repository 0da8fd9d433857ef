/*
 * Supplies the KeyModule string to Dagger: get and the static provide both delegate to
 * KeyModule.provide, with a null check from Preconditions, and create hands out one shared
 * instance held in InstanceHolder.
 */
package com.tornevia.android.bookbox.booklistsquaredialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BooklistSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BooklistSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BooklistSquareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BooklistSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BooklistSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
