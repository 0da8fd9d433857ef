/*
 * Supplies the PublicBooklistViewModel key string through one shared factory object that delegates
 * to KeyModule.provide.
 */
package com.tornevia.android.bookbox.publiccollection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicBooklistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublicBooklistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never get a
    // null key.
    return Preconditions.checkNotNullFromProvides(PublicBooklistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates INSTANCE the first time create reads it, and every later call returns that
   * same object.
   */
  private static final class InstanceHolder {
    private static final PublicBooklistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicBooklistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
