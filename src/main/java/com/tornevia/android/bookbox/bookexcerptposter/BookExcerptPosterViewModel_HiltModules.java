/*
 * Registers BookExcerptPosterViewModel with Hilt's view model multibindings. BindsModule maps the
 * fully qualified class name to the instance in a ViewModel map, and KeyModule contributes the
 * same name to a string set. The two literals have to match for the key lookup to find the map
 * entry.
 */
package com.tornevia.android.bookbox.bookexcerptposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookExcerptPosterViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is not meant to be
   * instantiated.
   */
  private BookExcerptPosterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterViewModel")
    public abstract ViewModel binds(BookExcerptPosterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookexcerptposter.BookExcerptPosterViewModel";
    }
  }
}
