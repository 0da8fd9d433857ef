/*
 * Serves the KeyModule class-name string as a Dagger Factory. create() returns the one shared
 * instance from a holder class that is loaded on first use.
 */
package com.tornevia.android.bookbox.publishersquare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublisherSquareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublisherSquareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null return, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(PublisherSquareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PublisherSquareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublisherSquareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
