/*
 * Provides ApiWatchingTimeMapper to Dagger. No dependencies are injected, one factory object is
 * shared through create(), and every get() constructs a new mapper.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiWatchingTimeMapper_Factory implements Factory<ApiWatchingTimeMapper> {
  @Override
  public ApiWatchingTimeMapper get() {
    return newInstance();
  }

  public static ApiWatchingTimeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiWatchingTimeMapper newInstance() {
    return new ApiWatchingTimeMapper();
  }

  // Created by JVM class initialization on first access from create().
  private static final class InstanceHolder {
    private static final ApiWatchingTimeMapper_Factory INSTANCE = new ApiWatchingTimeMapper_Factory();
  }
}
