/*
 * Registers MyTagViewModel with Hilt's view model lookup in two parts. KeyModule, installed in the
 * activity-retained component, adds the class name to the key set. BindsModule, installed in the
 * view model component, maps the same name to MyTagViewModel as a ViewModel. Both strings must
 * stay identical so each key has a map entry.
 */
package com.tornevia.android.bookbox.mytag;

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

public final class MyTagViewModel_HiltModules {
  private MyTagViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.tornevia.android.bookbox.mytag.MyTagViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.mytag.MyTagViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyTagViewModel vm);
  }
}
