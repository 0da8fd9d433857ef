/*
 * Registers BookContainerViewModel for Hilt's view model lookup. KeyModule contributes the fully
 * qualified class name into a string set. BindsModule places the view model into a ViewModel map
 * under the identical string key, so the key set and the map stay in step.
 */
package com.tornevia.android.bookbox.bookcontainer.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookContainerViewModel_HiltModules {
  private BookContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookcontainer.presentation.BookContainerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookcontainer.presentation.BookContainerViewModel")
    public abstract ViewModel binds(BookContainerViewModel viewModel);
  }
}
