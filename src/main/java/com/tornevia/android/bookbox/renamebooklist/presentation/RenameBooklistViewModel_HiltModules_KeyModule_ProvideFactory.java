/*
 * Turns RenameBooklistViewModel_HiltModules.KeyModule.provide() into a Factory of String backed by
 * a single shared instance.
 */
package com.tornevia.android.bookbox.renamebooklist.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenameBooklistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenameBooklistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the instance until create() is first called and ensures
    // only one exists.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from the module method.
    return Preconditions.checkNotNullFromProvides(RenameBooklistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RenameBooklistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenameBooklistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
