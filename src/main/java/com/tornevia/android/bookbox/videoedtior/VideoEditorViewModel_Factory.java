/*
 * Builds VideoEditorViewModel objects in two stages: seven providers feed the constructor through
 * newInstance, and the eighth, for GetUiConfigDataUseCase, is applied afterwards through
 * BaseViewModel_MembersInjector. The factory keeps one provider per dependency and reads each once
 * per get() call, so every call yields a new view model built from newly requested dependencies.
 * The constructor and create take the same eight providers in the same order, while newInstance
 * takes only the seven constructor values.
 */
package com.tornevia.android.bookbox.videoedtior;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSimpleDetailUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SetCustomCountryUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase;
import com.tornevia.android.bookbox.videoedtior.usecases.SaveVideoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoEditorViewModel_Factory implements Factory<VideoEditorViewModel> {
  /**
   * Supplies the coroutine dispatcher that becomes the view model's first constructor argument,
   * named ioDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestVideoSimpleDetailUseCase> requestVideoUseCaseProvider;

  private final Provider<SaveVideoUseCase> submitUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  private final Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider;

  private final Provider<GetAllGenreUseCase> getGenreUseCaseProvider;

  private final Provider<SetCustomCountryUseCase> setCustomCountryUseCaseProvider;

  /**
   * Not passed to the constructor; its value is set on the built instance as a member of the base
   * view model.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideoSimpleDetailUseCase> requestVideoUseCaseProvider,
      Provider<SaveVideoUseCase> submitUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<SetCustomCountryUseCase> setCustomCountryUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestVideoUseCaseProvider = requestVideoUseCaseProvider;
    this.submitUseCaseProvider = submitUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.requestAllGenreUseCaseProvider = requestAllGenreUseCaseProvider;
    this.getGenreUseCaseProvider = getGenreUseCaseProvider;
    this.setCustomCountryUseCaseProvider = setCustomCountryUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideoEditorViewModel get() {
    // Argument order must match the newInstance parameters; providers are read left to right, so
    // the dispatcher is requested first and the country use case last.
    VideoEditorViewModel instance = newInstance(ioDispatcherProvider.get(), requestVideoUseCaseProvider.get(), submitUseCaseProvider.get(), uploadImageUseCaseProvider.get(), requestAllGenreUseCaseProvider.get(), getGenreUseCaseProvider.get(), setCustomCountryUseCaseProvider.get());
    // Runs only after the constructor has returned, so the base view model's config use case is
    // set here and not during construction.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static VideoEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideoSimpleDetailUseCase> requestVideoUseCaseProvider,
      Provider<SaveVideoUseCase> submitUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<SetCustomCountryUseCase> setCustomCountryUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoEditorViewModel_Factory(ioDispatcherProvider, requestVideoUseCaseProvider, submitUseCaseProvider, uploadImageUseCaseProvider, requestAllGenreUseCaseProvider, getGenreUseCaseProvider, setCustomCountryUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Takes values rather than providers and omits GetUiConfigDataUseCase, so a caller using it
   * directly gets an instance whose base member has not been injected and must inject it
   * separately.
   */
  public static VideoEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestVideoSimpleDetailUseCase requestVideoUseCase, SaveVideoUseCase submitUseCase,
      UploadImageUseCase uploadImageUseCase, RequestAllGenreUseCase requestAllGenreUseCase,
      GetAllGenreUseCase getGenreUseCase, SetCustomCountryUseCase setCustomCountryUseCase) {
    return new VideoEditorViewModel(ioDispatcher, requestVideoUseCase, submitUseCase, uploadImageUseCase, requestAllGenreUseCase, getGenreUseCase, setCustomCountryUseCase);
  }
}
