/*
 * Supplies RequestBookDashboardRank instances to Dagger from a single BookRepository provider.
 * Each get call resolves the repository again and hands it to the constructor through newInstance.
 */
package com.tornevia.android.bookbox.dashboard.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBookDashboardRank_Factory implements Factory<RequestBookDashboardRank> {
  /**
   * Left unresolved, so whether successive instances share one repository is decided by this
   * provider.
   */
  private final Provider<BookRepository> repositoryProvider;

  public RequestBookDashboardRank_Factory(Provider<BookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestBookDashboardRank get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestBookDashboardRank_Factory create(
      Provider<BookRepository> repositoryProvider) {
    return new RequestBookDashboardRank_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository.
   */
  public static RequestBookDashboardRank newInstance(BookRepository repository) {
    return new RequestBookDashboardRank(repository);
  }
}
