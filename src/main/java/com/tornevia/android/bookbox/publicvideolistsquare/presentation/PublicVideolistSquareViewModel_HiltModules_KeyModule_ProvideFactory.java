/*
 * Wraps the KeyModule class-name string in a Dagger Factory. Because the factory holds no state,
 * create() always returns the single instance kept in a lazily loaded holder class.
 */
package com.tornevia.android.bookbox.publicvideolistsquare.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicVideolistSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublicVideolistSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the @Provides method returns null, checkNotNullFromProvides throws instead of passing the
    // null on to callers.
    return Preconditions.checkNotNullFromProvides(PublicVideolistSquareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PublicVideolistSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicVideolistSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
