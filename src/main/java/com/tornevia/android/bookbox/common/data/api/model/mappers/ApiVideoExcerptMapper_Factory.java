/*
 * Dagger factory for ApiVideoExcerptMapper, which needs no constructor arguments. Each get() call
 * produces a new mapper via newInstance(), while the factory itself keeps no fields and is shared.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiVideoExcerptMapper_Factory implements Factory<ApiVideoExcerptMapper> {
  @Override
  public ApiVideoExcerptMapper get() {
    return newInstance();
  }

  public static ApiVideoExcerptMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Public so callers can build the mapper directly without going through the factory.
  public static ApiVideoExcerptMapper newInstance() {
    return new ApiVideoExcerptMapper();
  }

  private static final class InstanceHolder {
    private static final ApiVideoExcerptMapper_Factory INSTANCE = new ApiVideoExcerptMapper_Factory();
  }
}
