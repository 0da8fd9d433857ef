/*
 * Adds PublicVideolistViewModel to a string set and to a string-keyed ViewModel map, using its
 * full class name in both. The outer class cannot be instantiated and only holds the two modules.
 */
package com.tornevia.android.bookbox.publiccollection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PublicVideolistViewModel_HiltModules {
  private PublicVideolistViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.publiccollection.PublicVideolistViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string returned by KeyModule.provide have to match, so changing one
     * literal without the other splits the two registrations.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.publiccollection.PublicVideolistViewModel")
    public abstract ViewModel binds(PublicVideolistViewModel vm);
  }
}
