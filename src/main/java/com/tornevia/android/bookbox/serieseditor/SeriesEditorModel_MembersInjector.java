/*
 * Supplies a SeriesEditorModel that already exists with a GetUiConfigDataUseCase, passing the work
 * to the shared BaseViewModel_MembersInjector helper. The provider is stored once at construction
 * and queried again on every injectMembers call.
 */
package com.tornevia.android.bookbox.serieseditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesEditorModel_MembersInjector implements MembersInjector<SeriesEditorModel> {
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SeriesEditorModel_MembersInjector(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  public static MembersInjector<SeriesEditorModel> create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SeriesEditorModel_MembersInjector(getUiConfigDataUseCaseProvider);
  }

  @Override
  public void injectMembers(SeriesEditorModel instance) {
    // The provider is read here and not in the constructor, so the use case is only resolved when
    // an instance is actually injected.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
  }
}
