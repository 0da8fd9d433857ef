/*
 * Registers BindTmdbVideoViewModel with Dagger multibindings. BindsModule adds the view model to a
 * ViewModel map under its fully qualified class name, and KeyModule contributes that same name to
 * a string set. The two strings must match exactly, or a lookup by key would miss the binding.
 */
package com.tornevia.android.bookbox.bindtmdbdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BindTmdbVideoViewModel_HiltModules {
  private BindTmdbVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bindtmdbdialog.BindTmdbVideoViewModel")
    public abstract ViewModel binds(BindTmdbVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.bindtmdbdialog.BindTmdbVideoViewModel";
    }
  }
}
