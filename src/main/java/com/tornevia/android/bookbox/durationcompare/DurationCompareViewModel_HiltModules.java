/*
 * Registers DurationCompareViewModel with Hilt: BindsModule adds it to a String-keyed map of
 * ViewModel bindings, and KeyModule adds the same class-name string to a set of keys.
 */
package com.tornevia.android.bookbox.durationcompare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DurationCompareViewModel_HiltModules {
  private DurationCompareViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.durationcompare.DurationCompareViewModel")
    public abstract ViewModel binds(DurationCompareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly, because both entries name
      // the same view model.
      return "com.tornevia.android.bookbox.durationcompare.DurationCompareViewModel";
    }
  }
}
