/*
 * Sets GetUiConfigDataUseCase on an AirDateViewModel that already exists, by delegating to
 * BaseViewModel_MembersInjector. This repeats the step AirDateViewModel_Factory.get takes after
 * construction, for instances obtained some other way.
 */
package com.tornevia.android.bookbox.airdate;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirDateViewModel_MembersInjector implements MembersInjector<AirDateViewModel> {
  /**
   * The provider stays unresolved until injectMembers asks it for a value.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public AirDateViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<AirDateViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new AirDateViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(AirDateViewModel instance) {
    // The provider is queried again on each call, so repeated calls replace the injected use case
    // with a new one.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
