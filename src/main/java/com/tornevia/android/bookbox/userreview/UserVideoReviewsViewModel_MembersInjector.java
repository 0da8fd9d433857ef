/*
 * Applies member injection to a UserVideoReviewsViewModel that already exists. injectMembers
 * fetches a GetUiConfigDataUseCase from the stored provider and passes it to the base view model's
 * injector, the same step the factory runs right after construction.
 */
package com.tornevia.android.bookbox.userreview;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserVideoReviewsViewModel_MembersInjector implements MembersInjector<UserVideoReviewsViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public UserVideoReviewsViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<UserVideoReviewsViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new UserVideoReviewsViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(UserVideoReviewsViewModel instance) {
    // The provider is queried on every call, so injecting the same instance twice may assign a
    // different object, depending on the provider's scope.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
