/*
 * Registers MonthlySummarizeViewModel with Dagger through two modules. BindsModule puts the class
 * into a map of ViewModel under its fully qualified name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.tornevia.android.bookbox.monthlysummarize.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MonthlySummarizeViewModel_HiltModules {
  private MonthlySummarizeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must stay identical, so renaming or
     * moving the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.monthlysummarize.presentation.MonthlySummarizeViewModel")
    public abstract ViewModel binds(MonthlySummarizeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("StaticStringViewModelKey")
    public static String provide() {
      return "com.tornevia.android.bookbox.monthlysummarize.presentation.MonthlySummarizeViewModel";
    }
  }
}
