/*
 * Registers ImportLinkViewModel with Dagger in two ways: BindsModule puts it into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.tornevia.android.bookbox.importlink;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImportLinkViewModel_HiltModules {
  private ImportLinkViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.importlink.ImportLinkViewModel")
    public abstract ViewModel binds(ImportLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey in BindsModule, so the set entry and the map key name the same
      // class.
      return "com.tornevia.android.bookbox.importlink.ImportLinkViewModel";
    }
  }
}
