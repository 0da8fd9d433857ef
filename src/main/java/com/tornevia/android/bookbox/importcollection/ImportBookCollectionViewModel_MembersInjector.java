/*
 * Injects only the GetUiConfigDataUseCase into an already built ImportBookCollectionViewModel and
 * delegates the work to BaseViewModel_MembersInjector; the constructor arguments are outside its
 * reach.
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
public final class ImportBookCollectionViewModel_MembersInjector implements MembersInjector<ImportBookCollectionViewModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ImportBookCollectionViewModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<ImportBookCollectionViewModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ImportBookCollectionViewModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  // Asks the provider on each call, so injecting the same instance twice may hand it a different
  // use case object, depending on how the provider is scoped.
  @Override
  public void injectMembers(ImportBookCollectionViewModel instance) {
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
