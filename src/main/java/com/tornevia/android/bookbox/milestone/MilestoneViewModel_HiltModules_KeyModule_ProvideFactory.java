/*
 * Wraps KeyModule.provide as a Factory of String, shared through a single lazily created instance,
 * and checks the result for null with checkNotNullFromProvides on each call.
 */
package com.tornevia.android.bookbox.milestone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MilestoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MilestoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MilestoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when InstanceHolder is first loaded, which happens on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final MilestoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MilestoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
