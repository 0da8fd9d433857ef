/*
 * Performs field injection on an existing UserTagBooksViewModel, setting only the
 * GetUiConfigDataUseCase that its base class declares.
 */
package com.tornevia.android.bookbox.usertagbooks;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserTagBooksViewModel_MembersInjector implements MembersInjector<UserTagBooksViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public UserTagBooksViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<UserTagBooksViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new UserTagBooksViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(UserTagBooksViewModel instance) {
    // Does the same step as the factory's get(), resolving the use case from the provider on each
    // call, so separately constructed view models can still receive the field.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
