/*
 * Supplies ApiTmdbTvEpisodeMapper to Dagger. The mapper needs no dependencies, so create() hands
 * out one shared factory object, while each get() builds a fresh mapper through newInstance().
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiTmdbTvEpisodeMapper_Factory implements Factory<ApiTmdbTvEpisodeMapper> {
  @Override
  public ApiTmdbTvEpisodeMapper get() {
    return newInstance();
  }

  public static ApiTmdbTvEpisodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiTmdbTvEpisodeMapper newInstance() {
    return new ApiTmdbTvEpisodeMapper();
  }

  // The JVM initializes this holder class only on first access, so INSTANCE is created once, when
  // create() is first called.
  private static final class InstanceHolder {
    private static final ApiTmdbTvEpisodeMapper_Factory INSTANCE = new ApiTmdbTvEpisodeMapper_Factory();
  }
}
