/*
 * Registers AuthorSquareViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class name to a set of keys, and BindsModule binds the view model into a map
 * under that same string key. The two strings are identical, so the set entry and the map key both
 * point at the same binding.
 */
package com.tornevia.android.bookbox.authorsquare.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthorSquareViewModel_HiltModules {
  private AuthorSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.authorsquare.presentation.AuthorSquareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.authorsquare.presentation.AuthorSquareViewModel")
    public abstract ViewModel binds(AuthorSquareViewModel viewModel);
  }
}
