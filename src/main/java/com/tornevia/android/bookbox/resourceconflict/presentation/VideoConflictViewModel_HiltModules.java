/*
 * Registers VideoConflictViewModel in two multibindings: BindsModule maps its fully qualified
 * class name to the instance as a ViewModel, and KeyModule adds that same name to a set of
 * strings.
 */
package com.tornevia.android.bookbox.resourceconflict.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoConflictViewModel_HiltModules {
  private VideoConflictViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.resourceconflict.presentation.VideoConflictViewModel")
    public abstract ViewModel binds(VideoConflictViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the map key in BindsModule exactly, since both bindings name the same view
      // model.
      return "com.tornevia.android.bookbox.resourceconflict.presentation.VideoConflictViewModel";
    }
  }
}
