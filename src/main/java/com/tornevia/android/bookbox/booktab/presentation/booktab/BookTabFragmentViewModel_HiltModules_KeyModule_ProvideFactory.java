/*
 * Hands KeyModule's view model name to Dagger as a String. get and provide both call
 * KeyModule.provide, and create returns a single shared factory held in a lazily loaded class.
 */
package com.tornevia.android.bookbox.booktab.presentation.booktab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookTabFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookTabFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BookTabFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookTabFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookTabFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
