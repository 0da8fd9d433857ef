/*
 * Produces RequestSearchVideosBySource objects for Dagger. get() pulls a CommonRepository from the
 * provider kept since construction, then forwards it through newInstance to the constructor.
 */
package com.tornevia.android.bookbox.searchbysource.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSearchVideosBySource_Factory implements Factory<RequestSearchVideosBySource> {
  private final Provider<CommonRepository> repositoryProvider;

  public RequestSearchVideosBySource_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestSearchVideosBySource get() {
    // This builds a new use case each time; whether the CommonRepository is shared between calls
    // depends on the scope of its binding.
    return newInstance(repositoryProvider.get());
  }

  public static RequestSearchVideosBySource_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new RequestSearchVideosBySource_Factory(repositoryProvider);
  }

  public static RequestSearchVideosBySource newInstance(CommonRepository repository) {
    return new RequestSearchVideosBySource(repository);
  }
}
