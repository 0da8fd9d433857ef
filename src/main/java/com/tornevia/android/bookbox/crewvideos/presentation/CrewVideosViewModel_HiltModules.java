/*
 * Registers CrewVideosViewModel in two multibindings. BindsModule puts it into a map of ViewModel
 * bindings keyed by its fully qualified class name, and KeyModule contributes that same name to a
 * set of strings.
 */
package com.tornevia.android.bookbox.crewvideos.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CrewVideosViewModel_HiltModules {
  private CrewVideosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide. Update both if the
     * class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.crewvideos.presentation.CrewVideosViewModel")
    public abstract ViewModel binds(CrewVideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.tornevia.android.bookbox.crewvideos.presentation.CrewVideosViewModel";
    }
  }
}
