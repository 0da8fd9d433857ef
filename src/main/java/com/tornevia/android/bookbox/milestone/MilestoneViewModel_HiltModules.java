/*
 * Registers MilestoneViewModel by its fully qualified class name in two places: as a string-keyed
 * entry in a ViewModel map through BindsModule, and as a plain string in a set through KeyModule.
 * The two literals have to stay equal for the key to reach the binding.
 */
package com.tornevia.android.bookbox.milestone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MilestoneViewModel_HiltModules {
  private MilestoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.milestone.MilestoneViewModel")
    public abstract ViewModel binds(MilestoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.milestone.MilestoneViewModel";
    }
  }
}
