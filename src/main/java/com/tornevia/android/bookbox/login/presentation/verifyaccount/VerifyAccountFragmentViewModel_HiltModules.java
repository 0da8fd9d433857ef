/*
 * Registers VerifyAccountFragmentViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into a String-keyed map of ViewModel bindings. KeyModule contributes the same
 * class name to a set of String keys, so the two entries line up.
 */
package com.tornevia.android.bookbox.login.presentation.verifyaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyAccountFragmentViewModel_HiltModules {
  private VerifyAccountFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name, and it must equal the KeyModule string
     * exactly or the two entries stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.login.presentation.verifyaccount.VerifyAccountFragmentViewModel")
    public abstract ViewModel binds(VerifyAccountFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.login.presentation.verifyaccount.VerifyAccountFragmentViewModel";
    }
  }
}
