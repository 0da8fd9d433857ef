/*
 * Registers VideoConflictViewModel with Hilt. BindsModule puts it into a String-keyed map of
 * ViewModel bindings under its fully qualified class name, and KeyModule adds that same name to a
 * set of strings, so the two literals match.
 */
package com.tornevia.android.bookbox.resourceconflict;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoConflictViewModel_HiltModules  {
  private VideoConflictViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.resourceconflict.VideoConflictViewModel")
    public abstract ViewModel binds(VideoConflictViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.resourceconflict.VideoConflictViewModel";
    }
  }
}
