/*
 * Fills the one member-injected dependency of an existing PublisherBooksViewModel. That dependency
 * is the GetUiConfigDataUseCase field, which BaseViewModel_MembersInjector writes.
 */
package com.tornevia.android.bookbox.publisherbooks;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublisherBooksViewModel_MembersInjector implements MembersInjector<PublisherBooksViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public PublisherBooksViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<PublisherBooksViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new PublisherBooksViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * Resolves the provider on each call and leaves the four constructor dependencies untouched. The
   * object must already be built, as the factory's get builds it before making this same write.
   */
  @Override
  public void injectMembers(PublisherBooksViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
