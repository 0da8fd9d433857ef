/*
 * Supplies the CrewSelectorViewModel key string from KeyModule through a Factory, and all callers
 * share one factory object.
 */
package com.tornevia.android.bookbox.crewselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrewSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrewSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(CrewSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, which makes the shared
   * instance lazy.
   */
  private static final class InstanceHolder {
    private static final CrewSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrewSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
