/*
 * Registers SetResourceLinkViewModel for lookup by its fully qualified class name. BindsModule
 * puts the view model into a string-keyed map of ViewModel, and KeyModule adds the same name to a
 * set of strings. The two literals must match exactly, or the map entry will not be found.
 */
package com.tornevia.android.bookbox.setresourcelink.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SetResourceLinkViewModel_HiltModules {
  private SetResourceLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.setresourcelink.presentation.SetResourceLinkViewModel")
    public abstract ViewModel binds(SetResourceLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.setresourcelink.presentation.SetResourceLinkViewModel";
    }
  }
}
