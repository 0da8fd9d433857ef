/*
 * Makes SearchBooksViewModel available for injection. BindsModule maps it as a ViewModel under its
 * fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.tornevia.android.bookbox.searchbysource;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchBooksViewModel_HiltModules {
  private SearchBooksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.searchbysource.SearchBooksViewModel")
    public abstract ViewModel binds(SearchBooksViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.searchbysource.SearchBooksViewModel";
    }
  }
}
