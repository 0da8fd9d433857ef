/*
 * Exposes the SearchBooksViewModel key string as a Factory by delegating to KeyModule.provide, and
 * throws if that returns null.
 */
package com.tornevia.android.bookbox.searchbysource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchBooksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single stateless factory is created the first time create() uses this class.
   */
  private static final class InstanceHolder {
    private static final SearchBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
