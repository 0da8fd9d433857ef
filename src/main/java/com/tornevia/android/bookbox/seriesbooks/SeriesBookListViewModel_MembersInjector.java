/*
 * Sets the inherited GetUiConfigDataUseCase on an existing SeriesBookListViewModel. injectMembers
 * reads the provider once per call and passes the value to BaseViewModel_MembersInjector, so each
 * injection gets whatever the provider returns at that moment. It does no construction;
 * SeriesBookListViewModel_Factory.get performs this same step right after building an instance.
 */
package com.tornevia.android.bookbox.seriesbooks;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesBookListViewModel_MembersInjector implements MembersInjector<SeriesBookListViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SeriesBookListViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<SeriesBookListViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SeriesBookListViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(SeriesBookListViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
