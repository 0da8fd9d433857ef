/*
 * Exposes KeyModule's view-model key string as a Factory. Both get() and the static provide()
 * delegate to KeyModule.provide(), with the result checked for null. create() hands out one shared
 * instance from a holder class, since the factory keeps no state.
 */
package com.tornevia.android.bookbox.deleteaccount.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeleteAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE lazily and thread-safely on the first access through create().
   */
  private static final class InstanceHolder {
    private static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
