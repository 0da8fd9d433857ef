/*
 * Exposes KeyModule.provide as a Dagger factory of String. get and the static provide both return
 * the module's value after checkNotNullFromProvides, which throws if that value is null. create
 * returns one shared instance, held in InstanceHolder and built when that class is first used.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.book;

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

  private static final class InstanceHolder {
    private static final SearchBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
