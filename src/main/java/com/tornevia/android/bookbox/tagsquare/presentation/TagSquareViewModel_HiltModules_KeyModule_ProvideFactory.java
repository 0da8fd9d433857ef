/*
 * Hands the TagSquareViewModel key string to the graph through a single shared factory.
 */
package com.tornevia.android.bookbox.tagsquare.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TagSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance lives in a holder class, so class initialization creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(TagSquareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TagSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
