/*
 * Registers RenameBooklistViewModel with Hilt: BindsModule places it in a ViewModel map under its
 * qualified class name, and KeyModule contributes the same name to a set of strings.
 */
package com.tornevia.android.bookbox.renamebooklist.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RenameBooklistViewModel_HiltModules {
  private RenameBooklistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.renamebooklist.presentation.RenameBooklistViewModel")
    public abstract ViewModel binds(RenameBooklistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds so the set entry and the map key refer to the same
      // view model.
      return "com.tornevia.android.bookbox.renamebooklist.presentation.RenameBooklistViewModel";
    }
  }
}
