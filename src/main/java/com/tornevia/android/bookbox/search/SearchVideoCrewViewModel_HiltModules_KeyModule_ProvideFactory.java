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
public final class SearchVideoCrewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchVideoCrewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first use, so a single instance exists without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(SearchVideoCrewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchVideoCrewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchVideoCrewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
