/*
 * Performs on an existing ExcerptViewModel the same member step that
 * ExcerptViewModel_Factory.get() runs after construction. injectMembers resolves the
 * GetUiConfigDataUseCase provider on each call and passes the result to
 * BaseViewModel_MembersInjector, which performs the assignment.
 */
package com.tornevia.android.bookbox.bookexcerptlist;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExcerptViewModel_MembersInjector implements MembersInjector<ExcerptViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ExcerptViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<ExcerptViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ExcerptViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  /**
   * Expects an already constructed instance; the provider is queried again for every instance
   * injected.
   */
  @Override
  public void injectMembers(ExcerptViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
