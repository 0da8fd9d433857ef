/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, rejecting a null key through
 * checkNotNullFromProvides. create() returns one shared stateless instance, held in a nested class
 * so it is built only when that class is first loaded.
 */
package com.tornevia.android.bookbox.bookbookshelves.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookBookshelvesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookBookshelvesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookBookshelvesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookBookshelvesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookBookshelvesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
