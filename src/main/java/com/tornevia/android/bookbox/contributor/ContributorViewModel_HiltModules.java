/*
 * Registers ContributorViewModel for Hilt: BindsModule enters the view model into a ViewModel map
 * under a class-name string key, and KeyModule adds that string to a set of keys.
 */
package com.tornevia.android.bookbox.contributor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContributorViewModel_HiltModules {
  private ContributorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to equal the string KeyModule.provide returns, or the map entry and the key set
     * stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.contributor.ContributorViewModel")
    public abstract ViewModel binds(ContributorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.contributor.ContributorViewModel";
    }
  }
}
