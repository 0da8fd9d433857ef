/*
 * Registers DouBanRankVideosViewModel with Dagger in two matching ways: BindsModule adds the
 * instance to a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a string set. Both literals are equal, so a key from the set finds its map entry.
 */
package com.tornevia.android.bookbox.doubanrank;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DouBanRankVideosViewModel_HiltModules {
  private DouBanRankVideosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.doubanrank.DouBanRankVideosViewModel")
    public abstract ViewModel binds(DouBanRankVideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.doubanrank.DouBanRankVideosViewModel";
    }
  }
}
