/*
 * Registers ChapterEditorViewModel through two Dagger modules. BindsModule places the instance in
 * a ViewModel map under the class's fully qualified name. KeyModule adds that same name to a set
 * of strings.
 */
package com.tornevia.android.bookbox.bookchaptereditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChapterEditorViewModel_HiltModules {
  private ChapterEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string KeyModule returns must stay identical for the two entries to
     * line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookchaptereditor.ChapterEditorViewModel")
    public abstract ViewModel binds(ChapterEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule, character for character.
      return "com.tornevia.android.bookbox.bookchaptereditor.ChapterEditorViewModel";
    }
  }
}
