/*
 * Injects the UI config use case into a ChaptersViewModel that already exists, and leaves the
 * actual assignment to BaseViewModel_MembersInjector.
 */
package com.tornevia.android.bookbox.bookchapters;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChaptersViewModel_MembersInjector implements MembersInjector<ChaptersViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ChaptersViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  /**
   * This static entry point matches the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<ChaptersViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ChaptersViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(ChaptersViewModel instance) {
    // The provider is queried on every call, so injecting the same view model twice hands it a
    // second provider result.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
