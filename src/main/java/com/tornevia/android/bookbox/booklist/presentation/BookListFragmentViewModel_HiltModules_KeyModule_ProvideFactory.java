/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the class-name key after checkNotNullFromProvides rejects a null, and create always returns one
 * shared instance.
 */
package com.tornevia.android.bookbox.booklist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookListFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the single instance until create first touches it, relying on JVM
   * class initialization to run that setup once.
   */
  private static final class InstanceHolder {
    private static final BookListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
