/*
 * Holds two Dagger modules that register BookTabFragmentViewModel under its fully qualified class
 * name. BindsModule places the view model in a String-keyed map of ViewModel, and KeyModule adds
 * that same name to a set of strings.
 */
package com.tornevia.android.bookbox.booktab.presentation.booktab;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookTabFragmentViewModel_HiltModules {
  private BookTabFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule returns, so that both entries name the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.booktab.presentation.booktab.BookTabFragmentViewModel")
    public abstract ViewModel binds(BookTabFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.booktab.presentation.booktab.BookTabFragmentViewModel";
    }
  }
}
