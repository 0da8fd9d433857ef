/*
 * Registers BookExcerptViewModel with Hilt through two Dagger modules. BindsModule puts the
 * ViewModel into a string-keyed map of ViewModel bindings, and KeyModule adds the same fully
 * qualified class name to a set of strings.
 */
package com.tornevia.android.bookbox.bookexcerpt.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookExcerptViewModel_HiltModules {
  private BookExcerptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookexcerpt.presentation.BookExcerptViewModel")
    public abstract ViewModel binds(BookExcerptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This value is identical to the StringKey on the map binding in BindsModule.
      return "com.tornevia.android.bookbox.bookexcerpt.presentation.BookExcerptViewModel";
    }
  }
}
