/*
 * Exposes the SelectBookViewModel key string through one shared factory whose get and static
 * provide both delegate to KeyModule.provide.
 */
package com.tornevia.android.bookbox.selectbookdialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If the module ever returned null, checkNotNullFromProvides would throw here instead of adding
   * null to the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectBookViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This instance is created the first time create touches the holder and then reused on every
   * later call.
   */
  private static final class InstanceHolder {
    private static final SelectBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
