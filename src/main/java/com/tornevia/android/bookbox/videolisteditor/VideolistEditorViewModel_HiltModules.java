/*
 * Hooks VideolistEditorViewModel into Hilt's view model lookup. BindsModule maps the class's fully
 * qualified name to the view model in a Map<String, ViewModel>. KeyModule contributes the
 * identical name to a Set<String>. Both literals must match the class name and each other.
 */
package com.tornevia.android.bookbox.videolisteditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideolistEditorViewModel_HiltModules {
  private VideolistEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videolisteditor.VideolistEditorViewModel")
    public abstract ViewModel binds(VideolistEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videolisteditor.VideolistEditorViewModel";
    }
  }
}
