/*
 * Exposes KeyModule's class-name string to Dagger as a Factory. Both get() and provide() pass the
 * string through a null check, so a null from the module would fail at once.
 */
package com.tornevia.android.bookbox.resourcefilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResourceFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResourceFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * With this holder idiom, the JVM creates INSTANCE only on first access, which makes the lazy
   * creation thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final ResourceFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResourceFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
