/*
 * Registers CreateBooklistViewModel with Hilt's view model lookup. KeyModule adds the class name
 * to a set of string keys, and BindsModule puts the view model into a map under the same string.
 * The two strings must stay identical for a key to find its binding.
 */
package com.tornevia.android.bookbox.createbooklist.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateBooklistViewModel_HiltModules {
  private CreateBooklistViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.createbooklist.presentation.CreateBooklistViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.createbooklist.presentation.CreateBooklistViewModel")
    public abstract ViewModel binds(CreateBooklistViewModel viewModel);
  }
}
