/*
 * Registers UpdateVideoCategoryViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into a ViewModel map keyed by its fully qualified class name. KeyModule adds the
 * same name to a string set, and because the strings match, a name from the set also finds the map
 * entry.
 */
package com.tornevia.android.bookbox.updatecategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateVideoCategoryViewModel_HiltModules {
  private UpdateVideoCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.updatecategory.UpdateVideoCategoryViewModel")
    public abstract ViewModel binds(UpdateVideoCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.updatecategory.UpdateVideoCategoryViewModel";
    }
  }
}
