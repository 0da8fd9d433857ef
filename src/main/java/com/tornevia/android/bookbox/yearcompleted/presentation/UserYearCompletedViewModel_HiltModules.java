/*
 * Registers UserYearCompletedViewModel for Hilt's view model lookup. BindsModule puts the instance
 * into a map of ViewModel keyed by the class's fully qualified name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.tornevia.android.bookbox.yearcompleted.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserYearCompletedViewModel_HiltModules {
  private UserYearCompletedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide, so both registrations
     * name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.yearcompleted.presentation.UserYearCompletedViewModel")
    public abstract ViewModel binds(UserYearCompletedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.yearcompleted.presentation.UserYearCompletedViewModel";
    }
  }
}
