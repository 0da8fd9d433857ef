/*
 * Dependency-free Dagger factory for ApiVideoCrewMapper. create() returns one shared factory,
 * while each get() constructs a separate mapper through newInstance().
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiVideoCrewMapper_Factory implements Factory<ApiVideoCrewMapper> {
  @Override
  public ApiVideoCrewMapper get() {
    return newInstance();
  }

  public static ApiVideoCrewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVideoCrewMapper newInstance() {
    return new ApiVideoCrewMapper();
  }

  // The JVM initializes this nested class at first access, so INSTANCE is created lazily and only
  // once.
  private static final class InstanceHolder {
    private static final ApiVideoCrewMapper_Factory INSTANCE = new ApiVideoCrewMapper_Factory();
  }
}
