/*
 * Creates CreateVideolist use cases for Dagger. Each one wraps a VideolistRepository read from the
 * stored provider.
 */
package com.tornevia.android.bookbox.createvideolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateVideolist_Factory implements Factory<CreateVideolist> {
  private final Provider<VideolistRepository> repositoryProvider;

  public CreateVideolist_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateVideolist get() {
    // Every get call builds a new CreateVideolist and asks the provider for a repository again.
    return newInstance(repositoryProvider.get());
  }

  public static CreateVideolist_Factory create(Provider<VideolistRepository> repositoryProvider) {
    return new CreateVideolist_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static CreateVideolist newInstance(VideolistRepository repository) {
    return new CreateVideolist(repository);
  }
}
