/*
 * Builds SeriesEditorModel objects for Dagger from seven providers. get() takes one value from
 * each provider. It passes the dispatcher and the five editing use cases (insert, update, image
 * upload, series detail request and video deletion) to the constructor through newInstance. It
 * then sets the UI config use case through BaseViewModel_MembersInjector. Because of that order,
 * the config use case is not available while the constructor runs. create is a static shorthand
 * for the constructor and keeps the same parameter order.
 */
package com.tornevia.android.bookbox.serieseditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSeriesDetailUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase;
import com.tornevia.android.bookbox.serieseditor.usecases.RequestDeleteVideoOfSeriesUseCase;
import com.tornevia.android.bookbox.serieseditor.usecases.RequestInsertSeriesUseCase;
import com.tornevia.android.bookbox.serieseditor.usecases.RequestUpdateSeriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SeriesEditorModel_Factory implements Factory<SeriesEditorModel> {
  /**
   * The dispatcher is handed to the view model as it is, and this factory never switches threads
   * itself.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestInsertSeriesUseCase> insertSeriesUseCaseProvider;

  private final Provider<RequestUpdateSeriesUseCase> updateSeriesUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  private final Provider<RequestVideoSeriesDetailUseCase> requestSeriesDetailUseCaseProvider;

  private final Provider<RequestDeleteVideoOfSeriesUseCase> requestDeleteVideoUseCaseProvider;

  /**
   * Used only after construction in get(), because newInstance has no parameter for it.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SeriesEditorModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestInsertSeriesUseCase> insertSeriesUseCaseProvider,
      Provider<RequestUpdateSeriesUseCase> updateSeriesUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<RequestVideoSeriesDetailUseCase> requestSeriesDetailUseCaseProvider,
      Provider<RequestDeleteVideoOfSeriesUseCase> requestDeleteVideoUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.insertSeriesUseCaseProvider = insertSeriesUseCaseProvider;
    this.updateSeriesUseCaseProvider = updateSeriesUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.requestSeriesDetailUseCaseProvider = requestSeriesDetailUseCaseProvider;
    this.requestDeleteVideoUseCaseProvider = requestDeleteVideoUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public SeriesEditorModel get() {
    // Six values are requested in the SeriesEditorModel constructor's order: dispatcher, insert,
    // update, image upload, series detail request, then video deletion. A change to that
    // constructor needs this call and newInstance changed together.
    SeriesEditorModel instance = newInstance(ioDispatcherProvider.get(), insertSeriesUseCaseProvider.get(), updateSeriesUseCaseProvider.get(), uploadImageUseCaseProvider.get(), requestSeriesDetailUseCaseProvider.get(), requestDeleteVideoUseCaseProvider.get());
    // If this provider throws, the exception propagates out of get() and the newly constructed
    // instance is never returned.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static SeriesEditorModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestInsertSeriesUseCase> insertSeriesUseCaseProvider,
      Provider<RequestUpdateSeriesUseCase> updateSeriesUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<RequestVideoSeriesDetailUseCase> requestSeriesDetailUseCaseProvider,
      Provider<RequestDeleteVideoOfSeriesUseCase> requestDeleteVideoUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    // Passes the seven providers in the same order the constructor declares them.
    return new SeriesEditorModel_Factory(ioDispatcherProvider, insertSeriesUseCaseProvider, updateSeriesUseCaseProvider, uploadImageUseCaseProvider, requestSeriesDetailUseCaseProvider, requestDeleteVideoUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Constructs the view model without the UI config use case. get() relies on this and injects
   * that use case afterwards, while direct callers must inject it themselves.
   */
  public static SeriesEditorModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestInsertSeriesUseCase insertSeriesUseCase,
      RequestUpdateSeriesUseCase updateSeriesUseCase, UploadImageUseCase uploadImageUseCase,
      RequestVideoSeriesDetailUseCase requestSeriesDetailUseCase,
      RequestDeleteVideoOfSeriesUseCase requestDeleteVideoUseCase) {
    return new SeriesEditorModel(ioDispatcher, insertSeriesUseCase, updateSeriesUseCase, uploadImageUseCase, requestSeriesDetailUseCase, requestDeleteVideoUseCase);
  }
}
