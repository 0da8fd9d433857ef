/*
 * Exposes the KeyModule name string as a Factory. Both get() and the static provide() delegate to
 * KeyModule.provide() and pass its result through a null check, which throws if the result is
 * null.
 */
package com.tornevia.android.bookbox.setresourcelink.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetResourceLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetResourceLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetResourceLinkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the shared instance is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SetResourceLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetResourceLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
