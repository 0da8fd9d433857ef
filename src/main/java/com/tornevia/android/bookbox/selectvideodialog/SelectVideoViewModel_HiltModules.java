/*
 * Registers SelectVideoViewModel with Hilt under its fully qualified class name. BindsModule puts
 * the view model into a String-keyed ViewModel map, and KeyModule adds the same name to a String
 * set. The two literals name the same entry and must be kept identical.
 */
package com.tornevia.android.bookbox.selectvideodialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectVideoViewModel_HiltModules {
  private SelectVideoViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.selectvideodialog.SelectVideoViewModel")
    public abstract ViewModel binds(SelectVideoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.selectvideodialog.SelectVideoViewModel";
    }
  }
}
