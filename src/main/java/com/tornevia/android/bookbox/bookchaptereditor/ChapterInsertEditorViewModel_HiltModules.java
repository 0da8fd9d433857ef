/*
 * Registers ChapterInsertEditorViewModel through two Dagger modules. BindsModule puts the instance
 * into a ViewModel map under the class's fully qualified name. KeyModule contributes the same name
 * to a set of strings.
 */
package com.tornevia.android.bookbox.bookchaptereditor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChapterInsertEditorViewModel_HiltModules {
  private ChapterInsertEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.bookchaptereditor.ChapterInsertEditorViewModel")
    public abstract ViewModel binds(ChapterInsertEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey value in BindsModule.
      return "com.tornevia.android.bookbox.bookchaptereditor.ChapterInsertEditorViewModel";
    }
  }
}
