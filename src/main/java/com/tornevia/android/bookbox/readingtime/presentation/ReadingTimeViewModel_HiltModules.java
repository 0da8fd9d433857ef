/*
 * Registers ReadingTimeViewModel with Hilt: BindsModule adds it to a ViewModel map keyed by its
 * qualified class name, and KeyModule adds that name to a set of strings.
 */
package com.tornevia.android.bookbox.readingtime.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReadingTimeViewModel_HiltModules {
  private ReadingTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.readingtime.presentation.ReadingTimeViewModel")
    public abstract ViewModel binds(ReadingTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above so the key set and the map entry match.
      return "com.tornevia.android.bookbox.readingtime.presentation.ReadingTimeViewModel";
    }
  }
}
