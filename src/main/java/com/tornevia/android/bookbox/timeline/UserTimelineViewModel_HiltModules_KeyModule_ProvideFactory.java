/*
 * Hands KeyModule's timeline class-name string to Dagger as a Factory. Every path goes through a
 * null check, so a null from the module fails fast.
 */
package com.tornevia.android.bookbox.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserTimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserTimelineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserTimelineViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class only when INSTANCE is first read, which gives lazy,
   * thread-safe creation of the single shared factory.
   */
  private static final class InstanceHolder {
    private static final UserTimelineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserTimelineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
