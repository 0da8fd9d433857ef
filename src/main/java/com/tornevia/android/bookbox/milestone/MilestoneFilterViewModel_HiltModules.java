/*
 * Wires MilestoneFilterViewModel into Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, maps the class name to the view model in a map qualified with
 * HiltViewModelMap. KeyModule, installed in ActivityRetainedComponent, puts the same name into the
 * string set marked HiltViewModelMap.KeySet.
 */
package com.tornevia.android.bookbox.milestone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MilestoneFilterViewModel_HiltModules {
  private MilestoneFilterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal must equal the string KeyModule.provide returns; otherwise the key set
     * and the map no longer point at the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.milestone.MilestoneFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MilestoneFilterViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.tornevia.android.bookbox.milestone.MilestoneFilterViewModel";
    }
  }
}
