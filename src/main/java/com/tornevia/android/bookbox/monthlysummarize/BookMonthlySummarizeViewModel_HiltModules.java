/*
 * Registers BookMonthlySummarizeViewModel with Hilt's ViewModel support. KeyModule puts the view
 * model's fully qualified class name into a string set. BindsModule binds the view model into a
 * ViewModel map under the same name. A key in the set only corresponds to a map entry when both
 * strings are identical, so a change to one must be copied to the other.
 */
package com.tornevia.android.bookbox.monthlysummarize;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookMonthlySummarizeViewModel_HiltModules {
  /**
   * The private constructor keeps this class purely as a container for the two nested modules.
   */
  private BookMonthlySummarizeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.monthlysummarize.BookMonthlySummarizeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.monthlysummarize.BookMonthlySummarizeViewModel")
    public abstract ViewModel binds(BookMonthlySummarizeViewModel vm);
  }
}
