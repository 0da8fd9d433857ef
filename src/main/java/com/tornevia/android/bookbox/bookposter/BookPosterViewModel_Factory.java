/*
 * Creates BookPosterViewModel instances in two steps: a no-argument construction, then field
 * injection of GetUiConfigDataUseCase through the shared BaseViewModel injector, so the view model
 * takes no constructor dependencies of its own.
 */
package com.tornevia.android.bookbox.bookposter;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPosterViewModel_Factory implements Factory<BookPosterViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookPosterViewModel_Factory(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BookPosterViewModel get() {
    BookPosterViewModel instance = newInstance();
    // Injection runs after the constructor returns, so code run during construction sees this use
    // case still unset.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BookPosterViewModel_Factory create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookPosterViewModel_Factory(getUiConfigDataUseCaseProvider);
  }

  public static BookPosterViewModel newInstance() {
    return new BookPosterViewModel();
  }
}
