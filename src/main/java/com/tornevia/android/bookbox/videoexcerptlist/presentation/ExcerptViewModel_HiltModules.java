/*
 * Registers ExcerptViewModel with Hilt in two steps. KeyModule adds the class's fully qualified
 * name to a set of strings. BindsModule maps that same name to the view model inside a ViewModel
 * map.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videoexcerptlist.presentation.ExcerptViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey repeats the text returned by KeyModule.provide, so both multibindings refer to
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videoexcerptlist.presentation.ExcerptViewModel")
    public abstract ViewModel binds(ExcerptViewModel vm);
  }
}
