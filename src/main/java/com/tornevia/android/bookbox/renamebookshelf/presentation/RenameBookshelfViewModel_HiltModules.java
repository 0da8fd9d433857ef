/*
 * Registers RenameBookshelfViewModel with Dagger in two ways. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings.
 */
package com.tornevia.android.bookbox.renamebookshelf.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RenameBookshelfViewModel_HiltModules {
  private RenameBookshelfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide are the same text, so changing one
     * without the other would leave the set and the map naming different entries.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.renamebookshelf.presentation.RenameBookshelfViewModel")
    public abstract ViewModel binds(RenameBookshelfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.renamebookshelf.presentation.RenameBookshelfViewModel";
    }
  }
}
