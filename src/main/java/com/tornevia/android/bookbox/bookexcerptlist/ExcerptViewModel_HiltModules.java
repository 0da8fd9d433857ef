/*
 * Registers ExcerptViewModel with Hilt's view model multibindings. BindsModule puts the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds the same name to a
 * string set. The two literals must stay identical for the key to match the map entry.
 */
package com.tornevia.android.bookbox.bookexcerptlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExcerptViewModel_HiltModules {
  private ExcerptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookexcerptlist.ExcerptViewModel")
    public abstract ViewModel binds(ExcerptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookexcerptlist.ExcerptViewModel";
    }
  }
}
