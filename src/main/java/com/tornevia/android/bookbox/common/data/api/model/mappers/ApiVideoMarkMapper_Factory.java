/*
 * Creates ApiVideoMarkMapper objects for Dagger. The mapper has no dependencies, so there are no
 * Provider fields and get() just delegates to newInstance().
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiVideoMarkMapper_Factory implements Factory<ApiVideoMarkMapper> {
  @Override
  public ApiVideoMarkMapper get() {
    return newInstance();
  }

  public static ApiVideoMarkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVideoMarkMapper newInstance() {
    return new ApiVideoMarkMapper();
  }

  // Initialization-on-demand holder: INSTANCE exists only once create() is first called.
  private static final class InstanceHolder {
    private static final ApiVideoMarkMapper_Factory INSTANCE = new ApiVideoMarkMapper_Factory();
  }
}
