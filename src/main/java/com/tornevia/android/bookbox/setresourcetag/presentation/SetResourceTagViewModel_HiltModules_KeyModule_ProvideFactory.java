/*
 * Supplies the SetResourceTagViewModel key string through the Factory interface. It delegates to
 * KeyModule.provide() and rejects a null result with a precondition check.
 */
package com.tornevia.android.bookbox.setresourcetag.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetResourceTagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetResourceTagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetResourceTagViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialization-on-demand holder, so INSTANCE is built once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final SetResourceTagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetResourceTagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
