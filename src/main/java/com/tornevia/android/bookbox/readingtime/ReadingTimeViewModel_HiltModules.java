/*
 * Registers ReadingTimeViewModel with Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule maps that same string to the view model
 * typed as ViewModel, so the two keys must stay identical.
 */
package com.tornevia.android.bookbox.readingtime;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.readingtime.ReadingTimeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.readingtime.ReadingTimeViewModel")
    public abstract ViewModel binds(ReadingTimeViewModel vm);
  }
}
