/*
 * Registers BookStatusTimelineViewModel under a key string equal to its fully qualified class
 * name. BindsModule maps that key to the view model in a map of ViewModel, and KeyModule adds the
 * same key to a set of strings. The two literals have to stay identical.
 */
package com.tornevia.android.bookbox.statustimeline.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookStatusTimelineViewModel_HiltModules {
  private BookStatusTimelineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.statustimeline.presentation.BookStatusTimelineViewModel")
    public abstract ViewModel binds(BookStatusTimelineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.statustimeline.presentation.BookStatusTimelineViewModel";
    }
  }
}
