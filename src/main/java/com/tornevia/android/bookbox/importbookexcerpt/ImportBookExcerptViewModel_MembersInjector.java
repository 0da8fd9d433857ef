/*
 * Fills the GetUiConfigDataUseCase member of an ImportBookExcerptViewModel that already exists,
 * handing the write to BaseViewModel_MembersInjector. It performs the same step that the factory
 * runs right after construction.
 */
package com.tornevia.android.bookbox.importbookexcerpt;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportBookExcerptViewModel_MembersInjector implements MembersInjector<ImportBookExcerptViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ImportBookExcerptViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<ImportBookExcerptViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ImportBookExcerptViewModel_MembersInjector(getUiConfigDataUseCaseProvider);}

  @Override
  public void injectMembers(ImportBookExcerptViewModel instance) {
    // A use case is requested from the provider on each injection, so whether two view models
    // share one depends on the provider's scope.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
