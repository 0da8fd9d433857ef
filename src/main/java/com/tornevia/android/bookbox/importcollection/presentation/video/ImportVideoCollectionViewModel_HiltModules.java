/*
 * Registers ImportVideoCollectionViewModel with Dagger multibindings. KeyModule contributes the
 * ViewModel's fully qualified class name to a set of strings. BindsModule binds the ViewModel into
 * a map of ViewModel keyed by that identical string. The outer class and KeyModule have private
 * constructors, and BindsModule is abstract with a private constructor.
 */
package com.tornevia.android.bookbox.importcollection.presentation.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImportVideoCollectionViewModel_HiltModules {
  private ImportVideoCollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.importcollection.presentation.video.ImportVideoCollectionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.importcollection.presentation.video.ImportVideoCollectionViewModel")
    public abstract ViewModel binds(ImportVideoCollectionViewModel vm);
  }
}
