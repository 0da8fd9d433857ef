/*
 * Registers CrewEditorViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts the view model into a map of ViewModel keyed by that string, and KeyModule adds
 * the same string to a set of strings.
 */
package com.tornevia.android.bookbox.creweditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CrewEditorViewModel_HiltModules {
  private CrewEditorViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.creweditor.CrewEditorViewModel")
    public abstract ViewModel binds(CrewEditorViewModel vm);
  }

  /**
   * KeyModule returns the same literal as the StringKey above, so changing one without the other
   * leaves them different.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.creweditor.CrewEditorViewModel";
    }
  }
}
