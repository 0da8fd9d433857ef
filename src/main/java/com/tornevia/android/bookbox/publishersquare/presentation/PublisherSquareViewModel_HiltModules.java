/*
 * Registers PublisherSquareViewModel with Hilt through two Dagger modules. BindsModule maps the
 * view model under a string key. KeyModule adds that same string to a set.
 */
package com.tornevia.android.bookbox.publishersquare.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PublisherSquareViewModel_HiltModules {
  private PublisherSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's fully qualified class name, identical to the string that
     * KeyModule.provide returns. Renaming or moving the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.publishersquare.presentation.PublisherSquareViewModel")
    public abstract ViewModel binds(PublisherSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one constant entry to a set of strings, the same string used as the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.publishersquare.presentation.PublisherSquareViewModel";
    }
  }
}
