/*
 * Builds a new UseCouponViewModel on every get() by pulling one UseCoupon and one
 * DispatchersProvider from the stored Providers. newInstance is the direct path for callers that
 * already hold both values.
 */
package com.tornevia.android.bookbox.usecoupon.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.usecoupon.usecase.UseCoupon;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCouponViewModel_Factory implements Factory<UseCouponViewModel> {
  private final Provider<UseCoupon> useCouponProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UseCouponViewModel_Factory(Provider<UseCoupon> useCouponProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.useCouponProvider = useCouponProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UseCouponViewModel get() {
    // The order here is the use case first and dispatchers second, unlike the genre factories,
    // because it follows the UseCouponViewModel constructor.
    return newInstance(useCouponProvider.get(), dispatchersProvider.get());
  }

  public static UseCouponViewModel_Factory create(Provider<UseCoupon> useCouponProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UseCouponViewModel_Factory(useCouponProvider, dispatchersProvider);
  }

  public static UseCouponViewModel newInstance(UseCoupon useCoupon,
      DispatchersProvider dispatchersProvider) {
    return new UseCouponViewModel(useCoupon, dispatchersProvider);
  }
}
