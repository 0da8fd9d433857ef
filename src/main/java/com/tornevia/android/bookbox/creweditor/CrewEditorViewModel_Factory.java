/*
 * Creates CrewEditorViewModel instances for Dagger. The factory keeps six providers. get()
 * resolves five of them, the coroutine dispatcher and the detail, update, insert and image-upload
 * use cases, and passes them to the constructor through newInstance. It then resolves
 * GetUiConfigDataUseCase and sets it with BaseViewModel_MembersInjector. Every get() call reads
 * each provider again.
 */
package com.tornevia.android.bookbox.creweditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoCrewDetailUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase;
import com.tornevia.android.bookbox.creweditor.usecases.RequestInsertCrewUseCase;
import com.tornevia.android.bookbox.creweditor.usecases.RequestUpdateCrewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CrewEditorViewModel_Factory implements Factory<CrewEditorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestVideoCrewDetailUseCase> requestDetailUseCaseProvider;

  private final Provider<RequestUpdateCrewUseCase> updateUseCaseProvider;

  private final Provider<RequestInsertCrewUseCase> insertUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  /**
   * This is not a constructor argument; it is applied to the view model only after the view model
   * has been constructed.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  /**
   * The constructor only stores the providers, so no dependency is resolved until a view model is
   * requested.
   */
  public CrewEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideoCrewDetailUseCase> requestDetailUseCaseProvider,
      Provider<RequestUpdateCrewUseCase> updateUseCaseProvider,
      Provider<RequestInsertCrewUseCase> insertUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestDetailUseCaseProvider = requestDetailUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.insertUseCaseProvider = insertUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public CrewEditorViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in parameter order. If
    // one throws, the providers after it are not called and no view model is built.
    CrewEditorViewModel instance = newInstance(ioDispatcherProvider.get(), requestDetailUseCaseProvider.get(), updateUseCaseProvider.get(), insertUseCaseProvider.get(), uploadImageUseCaseProvider.get());
    // This runs after construction because the use case is set on the finished object, and
    // newInstance does not set it.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same six providers in the same order as the constructor.
   */
  public static CrewEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideoCrewDetailUseCase> requestDetailUseCaseProvider,
      Provider<RequestUpdateCrewUseCase> updateUseCaseProvider,
      Provider<RequestInsertCrewUseCase> insertUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new CrewEditorViewModel_Factory(ioDispatcherProvider, requestDetailUseCaseProvider, updateUseCaseProvider, insertUseCaseProvider, uploadImageUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Takes resolved dependencies rather than providers. A view model built through this method
   * alone still needs GetUiConfigDataUseCase set separately.
   */
  public static CrewEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestVideoCrewDetailUseCase requestDetailUseCase,
      RequestUpdateCrewUseCase updateUseCase, RequestInsertCrewUseCase insertUseCase,
      UploadImageUseCase uploadImageUseCase) {
    return new CrewEditorViewModel(ioDispatcher, requestDetailUseCase, updateUseCase, insertUseCase, uploadImageUseCase);
  }
}
