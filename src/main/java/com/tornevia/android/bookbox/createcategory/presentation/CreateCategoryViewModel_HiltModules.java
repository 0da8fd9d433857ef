/*
 * Registers CreateCategoryViewModel with Hilt. BindsModule puts the view model into a map of
 * ViewModel bindings keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package com.tornevia.android.bookbox.createcategory.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateCategoryViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a namespace for the two nested modules only.
   */
  private CreateCategoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.createcategory.presentation.CreateCategoryViewModel")
    public abstract ViewModel binds(CreateCategoryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on binds, or the key set and the map
      // entry would not match.
      return "com.tornevia.android.bookbox.createcategory.presentation.CreateCategoryViewModel";
    }
  }
}
