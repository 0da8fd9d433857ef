/*
 * Registers ExportPosterViewModel with two Dagger multibinding modules. BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a string set.
 */
package com.tornevia.android.bookbox.exportposter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExportPosterViewModel_HiltModules {
  private ExportPosterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.exportposter.ExportPosterViewModel")
    public abstract ViewModel binds(ExportPosterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.exportposter.ExportPosterViewModel";
    }
  }
}
