/*
 * Registers UserTagVideosViewModel with Dagger multibindings. BindsModule adds the view model to a
 * map of ViewModel, keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package com.tornevia.android.bookbox.usertagvideos;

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
    @StringKey("com.tornevia.android.bookbox.usertagvideos.UserTagVideosViewModel")
    public abstract ViewModel binds(UserTagVideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same text as the map key above, so the set entry and the map entry refer to the
     * same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.usertagvideos.UserTagVideosViewModel";
    }
  }
}
