/*
 * Registers RegisterFragmentViewModel with Dagger multibindings. BindsModule puts the view model
 * into a ViewModel map keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package com.tornevia.android.bookbox.login.presentation.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterFragmentViewModel_HiltModules {
  private RegisterFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.login.presentation.register.RegisterFragmentViewModel")
    public abstract ViewModel binds(RegisterFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is the same fully qualified name used as the StringKey on BindsModule.binds.
      return "com.tornevia.android.bookbox.login.presentation.register.RegisterFragmentViewModel";
    }
  }
}
