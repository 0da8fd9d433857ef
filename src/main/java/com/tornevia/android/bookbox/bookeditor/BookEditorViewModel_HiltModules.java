/*
 * Holds two Hilt modules that share one class-name string. BindsModule adds BookEditorViewModel to
 * a String-keyed map of ViewModel bindings, and KeyModule adds the same string to a set. The two
 * literals are identical, so the map key and the set entry name the same class.
 */
package com.tornevia.android.bookbox.bookeditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookEditorViewModel_HiltModules {
  private BookEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookeditor.BookEditorViewModel")
    public abstract ViewModel binds(BookEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookeditor.BookEditorViewModel";
    }
  }
}
