/*
 * Sets the one member-injected dependency of PublicBooklistViewModel on an object that already
 * exists. That dependency is the GetUiConfigDataUseCase field, which BaseViewModel_MembersInjector
 * writes.
 */
package com.tornevia.android.bookbox.publiccollection;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicBooklistViewModel_MembersInjector implements MembersInjector<PublicBooklistViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public PublicBooklistViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<PublicBooklistViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new PublicBooklistViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * Resolves the provider on every call and touches no constructor arguments. The instance must
   * already be built, just as the factory's get builds it before making this same write.
   */
  @Override
  public void injectMembers(PublicBooklistViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
