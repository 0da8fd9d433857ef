/*
 * Exposes the KeyModule class-name string as a Dagger Factory. One stateless instance is shared
 * through a holder class that loads only when create() first touches it.
 */
package com.tornevia.android.bookbox.publicbooklistsquare.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicBooklistSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublicBooklistSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so get() never hands
    // out null.
    return Preconditions.checkNotNullFromProvides(PublicBooklistSquareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PublicBooklistSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicBooklistSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
