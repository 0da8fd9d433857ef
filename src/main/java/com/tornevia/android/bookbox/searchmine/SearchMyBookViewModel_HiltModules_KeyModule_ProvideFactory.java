/*
 * Exposes KeyModule.provide() as a stateless Factory<String>. create() returns one shared instance
 * that InstanceHolder builds on first use. Both get() and the static provide() return the
 * class-name key after checking it is non-null.
 */
package com.tornevia.android.bookbox.searchmine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchMyBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchMyBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchMyBookViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchMyBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMyBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
