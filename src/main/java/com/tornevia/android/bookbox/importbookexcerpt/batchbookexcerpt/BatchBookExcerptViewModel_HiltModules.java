/*
 * Registers BatchBookExcerptViewModel with Hilt: BindsModule maps its class-name string to the
 * instance as a ViewModel, and KeyModule contributes that same string to a set of keys. Renaming
 * the class or package means updating both strings together, or the key and the map entry no
 * longer line up.
 */
package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BatchBookExcerptViewModel_HiltModules {
  private BatchBookExcerptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt.BatchBookExcerptViewModel")
    public abstract ViewModel binds(BatchBookExcerptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt.BatchBookExcerptViewModel";
    }
  }
}
