/*
 * Registers UpdateBookCategoryViewModel with Hilt through two Dagger modules. BindsModule maps the
 * view model's fully qualified class name to the instance inside a ViewModel map. KeyModule adds
 * the identical name to a string set, so a name read from the set also locates the matching map
 * entry.
 */
package com.tornevia.android.bookbox.updatecategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateBookCategoryViewModel_HiltModules {
  private UpdateBookCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.updatecategory.UpdateBookCategoryViewModel")
    public abstract ViewModel binds(UpdateBookCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.updatecategory.UpdateBookCategoryViewModel";
    }
  }
}
