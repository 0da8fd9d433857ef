/*
 * Dagger factory for ApiVideolistMapper, a mapper built with no arguments. get() returns a new one
 * from newInstance() on every call.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiVideolistMapper_Factory implements Factory<ApiVideolistMapper> {
  @Override
  public ApiVideolistMapper get() {
    return newInstance();
  }

  // Returns the single holder instance rather than a new factory.
  public static ApiVideolistMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVideolistMapper newInstance() {
    return new ApiVideolistMapper();
  }

  private static final class InstanceHolder {
    private static final ApiVideolistMapper_Factory INSTANCE = new ApiVideolistMapper_Factory();
  }
}
