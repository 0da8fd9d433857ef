/*
 * Supplies ApiUserStatusMapper objects to Dagger. The mapper takes no dependencies, so get()
 * simply calls newInstance(), which builds a new mapper every time.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiUserStatusMapper_Factory implements Factory<ApiUserStatusMapper> {
  @Override
  public ApiUserStatusMapper get() {
    return newInstance();
  }

  public static ApiUserStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiUserStatusMapper newInstance() {
    return new ApiUserStatusMapper();
  }

  // This holder defers creating the single factory until create() first touches it.
  private static final class InstanceHolder {
    private static final ApiUserStatusMapper_Factory INSTANCE = new ApiUserStatusMapper_Factory();
  }
}
