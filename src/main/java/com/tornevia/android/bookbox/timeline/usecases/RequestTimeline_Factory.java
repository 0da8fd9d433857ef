/*
 * Builds RequestTimeline objects for Dagger. The constructor and create only store the
 * BookRepository provider. Each get call asks that provider for a repository and passes it to
 * newInstance, which constructs a new RequestTimeline around it.
 */
package com.tornevia.android.bookbox.timeline.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestTimeline_Factory implements Factory<RequestTimeline> {
  private final Provider<BookRepository> repositoryProvider;

  public RequestTimeline_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestTimeline get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestTimeline_Factory create(Provider<BookRepository> repositoryProvider) {
    return new RequestTimeline_Factory(repositoryProvider);
  }

  public static RequestTimeline newInstance(BookRepository repository) {
    return new RequestTimeline(repository);
  }
}
