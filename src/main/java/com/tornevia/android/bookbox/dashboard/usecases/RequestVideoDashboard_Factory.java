/*
 * Creates RequestVideoDashboard instances for Dagger. Each get call obtains a VideoRepository from
 * the stored provider and passes it through newInstance to the constructor, so every call returns
 * a new instance.
 */
package com.tornevia.android.bookbox.dashboard.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideoDashboard_Factory implements Factory<RequestVideoDashboard> {
  /**
   * Queried on every get, so repository sharing across instances is up to this provider.
   */
  private final Provider<VideoRepository> repositoryProvider;

  public RequestVideoDashboard_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideoDashboard get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get runs.
   */
  public static RequestVideoDashboard_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestVideoDashboard_Factory(repositoryProvider);
  }

  public static RequestVideoDashboard newInstance(VideoRepository repository) {
    return new RequestVideoDashboard(repository);
  }
}
