/*
 * Registers CrewViewModel for Hilt's view model lookup. BindsModule places it into a ViewModel map
 * under its fully qualified class name. KeyModule contributes the same name to a string set. Both
 * literals carry identical text, which lets a key taken from the set reach the map entry.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.crew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CrewViewModel_HiltModules {
  private CrewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.userfollowed.presentation.crew.CrewViewModel")
    public abstract ViewModel binds(CrewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.userfollowed.presentation.crew.CrewViewModel";
    }
  }
}
