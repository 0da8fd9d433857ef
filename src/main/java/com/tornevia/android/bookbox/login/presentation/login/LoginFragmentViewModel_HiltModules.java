/*
 * Registers LoginFragmentViewModel with Dagger multibindings. BindsModule places the view model
 * into a ViewModel map keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package com.tornevia.android.bookbox.login.presentation.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginFragmentViewModel_HiltModules {
  private LoginFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.login.presentation.login.LoginFragmentViewModel")
    public abstract ViewModel binds(LoginFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the StringKey on BindsModule.binds character for character.
      return "com.tornevia.android.bookbox.login.presentation.login.LoginFragmentViewModel";
    }
  }
}
