/*
 * Registers YearPosterViewModel with Hilt's view model lookup. BindsModule binds it into a map of
 * ViewModel under its fully qualified class name, and KeyModule adds the same name to a set of
 * strings.
 */
package com.tornevia.android.bookbox.yearposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class YearPosterViewModel_HiltModules {
  private YearPosterViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.yearposter.YearPosterViewModel")
    public abstract ViewModel binds(YearPosterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the StringKey that BindsModule uses for the map entry.
      return "com.tornevia.android.bookbox.yearposter.YearPosterViewModel";
    }
  }
}
