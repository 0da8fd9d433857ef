/*
 * Hands out the PublicVideolistViewModel key string through a single shared factory that delegates
 * to KeyModule.provide.
 */
package com.tornevia.android.bookbox.publiccollection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicVideolistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublicVideolistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches a
    // consumer.
    return Preconditions.checkNotNullFromProvides(PublicVideolistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create first touches the holder, and that same object is returned
   * from then on.
   */
  private static final class InstanceHolder {
    private static final PublicVideolistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicVideolistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
