/*
 * Registers BookReviewListViewModel with Hilt. BindsModule maps the view model into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule puts the same name into a set of
 * strings.
 */
package com.tornevia.android.bookbox.bookreviewlist.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookReviewListViewModel_HiltModules {
  private BookReviewListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookreviewlist.presentation.BookReviewListViewModel")
    public abstract ViewModel binds(BookReviewListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay equal to the StringKey on binds so that the set entry and the map entry line
      // up.
      return "com.tornevia.android.bookbox.bookreviewlist.presentation.BookReviewListViewModel";
    }
  }
}
