/*
 * Sets the GetUiConfigDataUseCase field on a BookPosterViewModel that already exists, reusing the
 * BaseViewModel injector; the factory's get performs this same step right after construction, so
 * both paths leave the field set the same way.
 */
package com.tornevia.android.bookbox.bookposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookPosterViewModel_MembersInjector implements MembersInjector<BookPosterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookPosterViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BookPosterViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookPosterViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BookPosterViewModel instance) {
    // A value is pulled from the provider on each call, so injecting one instance twice sets the
    // field twice.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
