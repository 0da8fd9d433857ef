/*
 * Registers BookDetailViewModel with Hilt's ViewModel lookup. KeyModule adds its class name to a
 * string set, and BindsModule puts the view model into a ViewModel map under that same name.
 */
package com.tornevia.android.bookbox.bookdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookDetailViewModel_HiltModules {
  private BookDetailViewModel_HiltModules(){}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookdetail.BookDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key must stay identical to the string KeyModule returns, or the set entry and the map
     * key stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookdetail.BookDetailViewModel")
    public abstract ViewModel binds(BookDetailViewModel vm);
  }
}
