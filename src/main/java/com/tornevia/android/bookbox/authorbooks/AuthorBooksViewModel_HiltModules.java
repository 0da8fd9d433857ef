/*
 * Hooks AuthorBooksViewModel into Hilt's view model lookup. KeyModule contributes the class's
 * qualified name to a string set, and BindsModule binds the view model into a ViewModel map under
 * that same name.
 */
package com.tornevia.android.bookbox.authorbooks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to help bind into map multibindings.
 */
public final class AuthorBooksViewModel_HiltModules {
  private AuthorBooksViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This value must equal the @StringKey value below character for character.
      return "com.tornevia.android.bookbox.authorbooks.AuthorBooksViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.authorbooks.AuthorBooksViewModel")
    public abstract ViewModel binds(AuthorBooksViewModel viewmodel);
  }
}
