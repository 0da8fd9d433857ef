/*
 * Supplies RequestVideoDashboardRank instances to Dagger from a VideoRepository provider. get
 * resolves the repository each time and forwards it through newInstance to the constructor, so
 * every call yields a new instance.
 */
package com.tornevia.android.bookbox.dashboard.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideoDashboardRank_Factory implements Factory<RequestVideoDashboardRank> {
  /**
   * Kept unresolved, so whether two instances share one repository is decided by this provider.
   */
  private final Provider<VideoRepository> repositoryProvider;

  public RequestVideoDashboardRank_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideoDashboardRank get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideoDashboardRank_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestVideoDashboardRank_Factory(repositoryProvider);
  }

  /**
   * Construction path for code that already has a repository and needs no provider.
   */
  public static RequestVideoDashboardRank newInstance(VideoRepository repository) {
    return new RequestVideoDashboardRank(repository);
  }
}
