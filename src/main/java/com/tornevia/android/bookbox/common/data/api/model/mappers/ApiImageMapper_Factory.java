/*
 * Supplies ApiImageMapper objects through a Factory. The mapper takes no constructor arguments, so
 * the factory has no state and one shared instance from the holder class serves every caller.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

public final class ApiImageMapper_Factory implements Factory<ApiImageMapper> {
  @Override
  public ApiImageMapper get() {
    return newInstance();
  }

  public static ApiImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiImageMapper newInstance() {
    return new ApiImageMapper();
  }

  private static final class InstanceHolder {
    private static final ApiImageMapper_Factory INSTANCE = new ApiImageMapper_Factory();
  }
}
