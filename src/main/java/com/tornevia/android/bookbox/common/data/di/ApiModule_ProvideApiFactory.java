/*
 * Produces the ApiV1 interface by passing a Retrofit.Builder from its provider to
 * ApiModule.INSTANCE.provideApi.
 */
package com.tornevia.android.bookbox.common.data.di;

import com.tornevia.android.bookbox.common.data.api.ApiV1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiFactory implements Factory<ApiV1> {
  private final Provider<Retrofit.Builder> builderProvider;

  public ApiModule_ProvideApiFactory(Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public ApiV1 get() {
    return provideApi(builderProvider.get());
  }

  public static ApiModule_ProvideApiFactory create(Provider<Retrofit.Builder> builderProvider) {
    return new ApiModule_ProvideApiFactory(builderProvider);
  }

  public static ApiV1 provideApi(Retrofit.Builder builder) {
    // checkNotNullFromProvides throws if provideApi returns null, so callers never receive a null
    // ApiV1. This class keeps no result, so every get call invokes provideApi again.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApi(builder));
  }
}
