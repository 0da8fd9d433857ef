/*
 * Declares two Dagger modules for ExportDataViewModel: BindsModule adds the instance to a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule contributes that same name to a
 * set of Strings.
 */
package com.tornevia.android.bookbox.exportdata;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExportDataViewModel_HiltModules {
  private ExportDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.exportdata.ExportDataViewModel")
    public abstract ViewModel binds(ExportDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey on binds so the set entry names the map key.
      return "com.tornevia.android.bookbox.exportdata.ExportDataViewModel";
    }
  }
}
