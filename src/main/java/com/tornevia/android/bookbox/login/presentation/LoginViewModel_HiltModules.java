/*
 * Registers LoginViewModel with Dagger multibindings. BindsModule adds the view model to a
 * ViewModel map under its fully qualified class name. KeyModule contributes that same name to a
 * set of strings.
 */
package com.tornevia.android.bookbox.login.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.login.presentation.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the StringKey on BindsModule.binds.
      return "com.tornevia.android.bookbox.login.presentation.LoginViewModel";
    }
  }
}
