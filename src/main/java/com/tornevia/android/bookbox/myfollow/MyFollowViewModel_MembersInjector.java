/*
 * Sets the GetUiConfigDataUseCase member that MyFollowViewModel inherits from its base view model
 * on an instance that has already been built. Each injectMembers call asks the provider for a
 * value and passes it to BaseViewModel_MembersInjector. The seven constructor dependencies are
 * left untouched, so the instance must have been constructed beforehand.
 */
package com.tornevia.android.bookbox.myfollow;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFollowViewModel_MembersInjector implements MembersInjector<MyFollowViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public MyFollowViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<MyFollowViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new MyFollowViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(MyFollowViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
