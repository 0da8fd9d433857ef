/*
 * Registers CrewSquareViewModel with Hilt's view model lookup. KeyModule adds the fully qualified
 * class name to a set of string keys, and BindsModule maps the same string to the view model. If
 * the two strings differ, the key cannot find its binding.
 */
package com.tornevia.android.bookbox.crewsquare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CrewSquareViewModel_HiltModules {
  private CrewSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.crewsquare.CrewSquareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.crewsquare.CrewSquareViewModel")
    public abstract ViewModel binds(CrewSquareViewModel viewModel);
  }
}
