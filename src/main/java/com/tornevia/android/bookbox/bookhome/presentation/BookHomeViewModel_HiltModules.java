/*
 * Registers BookHomeViewModel with Hilt: BindsModule contributes it to a map of ViewModel bindings
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 * Both literals must be kept in step if the class moves.
 */
package com.tornevia.android.bookbox.bookhome.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookHomeViewModel_HiltModules {
  /**
   * A holder for the nested modules that is never instantiated.
   */
  private BookHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed; Dagger maps the key to the existing BookHomeViewModel binding, exposed as
     * a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookhome.presentation.BookHomeViewModel")
    public abstract ViewModel binds(BookHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookhome.presentation.BookHomeViewModel";
    }
  }
}
