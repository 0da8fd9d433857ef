/*
 * Registers MainActivityViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to a String-keyed ViewModel map. KeyModule contributes the same class name to a set of
 * keys.
 */
package com.tornevia.android.bookbox.main.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the fully qualified class name, and it must stay identical to the KeyModule
     * string.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.main.presentation.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.main.presentation.MainActivityViewModel";
    }
  }
}
