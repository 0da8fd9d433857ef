/*
 * Exposes the KeyModule string to Dagger as a Factory that has one shared instance. create returns
 * a holder singleton, which the JVM initialises on first use. Both get and the static provide call
 * KeyModule.provide and pass the result through Preconditions.checkNotNullFromProvides, so a null
 * result fails here.
 */
package com.tornevia.android.bookbox.search.searchvideos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchVideosViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only loaded when create first reads INSTANCE, which defers building the
   * singleton until then.
   */
  private static final class InstanceHolder {
    private static final SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
