/*
 * Registers VideoPublicEditorViewModel with Hilt's view model support. KeyModule contributes the
 * class's full name to a multibound set of strings, and BindsModule maps that same name to the
 * view model in a multibound ViewModel map.
 */
package com.tornevia.android.bookbox.videopubliceditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoPublicEditorViewModel_HiltModules {
  private VideoPublicEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey in BindsModule exactly, so that the set entry and the map
      // key refer to the same view model.
      return "com.tornevia.android.bookbox.videopubliceditor.VideoPublicEditorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videopubliceditor.VideoPublicEditorViewModel")
    public abstract ViewModel binds(VideoPublicEditorViewModel vm);
  }
}
