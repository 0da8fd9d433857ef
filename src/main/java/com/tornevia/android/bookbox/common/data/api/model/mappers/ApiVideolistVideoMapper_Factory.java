/*
 * Builds ApiVideolistVideoMapper objects for Dagger, each around an ApiVideoMapper taken from the
 * stored Provider. get() resolves the provider, then calls newInstance(), which invokes the
 * constructor.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiVideolistVideoMapper_Factory implements Factory<ApiVideolistVideoMapper> {
  private final Provider<ApiVideoMapper> apiVideoMapperProvider;

  public ApiVideolistVideoMapper_Factory(Provider<ApiVideoMapper> apiVideoMapperProvider) {
    this.apiVideoMapperProvider = apiVideoMapperProvider;
  }

  @Override
  public ApiVideolistVideoMapper get() {
    // Resolving at call time keeps the provider lazy, so no ApiVideoMapper is requested until a
    // list-video mapper is needed.
    return newInstance(apiVideoMapperProvider.get());
  }

  public static ApiVideolistVideoMapper_Factory create(
      Provider<ApiVideoMapper> apiVideoMapperProvider) {
    return new ApiVideolistVideoMapper_Factory(apiVideoMapperProvider);
  }

  public static ApiVideolistVideoMapper newInstance(ApiVideoMapper apiVideoMapper) {
    return new ApiVideolistVideoMapper(apiVideoMapper);
  }
}
