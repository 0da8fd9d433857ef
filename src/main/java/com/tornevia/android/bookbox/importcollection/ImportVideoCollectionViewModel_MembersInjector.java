/*
 * Injects only the GetUiConfigDataUseCase into an existing ImportVideoCollectionViewModel by
 * delegating to BaseViewModel_MembersInjector; constructor dependencies are not touched here.
 */
package com.tornevia.android.bookbox.importcollection;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImportVideoCollectionViewModel_MembersInjector implements MembersInjector<ImportVideoCollectionViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ImportVideoCollectionViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<ImportVideoCollectionViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ImportVideoCollectionViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  // The provider is read anew on each call, so repeated injection into one instance can supply a
  // different use case object unless the provider is scoped to return the same one.
  @Override
  public void injectMembers(ImportVideoCollectionViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
