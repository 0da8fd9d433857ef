/*
 * Supplies the view model's key string as a Dagger factory. get() and provide() both delegate to
 * KeyModule.provide() and reject a null result. create() always returns one shared instance held
 * in a nested class that is loaded on first use.
 */
package com.tornevia.android.bookbox.batchupdatetag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchUpdateTagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BatchUpdateTagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BatchUpdateTagViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BatchUpdateTagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatchUpdateTagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
