/*
 * Provides ApiVideoEpisodeMapper instances to Dagger without any dependencies. get() defers to
 * newInstance(), so two calls yield two distinct mappers.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiVideoEpisodeMapper_Factory implements Factory<ApiVideoEpisodeMapper> {
  @Override
  public ApiVideoEpisodeMapper get() {
    return newInstance();
  }

  // Returns the same factory on every call, since the factory holds no state.
  public static ApiVideoEpisodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiVideoEpisodeMapper newInstance() {
    return new ApiVideoEpisodeMapper();
  }

  private static final class InstanceHolder {
    private static final ApiVideoEpisodeMapper_Factory INSTANCE = new ApiVideoEpisodeMapper_Factory();
  }
}
