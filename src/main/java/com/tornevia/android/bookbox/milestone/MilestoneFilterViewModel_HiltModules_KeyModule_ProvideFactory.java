/*
 * Exposes KeyModule.provide as a Factory of String, and create always returns the same shared
 * instance.
 */
package com.tornevia.android.bookbox.milestone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MilestoneFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MilestoneFilterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so get never hands out a
   * null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MilestoneFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the stateless instance until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MilestoneFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MilestoneFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
