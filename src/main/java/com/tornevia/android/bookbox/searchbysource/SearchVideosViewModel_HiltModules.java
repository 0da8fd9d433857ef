/*
 * Registers SearchVideosViewModel with Dagger multibindings in two ways: BindsModule puts the view
 * model, typed as ViewModel, into a map under its fully qualified class name, and KeyModule adds
 * that same name to a set of strings.
 */
package com.tornevia.android.bookbox.searchbysource;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchVideosViewModel_HiltModules {
  private SearchVideosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide() are identical literals; renaming or moving
     * the class means changing both together so they stay equal.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.searchbysource.SearchVideosViewModel")
    public abstract ViewModel binds(SearchVideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.searchbysource.SearchVideosViewModel";
    }
  }
}
