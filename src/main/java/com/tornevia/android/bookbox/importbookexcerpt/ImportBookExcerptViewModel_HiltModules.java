/*
 * Registers ImportBookExcerptViewModel with Hilt's view model lookup: BindsModule puts the
 * instance into a ViewModel map under its class-name string, and KeyModule adds the same string to
 * a set of keys. The two strings have to match exactly for a key to find its map entry.
 */
package com.tornevia.android.bookbox.importbookexcerpt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImportBookExcerptViewModel_HiltModules {
  private ImportBookExcerptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.importbookexcerpt.ImportBookExcerptViewModel")
    public abstract ViewModel binds(ImportBookExcerptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.importbookexcerpt.ImportBookExcerptViewModel";
    }
  }
}
