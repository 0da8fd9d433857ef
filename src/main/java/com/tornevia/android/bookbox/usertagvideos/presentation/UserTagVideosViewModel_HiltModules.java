/*
 * Registers UserTagVideosViewModel with Hilt's view-model multibindings. BindsModule puts it into
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings. The two literals must stay identical for the key to match the map entry.
 */
package com.tornevia.android.bookbox.usertagvideos.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserTagVideosViewModel_HiltModules {
  private UserTagVideosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.usertagvideos.presentation.UserTagVideosViewModel")
    public abstract ViewModel binds(UserTagVideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.tornevia.android.bookbox.usertagvideos.presentation.UserTagVideosViewModel";
    }
  }
}
