/*
 * Exposes KeyModule.provide as a Factory of String, shared through one lazily created instance.
 */
package com.tornevia.android.bookbox.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchAuthorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchAuthorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first use, so a single instance exists without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(SearchAuthorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchAuthorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchAuthorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
