/*
 * Registers ImportVideoCollectionViewModel with Dagger under its fully qualified class name:
 * KeyModule contributes that name to a string set, and BindsModule maps the same string to the
 * view model, so the two literals must stay identical if the class is renamed or moved.
 */
package com.tornevia.android.bookbox.importcollection;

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
      return "com.tornevia.android.bookbox.importcollection.ImportVideoCollectionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.importcollection.ImportVideoCollectionViewModel")
    public abstract ViewModel binds(ImportVideoCollectionViewModel vm);
  }
}
