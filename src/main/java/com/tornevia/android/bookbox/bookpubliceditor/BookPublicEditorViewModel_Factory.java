/*
 * Builds BookPublicEditorViewModel instances for Dagger. The factory holds one provider per
 * dependency; get pulls a value from each, passes eight of them to the constructor through
 * newInstance, then sets the ninth, GetUiConfigDataUseCase, as a field through the shared
 * BaseViewModel injector. create is the static entry that wraps the nine providers, while
 * newInstance builds a view model from ready values with no injection at all. Providers are
 * matched by position, so the constructor and create arguments must stay in step with the view
 * model's constructor.
 */
package com.tornevia.android.bookbox.bookpubliceditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.bookpubliceditor.usecase.UpdateBookPublicDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookSimpleDetailUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SetCustomCountryUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiAuthorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BookPublicEditorViewModel_Factory implements Factory<BookPublicEditorViewModel> {
  /**
   * Supplies the dispatcher passed as the view model's first constructor argument; which
   * dispatcher it yields is decided by the Dagger graph, not by this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider;

  private final Provider<UpdateBookPublicDataUseCase> updateUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  private final Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider;

  private final Provider<GetAllGenreUseCase> getGenreUseCaseProvider;

  private final Provider<SetCustomCountryUseCase> setCustomCountryUseCaseProvider;

  private final Provider<UiAuthorMapper> uiAuthorMapperProvider;

  /**
   * The only provider not passed to the constructor; it is read after construction and applied as
   * a field.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  /**
   * Stores providers only; nothing is resolved until get is called, so building the factory
   * creates no dependency.
   */
  public BookPublicEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider,
      Provider<UpdateBookPublicDataUseCase> updateUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<SetCustomCountryUseCase> setCustomCountryUseCaseProvider,
      Provider<UiAuthorMapper> uiAuthorMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestBookUseCaseProvider = requestBookUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.requestAllGenreUseCaseProvider = requestAllGenreUseCaseProvider;
    this.getGenreUseCaseProvider = getGenreUseCaseProvider;
    this.setCustomCountryUseCaseProvider = setCustomCountryUseCaseProvider;
    this.uiAuthorMapperProvider = uiAuthorMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BookPublicEditorViewModel get() {
    // Arguments are matched by position to the constructor's eight parameters; because every type
    // differs, a misordering fails at compile time rather than at run time.
    BookPublicEditorViewModel instance = newInstance(ioDispatcherProvider.get(), requestBookUseCaseProvider.get(), updateUseCaseProvider.get(), uploadImageUseCaseProvider.get(), requestAllGenreUseCaseProvider.get(), getGenreUseCaseProvider.get(), setCustomCountryUseCaseProvider.get(), uiAuthorMapperProvider.get());
    // Field injection happens after the constructor returns, so code run during construction sees
    // this use case unset.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor taking the same nine providers in the same order.
   */
  public static BookPublicEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider,
      Provider<UpdateBookPublicDataUseCase> updateUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<SetCustomCountryUseCase> setCustomCountryUseCaseProvider,
      Provider<UiAuthorMapper> uiAuthorMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookPublicEditorViewModel_Factory(ioDispatcherProvider, requestBookUseCaseProvider, updateUseCaseProvider, uploadImageUseCaseProvider, requestAllGenreUseCaseProvider, getGenreUseCaseProvider, setCustomCountryUseCaseProvider, uiAuthorMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds a view model from ready values only; callers using this directly must inject
   * GetUiConfigDataUseCase themselves, as get does.
   */
  public static BookPublicEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestBookSimpleDetailUseCase requestBookUseCase, UpdateBookPublicDataUseCase updateUseCase,
      UploadImageUseCase uploadImageUseCase, RequestAllGenreUseCase requestAllGenreUseCase,
      GetAllGenreUseCase getGenreUseCase, SetCustomCountryUseCase setCustomCountryUseCase,
      UiAuthorMapper uiAuthorMapper) {
    return new BookPublicEditorViewModel(ioDispatcher, requestBookUseCase, updateUseCase, uploadImageUseCase, requestAllGenreUseCase, getGenreUseCase, setCustomCountryUseCase, uiAuthorMapper);
  }
}
