/*
 * Writes the GetUiConfigDataUseCase field of an existing PublicVideolistViewModel through
 * BaseViewModel_MembersInjector. That field is the only member this injector fills.
 */
package com.tornevia.android.bookbox.publiccollection;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicVideolistViewModel_MembersInjector implements MembersInjector<PublicVideolistViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public PublicVideolistViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<PublicVideolistViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new PublicVideolistViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * The provider is queried on each call, and the object's constructor arguments are left alone.
   * The instance must already be constructed, as it is in the factory before the same write.
   */
  @Override
  public void injectMembers(PublicVideolistViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
