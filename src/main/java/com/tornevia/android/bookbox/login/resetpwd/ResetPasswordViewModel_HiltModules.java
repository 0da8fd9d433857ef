/*
 * Registers ResetPasswordViewModel with Hilt's view-model lookup. KeyModule contributes the
 * class's fully qualified name to a string set, and BindsModule binds the instance under that same
 * string in a map of ViewModel.
 */
package com.tornevia.android.bookbox.login.resetpwd;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey on BindsModule exactly, so the set entry and the map entry name
      // the same key.
      return "com.tornevia.android.bookbox.login.resetpwd.ResetPasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.login.resetpwd.ResetPasswordViewModel")
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }
}
