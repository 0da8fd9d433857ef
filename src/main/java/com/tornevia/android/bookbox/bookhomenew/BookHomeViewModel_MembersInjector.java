/*
 * Sets the GetUiConfigDataUseCase member that BookHomeViewModel inherits, on an instance that
 * already exists. It delegates to BaseViewModel_MembersInjector, the same call
 * BookHomeViewModel_Factory.get makes after construction, so it serves callers that build the view
 * model some other way, such as through newInstance.
 */
package com.tornevia.android.bookbox.bookhomenew;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookHomeViewModel_MembersInjector implements MembersInjector<BookHomeViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookHomeViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BookHomeViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookHomeViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BookHomeViewModel instance) {
    // The provider is asked for a value on every injectMembers call, so injecting twice may set a
    // different object each time unless the binding is scoped.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
