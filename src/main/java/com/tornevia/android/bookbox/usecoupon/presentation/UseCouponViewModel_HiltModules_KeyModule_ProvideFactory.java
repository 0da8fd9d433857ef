/*
 * Supplies the coupon view model's key string through a stateless Factory. get() and the static
 * provide() both return KeyModule.provide() after a null check, and create() always returns the
 * one shared instance.
 */
package com.tornevia.android.bookbox.usecoupon.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UseCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() raises a NullPointerException here instead of entering the
    // set.
    return Preconditions.checkNotNullFromProvides(UseCouponViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UseCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UseCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
