/*
 * Registers BookHomeFilterViewModel with Hilt through two Dagger modules that both use its fully
 * qualified class name as the key.
 */
package com.tornevia.android.bookbox.resourcefilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookHomeFilterViewModel_HiltModules {
  private BookHomeFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a ViewModel map under that name. The name must match the string
     * KeyModule adds to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.resourcefilter.BookHomeFilterViewModel")
    public abstract ViewModel binds(BookHomeFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.resourcefilter.BookHomeFilterViewModel";
    }
  }
}
