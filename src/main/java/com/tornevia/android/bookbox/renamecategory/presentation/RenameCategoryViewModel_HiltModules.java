/*
 * Registers RenameCategoryViewModel with Dagger through two modules. BindsModule puts the class
 * into a map of ViewModel under its fully qualified name, and KeyModule adds the same name to a
 * set of strings.
 */
package com.tornevia.android.bookbox.renamecategory.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RenameCategoryViewModel_HiltModules {
  private RenameCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string in KeyModule.provide; changing only one puts the
     * map key and the set entry out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.renamecategory.presentation.RenameCategoryViewModel")
    public abstract ViewModel binds(RenameCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("StaticStringViewModelKey")
    public static String provide() {
      return "com.tornevia.android.bookbox.renamecategory.presentation.RenameCategoryViewModel";
    }
  }
}
