/*
 * Registers SetResourceTagViewModel under its fully qualified class name. BindsModule adds the
 * view model to a map of ViewModel keyed by that string, and KeyModule adds the string to a key
 * set. Renaming or moving the class means updating both literals together.
 */
package com.tornevia.android.bookbox.setresourcetag.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SetResourceTagViewModel_HiltModules {
  private SetResourceTagViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.setresourcetag.presentation.SetResourceTagViewModel")
    public abstract ViewModel binds(SetResourceTagViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.setresourcetag.presentation.SetResourceTagViewModel";
    }
  }
}
