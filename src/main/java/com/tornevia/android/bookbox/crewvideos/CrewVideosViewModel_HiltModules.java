/*
 * Registers CrewVideosViewModel for Hilt's view model lookup. BindsModule puts the instance into a
 * map keyed by the class name, and KeyModule adds that same name to a set of keys.
 */
package com.tornevia.android.bookbox.crewvideos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CrewVideosViewModel_HiltModules {
  private CrewVideosViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide are the same class name, so
     * changing one without the other puts the two out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.crewvideos.CrewVideosViewModel")
    public abstract ViewModel binds(CrewVideosViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.crewvideos.CrewVideosViewModel";
    }
  }
}
