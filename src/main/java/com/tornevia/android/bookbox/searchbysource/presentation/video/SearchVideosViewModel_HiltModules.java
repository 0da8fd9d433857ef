/*
 * Registers SearchVideosViewModel with Hilt under its fully qualified class name. BindsModule puts
 * the view model into a String-keyed map of ViewModel. KeyModule adds the same name to a String
 * set, so the set entry names that map key.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchVideosViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.searchbysource.presentation.video.SearchVideosViewModel")
    public abstract ViewModel binds(SearchVideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.tornevia.android.bookbox.searchbysource.presentation.video.SearchVideosViewModel";
    }
  }

  private SearchVideosViewModel_HiltModules() {
  }
}
