/*
 * Registers MilestoneStatsViewModel with the ViewModel multibindings. BindsModule adds the view
 * model to a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds
 * that same name to a set of strings, so the two literals hold the same string.
 */
package com.tornevia.android.bookbox.milestonestats;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MilestoneStatsViewModel_HiltModules {
  private MilestoneStatsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.milestonestats.MilestoneStatsViewModel")
    public abstract ViewModel binds(MilestoneStatsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.milestonestats.MilestoneStatsViewModel";
    }
  }
}
