/*
 * Registers AuthorSelectorViewModel with Hilt's view model lookup. BindsModule places the view
 * model in a ViewModel map keyed by its fully qualified class name, and KeyModule contributes that
 * same name to a string set.
 */
package com.tornevia.android.bookbox.authorselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthorSelectorViewModel_HiltModules {
  private AuthorSelectorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.authorselector.AuthorSelectorViewModel")
    public abstract ViewModel binds(AuthorSelectorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the set entry and the map key no longer
      // line up.
      return "com.tornevia.android.bookbox.authorselector.AuthorSelectorViewModel";
    }
  }
}
