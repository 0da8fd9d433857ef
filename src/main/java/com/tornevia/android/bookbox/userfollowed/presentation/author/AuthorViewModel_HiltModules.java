/*
 * Registers AuthorViewModel for Hilt's view model lookup. BindsModule puts the view model into a
 * ViewModel map keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings. The two literals hold identical text, so a key taken from the set finds the map entry.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.author;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthorViewModel_HiltModules {
  private AuthorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.userfollowed.presentation.author.AuthorViewModel")
    public abstract ViewModel binds(AuthorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.userfollowed.presentation.author.AuthorViewModel";
    }
  }
}
