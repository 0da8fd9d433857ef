/*
 * Builds InsertVideoStatusTimeline use cases for Dagger from a VideoRepository provider; each
 * get() call fetches the repository and constructs a new use case instance, so nothing is cached
 * here.
 */
package com.tornevia.android.bookbox.statustimelineeditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertVideoStatusTimeline_Factory implements Factory<InsertVideoStatusTimeline> {
  private final Provider<VideoRepository> repositoryProvider;

  public InsertVideoStatusTimeline_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsertVideoStatusTimeline get() {
    // The repository is resolved here, not in the constructor, so the provider's own scoping
    // decides whether instances share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static InsertVideoStatusTimeline_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new InsertVideoStatusTimeline_Factory(repositoryProvider);
  }

  public static InsertVideoStatusTimeline newInstance(VideoRepository repository) {
    return new InsertVideoStatusTimeline(repository);
  }
}
