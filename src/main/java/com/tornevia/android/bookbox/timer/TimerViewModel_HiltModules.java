/*
 * Holds the two Hilt modules that register TimerViewModel. KeyModule contributes its fully
 * qualified class name to a set of strings, and BindsModule maps that name to the instance as a
 * ViewModel.
 */
package com.tornevia.android.bookbox.timer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimerViewModel_HiltModules {
  private TimerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.timer.TimerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.timer.TimerViewModel")
    public abstract ViewModel binds(TimerViewModel vm);
  }
}
