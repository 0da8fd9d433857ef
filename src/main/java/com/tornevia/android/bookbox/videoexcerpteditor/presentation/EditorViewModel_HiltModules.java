/*
 * Registers EditorViewModel with Hilt through two Dagger modules. BindsModule adds it to a
 * multibound map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a multibound set of strings. Both strings must stay identical.
 */
package com.tornevia.android.bookbox.videoexcerpteditor.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditorViewModel_HiltModules {
  private EditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal KeyModule.provide's string, so renaming or moving EditorViewModel
     * means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.videoexcerpteditor.presentation.EditorViewModel")
    public abstract ViewModel binds(EditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes EditorViewModel's class name to a set of strings collected across every view
     * model that has these modules.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.videoexcerpteditor.presentation.EditorViewModel";
    }
  }
}
