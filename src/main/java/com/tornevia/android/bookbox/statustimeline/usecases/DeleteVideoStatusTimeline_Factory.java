/*
 * Builds DeleteVideoStatusTimeline use cases for Dagger from a VideoRepository provider; each
 * get() call fetches the repository and constructs a new use case instance, so nothing is cached
 * here.
 */
package com.tornevia.android.bookbox.statustimeline.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteVideoStatusTimeline_Factory implements Factory<DeleteVideoStatusTimeline> {
  private final Provider<VideoRepository> repositoryProvider;

  public DeleteVideoStatusTimeline_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteVideoStatusTimeline get() {
    // The repository is resolved here, not in the constructor, so the provider's own scoping
    // decides whether instances share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteVideoStatusTimeline_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new DeleteVideoStatusTimeline_Factory(repositoryProvider);
  }

  public static DeleteVideoStatusTimeline newInstance(VideoRepository repository) {
    return new DeleteVideoStatusTimeline(repository);
  }
}
