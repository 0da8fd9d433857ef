/*
 * Wraps KeyModule.provide() in a stateless Factory<String>. create() hands out a single shared
 * instance, built lazily through InstanceHolder. get() and the static provide() both return the
 * class-name key once it passes a non-null check.
 */
package com.tornevia.android.bookbox.searchmine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchMyVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchMyVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchMyVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchMyVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMyVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
