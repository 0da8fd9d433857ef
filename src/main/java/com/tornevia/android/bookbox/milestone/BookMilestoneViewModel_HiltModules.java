/*
 * Registers BookMilestoneViewModel with Hilt's ViewModel support through two Dagger modules.
 * KeyModule contributes the fully qualified class name to a set of strings, and BindsModule puts
 * the view model into a ViewModel map under that same name. An entry in the key set can only be
 * matched to a map entry if both strings are spelled identically.
 */
package com.tornevia.android.bookbox.milestone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookMilestoneViewModel_HiltModules {
  /**
   * The private constructor means this class is only a container for the two nested modules.
   */
  private BookMilestoneViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.milestone.BookMilestoneViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.milestone.BookMilestoneViewModel")
    public abstract ViewModel binds(BookMilestoneViewModel vm);
  }
}
