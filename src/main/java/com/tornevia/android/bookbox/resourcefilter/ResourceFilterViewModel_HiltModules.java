/*
 * Registers ResourceFilterViewModel with Hilt through two Dagger modules. BindsModule maps the
 * view model's fully qualified class name to the instance in a ViewModel map. KeyModule adds the
 * same name to a string set. The two strings are identical, so a name taken from the set also
 * finds its entry in the map.
 */
package com.tornevia.android.bookbox.resourcefilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResourceFilterViewModel_HiltModules {
  private ResourceFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.resourcefilter.ResourceFilterViewModel")
    public abstract ViewModel binds(ResourceFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.resourcefilter.ResourceFilterViewModel";
    }
  }
}
