/*
 * Hooks BookReviewViewModel into Hilt. BindsModule binds it into a ViewModel map under its fully
 * qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.tornevia.android.bookbox.bookreview.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookReviewViewModel_HiltModules {
  private BookReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookreview.presentation.BookReviewViewModel")
    public abstract ViewModel binds(BookReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds so that both entries refer to one view model.
      return "com.tornevia.android.bookbox.bookreview.presentation.BookReviewViewModel";
    }
  }
}
