/*
 * Registers BookEditorViewModel for Hilt in two halves. KeyModule adds the class name to a set of
 * String keys, and BindsModule puts the view model into a ViewModel map under the same string. The
 * two strings must match exactly, or the key set and the map disagree about which view model
 * exists.
 */
package com.tornevia.android.bookbox.bookeditor.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * @hide use {@link BookEditorViewModel} instead.
 */
public final class BookEditorViewModel_HiltModules {
  /**
   * Provides the {@link String} used as the {@link dagger.multibindings.StringKey} to bind
   * this {@code ViewModel}.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookeditor.presentation.BookEditorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the concrete view model as a ViewModel, so no extra provider method is needed for the
     * map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookeditor.presentation.BookEditorViewModel")
    public abstract ViewModel binds(BookEditorViewModel vm);
  }

  private BookEditorViewModel_HiltModules() {}
}
