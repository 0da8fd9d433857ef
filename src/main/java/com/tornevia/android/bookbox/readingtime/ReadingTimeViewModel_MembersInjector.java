/*
 * Injects the one member ReadingTimeViewModel receives through its base class, the
 * GetUiConfigDataUseCase, into an instance that already exists.
 */
package com.tornevia.android.bookbox.readingtime;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadingTimeViewModel_MembersInjector implements MembersInjector<ReadingTimeViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ReadingTimeViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<ReadingTimeViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ReadingTimeViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(ReadingTimeViewModel instance) {
    // Fetches a value from the provider on each call and delegates the field write to
    // BaseViewModel_MembersInjector. Repeated calls therefore inject whatever the provider returns
    // at that time.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
