/*
 * Registers MarkedVideoViewModel with two Dagger multibinding modules. BindsModule places the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds that
 * identical name to a string set.
 */
package com.tornevia.android.bookbox.markedvideo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarkedVideoViewModel_HiltModules {
  private MarkedVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule.provide must remain the same.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.markedvideo.MarkedVideoViewModel")
    public abstract ViewModel binds(MarkedVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.markedvideo.MarkedVideoViewModel";
    }
  }
}
