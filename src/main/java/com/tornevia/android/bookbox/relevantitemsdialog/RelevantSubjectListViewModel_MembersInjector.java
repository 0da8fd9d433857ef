/*
 * Performs field injection on an existing RelevantSubjectListViewModel by setting its
 * GetUiConfigDataUseCase, leaving the assignment itself to BaseViewModel_MembersInjector. create
 * wraps a provider, and injectMembers fetches a fresh value from that provider on each call.
 */
package com.tornevia.android.bookbox.relevantitemsdialog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelevantSubjectListViewModel_MembersInjector implements MembersInjector<RelevantSubjectListViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public RelevantSubjectListViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<RelevantSubjectListViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new RelevantSubjectListViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * This is the same step the view-model factory runs right after construction. An instance built
   * through that factory's newInstance gets this member only from this call.
   */
  @Override
  public void injectMembers(RelevantSubjectListViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
