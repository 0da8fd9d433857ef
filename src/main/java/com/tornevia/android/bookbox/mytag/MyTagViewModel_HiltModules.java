package com.tornevia.android.bookbox.mytag;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers MyTagViewModel with Hilt's view model lookup.
 */
public final class MyTagViewModel_HiltModules {
  private MyTagViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This key must match the StringKey on binds exactly, or the view model is not found.
      return "com.tornevia.android.bookbox.mytag.MyTagViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Places the view model in the map under its class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.mytag.MyTagViewModel")
    public abstract ViewModel binds(MyTagViewModel vm);
  }
}
