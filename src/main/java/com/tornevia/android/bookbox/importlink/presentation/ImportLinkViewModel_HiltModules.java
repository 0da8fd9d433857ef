/*
 * Registers ImportLinkViewModel with Dagger multibindings. BindsModule puts the view model into a
 * map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a set
 * of strings.
 */
package com.tornevia.android.bookbox.importlink.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImportLinkViewModel_HiltModules {
  private ImportLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.importlink.presentation.ImportLinkViewModel")
    public abstract ViewModel binds(ImportLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same fully qualified class name as the StringKey on BindsModule.binds above.
      return "com.tornevia.android.bookbox.importlink.presentation.ImportLinkViewModel";
    }
  }
}
