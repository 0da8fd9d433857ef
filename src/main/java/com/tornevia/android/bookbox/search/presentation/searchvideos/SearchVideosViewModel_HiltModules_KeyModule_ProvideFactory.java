/*
 * Exposes the class-name string from SearchVideosViewModel_HiltModules.KeyModule as a Dagger
 * Factory of String. create always returns one shared instance kept in a holder class.
 */
package com.tornevia.android.bookbox.search.presentation.searchvideos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null entry never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(SearchVideosViewModel_HiltModules.KeyModule.provide());
  }

  // The holder loads only on first access to INSTANCE, which yields one instance without explicit
  // locking.
  private static final class InstanceHolder {
    private static final SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
