/*
 * Registers TimelineBookExcerptViewModel through Dagger multibindings in two nested modules.
 * BindsModule adds the view model to a map of ViewModel keyed by its fully qualified class name,
 * and KeyModule contributes that same name to a set of strings.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimelineBookExcerptViewModel_HiltModules {
  private TimelineBookExcerptViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.timelinebookexcerpt.TimelineBookExcerptViewModel")
    public abstract ViewModel binds(TimelineBookExcerptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the map key on binds() exactly, so the set entry and the map entry refer
      // to the same view model.
      return "com.tornevia.android.bookbox.timelinebookexcerpt.TimelineBookExcerptViewModel";
    }
  }
}
