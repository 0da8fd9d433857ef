/*
 * Registers VideoHomeViewModel with the dependency graph. BindsModule maps the view model under
 * its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.tornevia.android.bookbox.videohomenew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoHomeViewModel_HiltModules {
  private VideoHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videohomenew.VideoHomeViewModel")
    public abstract ViewModel binds(VideoHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videohomenew.VideoHomeViewModel";
    }
  }
}
