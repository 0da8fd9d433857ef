/*
 * Registers BookMarkDialogViewModel with Hilt: BindsModule maps the fully qualified class name to
 * the view model as a ViewModel entry, and KeyModule contributes that same name to a set of
 * strings.
 */
package com.tornevia.android.bookbox.bookmark;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookMarkDialogViewModel_HiltModules {
  private BookMarkDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookmark.BookMarkDialogViewModel")
    public abstract ViewModel binds(BookMarkDialogViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey on binds above.
      return "com.tornevia.android.bookbox.bookmark.BookMarkDialogViewModel";
    }
  }
}
