/*
 * Wraps the KeyModule key string in a Dagger Factory. One shared instance lives in InstanceHolder
 * and is created lazily when create first touches it. provide passes the string through
 * checkNotNullFromProvides, which fails on null.
 */
package com.tornevia.android.bookbox.collectionswitcher;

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

  public static String provide() {
    // The wrapped method returns a fixed string, so the null check never fails here; it still
    // enforces the non-null rule for Provides methods.
    return Preconditions.checkNotNullFromProvides(VideolistSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideolistSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideolistSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
