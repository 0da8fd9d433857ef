/*
 * Sets the UI config use case on an existing SeriesDetailViewModel and leaves the field write to
 * BaseViewModel_MembersInjector. The factory's get() performs this same step itself right after
 * construction, so this injector serves instances created some other way.
 */
package com.tornevia.android.bookbox.seriesdetail;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesDetailViewModel_MembersInjector implements MembersInjector<SeriesDetailViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SeriesDetailViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<SeriesDetailViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SeriesDetailViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(SeriesDetailViewModel instance) {
    // Requests a new value from the provider on every call. Injecting one instance twice calls the
    // base injector twice, each time with whatever the provider then yields.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
