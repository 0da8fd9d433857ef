/*
 * Registers PublisherSquareViewModel with Dagger multibindings. BindsModule maps it under a String
 * key in the ViewModel map, and KeyModule adds that same class name to a set of strings.
 */
package com.tornevia.android.bookbox.publishersquare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PublisherSquareViewModel_HiltModules {
  private PublisherSquareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.publishersquare.PublisherSquareViewModel")
    public abstract ViewModel binds(PublisherSquareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey on BindsModule.binds, or the set and map entries
      // disagree.
      return "com.tornevia.android.bookbox.publishersquare.PublisherSquareViewModel";
    }
  }
}
