/*
 * Registers ExcerptViewModel with Hilt: BindsModule puts it into a map of ViewModel bindings keyed
 * by its fully qualified class name, and KeyModule adds the same name to a set of strings. The two
 * literals are identical, so moving or renaming the class means updating both.
 */
package com.tornevia.android.bookbox.bookexcerptlist.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExcerptViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it is never instantiated.
   */
  private ExcerptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookexcerptlist.presentation.ExcerptViewModel")
    public abstract ViewModel binds(ExcerptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bookexcerptlist.presentation.ExcerptViewModel";
    }
  }
}
