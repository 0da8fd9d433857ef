/*
 * Hilt modules that register VideoEditorViewModel. BindsModule puts it into a ViewModel map under
 * its class name, and KeyModule adds that same name to a string set.
 */
package com.tornevia.android.bookbox.videoeditor.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoEditorViewModel_HiltModules {
  private VideoEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videoeditor.presentation.VideoEditorViewModel")
    public abstract ViewModel binds(VideoEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Literal class name, kept identical to the map key in BindsModule.
      return "com.tornevia.android.bookbox.videoeditor.presentation.VideoEditorViewModel";
    }
  }
}
