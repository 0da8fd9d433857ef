/*
 * Registers UseCouponViewModel under its fully qualified class name. KeyModule adds the name to a
 * string set, and BindsModule maps that same name to the view model as a ViewModel.
 */
package com.tornevia.android.bookbox.usecoupon.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UseCouponViewModel_HiltModules {
  private UseCouponViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.bookbox.usecoupon.presentation.UseCouponViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string from KeyModule.provide() exactly, or the set entry and the
     * map entry stop lining up.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.bookbox.usecoupon.presentation.UseCouponViewModel")
    public abstract ViewModel binds(UseCouponViewModel vm);
  }
}
