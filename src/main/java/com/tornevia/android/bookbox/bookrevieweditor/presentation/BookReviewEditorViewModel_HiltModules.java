/*
 * Registers BookReviewEditorViewModel in two Dagger multibindings. KeyModule contributes the
 * class's fully qualified name to a string set, and BindsModule maps that same name to the view
 * model as a ViewModel.
 */
package com.tornevia.android.bookbox.bookrevieweditor.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookReviewEditorViewModel_HiltModules {
  private BookReviewEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string identical to the StringKey in BindsModule so both bindings identify the
      // same view model.
      return "com.tornevia.android.bookbox.bookrevieweditor.presentation.BookReviewEditorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookrevieweditor.presentation.BookReviewEditorViewModel")
    public abstract ViewModel binds(BookReviewEditorViewModel vm);
  }
}
