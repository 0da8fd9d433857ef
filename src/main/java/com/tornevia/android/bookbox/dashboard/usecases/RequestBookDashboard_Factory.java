/*
 * Creates RequestBookDashboard instances for Dagger. get draws a BookRepository from the stored
 * provider and passes it through newInstance to the constructor, giving a new instance on every
 * call.
 */
package com.tornevia.android.bookbox.dashboard.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookDashboard_Factory implements Factory<RequestBookDashboard> {
  /**
   * The repository is looked up on each get rather than once at construction.
   */
  private final Provider<BookRepository> repositoryProvider;

  public RequestBookDashboard_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookDashboard get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get runs.
   */
  public static RequestBookDashboard_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestBookDashboard_Factory(repositoryProvider);
  }

  public static RequestBookDashboard newInstance(BookRepository repository) {
    return new RequestBookDashboard(repository);
  }
}
