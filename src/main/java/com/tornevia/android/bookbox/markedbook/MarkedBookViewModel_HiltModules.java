/*
 * Registers MarkedBookViewModel in two Dagger multibindings. BindsModule maps the view model into
 * a ViewModel map keyed by its fully qualified class name, and KeyModule contributes the same name
 * to a set of strings.
 */
package com.tornevia.android.bookbox.markedbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarkedBookViewModel_HiltModules {
  private MarkedBookViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.markedbook.MarkedBookViewModel")
    public abstract ViewModel binds(MarkedBookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.markedbook.MarkedBookViewModel";
    }
  }
}
