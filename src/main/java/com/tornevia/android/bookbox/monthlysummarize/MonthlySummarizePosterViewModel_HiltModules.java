/*
 * Registers MonthlySummarizePosterViewModel with Hilt's ViewModel support through two Dagger
 * modules. KeyModule adds the view model's fully qualified class name to a string set. BindsModule
 * places the view model into a ViewModel map under that same name. A set entry and its map entry
 * line up only when the two strings are identical, so renaming the class means updating both.
 */
package com.tornevia.android.bookbox.monthlysummarize;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MonthlySummarizePosterViewModel_HiltModules {
  /**
   * The private constructor leaves this class holding nothing but the nested modules.
   */
  private MonthlySummarizePosterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.monthlysummarize.MonthlySummarizePosterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.monthlysummarize.MonthlySummarizePosterViewModel")
    public abstract ViewModel binds(MonthlySummarizePosterViewModel vm);
  }
}
