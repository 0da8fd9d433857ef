/*
 * Registers AuthorBooksViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule adds the view model to a String-keyed map of ViewModel. KeyModule adds the same
 * string to a set of keys, which links the set entry to the map entry.
 */
package com.tornevia.android.bookbox.authorbooks.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthorBooksViewModel_HiltModules {
  private AuthorBooksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.authorbooks.presentation.AuthorBooksViewModel")
    public abstract ViewModel binds(AuthorBooksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must be the same text as the StringKey on binds above, or the set entry will not match the
      // map key.
      return "com.tornevia.android.bookbox.authorbooks.presentation.AuthorBooksViewModel";
    }
  }
}
