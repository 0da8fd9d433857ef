/*
 * Builds VideoPublicEditorViewModel objects in two stages. Seven dependencies go to the
 * constructor through newInstance: an IO CoroutineDispatcher and six domain use cases.
 * GetUiConfigDataUseCase is then set on the base class through BaseViewModel_MembersInjector. The
 * constructor and create() only store the eight providers. Each get() queries every provider again
 * and returns a new view model.
 */
package com.tornevia.android.bookbox.videopubliceditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSimpleDetailUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SetCustomCountryUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase;
import com.tornevia.android.bookbox.videopubliceditor.usecase.UpdateVideoPublicDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoPublicEditorViewModel_Factory implements Factory<VideoPublicEditorViewModel> {
  /**
   * Supplies the CoroutineDispatcher that is passed as the constructor's first argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestVideoSimpleDetailUseCase> requestVideoUseCaseProvider;

  private final Provider<UpdateVideoPublicDataUseCase> updateUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  private final Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider;

  private final Provider<GetAllGenreUseCase> getGenreUseCaseProvider;

  private final Provider<SetCustomCountryUseCase> setCustomCountryUseCaseProvider;

  /**
   * Unlike the other seven providers, this one never reaches the constructor. get() uses it only
   * after construction, to set the base-class field.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideoPublicEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideoSimpleDetailUseCase> requestVideoUseCaseProvider,
      Provider<UpdateVideoPublicDataUseCase> updateUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<SetCustomCountryUseCase> setCustomCountryUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestVideoUseCaseProvider = requestVideoUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.requestAllGenreUseCaseProvider = requestAllGenreUseCaseProvider;
    this.getGenreUseCaseProvider = getGenreUseCaseProvider;
    this.setCustomCountryUseCaseProvider = setCustomCountryUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideoPublicEditorViewModel get() {
    // The values are passed by position, in the constructor's parameter order. Each of the seven
    // types differs, so a reordering here fails to compile instead of silently swapping
    // dependencies.
    VideoPublicEditorViewModel instance = newInstance(ioDispatcherProvider.get(), requestVideoUseCaseProvider.get(), updateUseCaseProvider.get(), uploadImageUseCaseProvider.get(), requestAllGenreUseCaseProvider.get(), getGenreUseCaseProvider.get(), setCustomCountryUseCaseProvider.get());
    // This runs after the constructor returns, so the constructor cannot use
    // GetUiConfigDataUseCase yet. Removing this line would leave that base-class field unset.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes the same eight providers as the constructor, in the same order, and wraps them without
   * calling any of them.
   */
  public static VideoPublicEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideoSimpleDetailUseCase> requestVideoUseCaseProvider,
      Provider<UpdateVideoPublicDataUseCase> updateUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<SetCustomCountryUseCase> setCustomCountryUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoPublicEditorViewModel_Factory(ioDispatcherProvider, requestVideoUseCaseProvider, updateUseCaseProvider, uploadImageUseCaseProvider, requestAllGenreUseCaseProvider, getGenreUseCaseProvider, setCustomCountryUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the view model from ready values but skips the base-class injection. An instance made
   * only through this method has no GetUiConfigDataUseCase set.
   */
  public static VideoPublicEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestVideoSimpleDetailUseCase requestVideoUseCase,
      UpdateVideoPublicDataUseCase updateUseCase, UploadImageUseCase uploadImageUseCase,
      RequestAllGenreUseCase requestAllGenreUseCase, GetAllGenreUseCase getGenreUseCase,
      SetCustomCountryUseCase setCustomCountryUseCase) {
    return new VideoPublicEditorViewModel(ioDispatcher, requestVideoUseCase, updateUseCase, uploadImageUseCase, requestAllGenreUseCase, getGenreUseCase, setCustomCountryUseCase);
  }
}
