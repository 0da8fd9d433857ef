/*
 * Supplies the key string from SearchVideoViewModel_HiltModules.KeyModule as a Dagger Factory, and
 * shares one stateless instance across all callers.
 */
package com.tornevia.android.bookbox.serieseditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the JVM's class-initialization rules
    // create the single instance exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so no null key enters the set.
    return Preconditions.checkNotNullFromProvides(SearchVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
