/*
 * Supplies KeyModule's class-name string as a Dagger Factory, and every create() call returns one
 * shared factory instance.
 */
package com.tornevia.android.bookbox.searchbysource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initialises InstanceHolder on first use, so the single instance is created lazily on
    // the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null; that method returns a constant literal, so the
    // check passes.
    return Preconditions.checkNotNullFromProvides(SearchVideosViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
