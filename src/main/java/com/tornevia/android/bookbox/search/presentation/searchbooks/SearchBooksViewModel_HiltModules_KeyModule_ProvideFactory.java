/*
 * Exposes the class-name string from SearchBooksViewModel_HiltModules.KeyModule as a Dagger
 * Factory of String. create always returns one shared instance kept in a holder class.
 */
package com.tornevia.android.bookbox.search.presentation.searchbooks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null entry never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(SearchBooksViewModel_HiltModules.KeyModule.provide());
  }

  // The holder loads only on first access to INSTANCE, which yields one instance without explicit
  // locking.
  private static final class InstanceHolder {
    private static final SearchBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
