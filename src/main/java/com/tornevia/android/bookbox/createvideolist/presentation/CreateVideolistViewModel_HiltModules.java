/*
 * Registers CreateVideolistViewModel with Hilt's view model lookup. KeyModule contributes the
 * fully qualified class name to a set of string keys, and BindsModule maps that same string to the
 * view model. Renaming or moving the class means both strings have to change together.
 */
package com.tornevia.android.bookbox.createvideolist.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateVideolistViewModel_HiltModules {
  private CreateVideolistViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.createvideolist.presentation.CreateVideolistViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.createvideolist.presentation.CreateVideolistViewModel")
    public abstract ViewModel binds(CreateVideolistViewModel viewModel);
  }
}
