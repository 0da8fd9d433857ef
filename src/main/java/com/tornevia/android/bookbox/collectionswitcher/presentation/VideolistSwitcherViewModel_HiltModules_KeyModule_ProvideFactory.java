/*
 * Wraps KeyModule.provide() in a Factory<String> and checks that the result is non-null. Because
 * the factory has no fields, create() hands out one shared instance.
 */
package com.tornevia.android.bookbox.collectionswitcher.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideolistSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideolistSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideolistSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideolistSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideolistSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
