/*
 * Registers VideoDetailViewModel with Hilt. BindsModule puts the view model into a map of
 * ViewModel keyed by its class name, and KeyModule adds that same name to a set of strings. The
 * two string literals must match exactly.
 */
package com.tornevia.android.bookbox.videodetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoDetailViewModel_HiltModules {
  private VideoDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic; the map entry is built through VideoDetailViewModel's own
     * binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videodetail.VideoDetailViewModel")
    public abstract ViewModel binds(VideoDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videodetail.VideoDetailViewModel";
    }
  }
}
