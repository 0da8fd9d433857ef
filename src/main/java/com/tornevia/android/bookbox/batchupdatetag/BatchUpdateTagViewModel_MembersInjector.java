/*
 * Fills in the injected members of a BatchUpdateTagViewModel that has already been built.
 * injectMembers asks the stored provider for a GetUiConfigDataUseCase and hands it to the base
 * view model's injector. It handles only that one member, the same step
 * BatchUpdateTagViewModel_Factory.get() performs right after construction.
 */
package com.tornevia.android.bookbox.batchupdatetag;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchUpdateTagViewModel_MembersInjector implements MembersInjector<BatchUpdateTagViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BatchUpdateTagViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<BatchUpdateTagViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BatchUpdateTagViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(BatchUpdateTagViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
