/*
 * Registers UserTagBooksViewModel with Dagger. BindsModule puts it into a ViewModel map keyed by
 * its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.tornevia.android.bookbox.usertagbooks.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserTagBooksViewModel_HiltModules {
  private UserTagBooksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.usertagbooks.presentation.UserTagBooksViewModel")
    public abstract ViewModel binds(UserTagBooksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey above character for character, or the set entry won't find
      // the map entry.
      return "com.tornevia.android.bookbox.usertagbooks.presentation.UserTagBooksViewModel";
    }
  }
}
