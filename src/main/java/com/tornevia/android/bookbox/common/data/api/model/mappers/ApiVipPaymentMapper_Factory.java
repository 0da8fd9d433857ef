/*
 * Hands Dagger new ApiVipPaymentMapper objects. With no dependencies, the factory stores nothing
 * and get() delegates straight to newInstance().
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiVipPaymentMapper_Factory implements Factory<ApiVipPaymentMapper> {
  @Override
  public ApiVipPaymentMapper get() {
    return newInstance();
  }

  // Reuses the holder's factory, which carries no state, instead of allocating one per call.
  public static ApiVipPaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVipPaymentMapper newInstance() {
    return new ApiVipPaymentMapper();
  }

  private static final class InstanceHolder {
    private static final ApiVipPaymentMapper_Factory INSTANCE = new ApiVipPaymentMapper_Factory();
  }
}
