/*
 * Registers BookPublicEditorViewModel with Hilt's view model lookup: BindsModule puts it into a
 * map under its class name, and KeyModule adds that same name to a string set.
 */
package com.tornevia.android.bookbox.bookpubliceditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookPublicEditorViewModel_HiltModules {
  private BookPublicEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookpubliceditor.BookPublicEditorViewModel")
    public abstract ViewModel binds(BookPublicEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey in BindsModule; both must change together if the class is
      // renamed or moved.
      return "com.tornevia.android.bookbox.bookpubliceditor.BookPublicEditorViewModel";
    }
  }
}
