/*
 * Registers ResetPasswordFragmentViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into a String-keyed map of ViewModel bindings. KeyModule adds the same class name
 * to a set of String keys.
 */
package com.tornevia.android.bookbox.login.presentation.resetpwd;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordFragmentViewModel_HiltModules {
  private ResetPasswordFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's fully qualified class name, and it must match the KeyModule
     * string exactly so that both entries refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.login.presentation.resetpwd.ResetPasswordFragmentViewModel")
    public abstract ViewModel binds(ResetPasswordFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.login.presentation.resetpwd.ResetPasswordFragmentViewModel";
    }
  }
}
