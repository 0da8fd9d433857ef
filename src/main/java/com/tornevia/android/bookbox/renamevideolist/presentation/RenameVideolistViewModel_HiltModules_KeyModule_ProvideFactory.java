/*
 * Exposes the view model name from KeyModule as a Factory<String>, with one stateless factory
 * object shared through a holder class that the JVM loads on first use.
 */
package com.tornevia.android.bookbox.renamevideolist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenameVideolistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenameVideolistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException instead of passing on a null returned by the module method.
    return Preconditions.checkNotNullFromProvides(RenameVideolistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RenameVideolistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenameVideolistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
