/*
 * Pairs two Dagger modules to make VideolistSwitcherViewModel available through Hilt. KeyModule
 * contributes the view model's fully qualified class name to a set of strings, and BindsModule
 * adds the view model to a ViewModel map keyed by that same string.
 */
package com.tornevia.android.bookbox.collectionswitcher.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * @hide use {@link VideolistSwitcherViewModel} instead.
 */
public final class VideolistSwitcherViewModel_HiltModules {
  /**
   * Provides the {@link String} used as the {@link dagger.multibindings.StringKey} to bind
   * this {@code ViewModel}.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.collectionswitcher.presentation.VideolistSwitcherViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.collectionswitcher.presentation.VideolistSwitcherViewModel")
    public abstract ViewModel binds(VideolistSwitcherViewModel vm);
  }

  private VideolistSwitcherViewModel_HiltModules() {}
}
