/*
 * Registers CreateBookshelfViewModel in two multibindings. BindsModule adds it to a map of
 * ViewModel bindings under its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.tornevia.android.bookbox.createbookshelf.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateBookshelfViewModel_HiltModules {
  private CreateBookshelfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide are identical. Change both together if
     * the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.createbookshelf.presentation.CreateBookshelfViewModel")
    public abstract ViewModel binds(CreateBookshelfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.tornevia.android.bookbox.createbookshelf.presentation.CreateBookshelfViewModel";
    }
  }
}
