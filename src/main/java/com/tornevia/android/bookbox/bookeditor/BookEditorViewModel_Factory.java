/*
 * Assembles a BookEditorViewModel for Dagger in two stages. First, get() resolves seven providers
 * and passes them to the constructor through newInstance. Then it resolves an eighth provider and
 * sets the base class's GetUiConfigDataUseCase field. The first seven provider fields map one to
 * one, in the same order, onto the constructor parameters, while getUiConfigDataUseCaseProvider is
 * used only for the step after construction. create and the public constructor are interchangeable
 * ways to build the factory, and neither resolves any provider.
 */
package com.tornevia.android.bookbox.bookeditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.bookeditor.usecases.SaveBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookSimpleDetailUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiAuthorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BookEditorViewModel_Factory implements Factory<BookEditorViewModel> {
  // Supplies the dispatcher passed first to the view model; which dispatcher it returns is decided
  // by the binding behind this provider.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider;

  private final Provider<SaveBookUseCase> saveBookUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  private final Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider;

  private final Provider<GetAllGenreUseCase> getGenreUseCaseProvider;

  private final Provider<UiAuthorMapper> uiAuthorMapperProvider;

  // This one is not passed to the constructor. It is used only after construction, to fill the
  // field declared in the base view model.
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider,
      Provider<SaveBookUseCase> saveBookUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<UiAuthorMapper> uiAuthorMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestBookUseCaseProvider = requestBookUseCaseProvider;
    this.saveBookUseCaseProvider = saveBookUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.requestAllGenreUseCaseProvider = requestAllGenreUseCaseProvider;
    this.getGenreUseCaseProvider = getGenreUseCaseProvider;
    this.uiAuthorMapperProvider = uiAuthorMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BookEditorViewModel get() {
    // Providers are resolved left to right in the argument list. If one throws, the ones after it
    // are never asked and no view model is created.
    BookEditorViewModel instance = newInstance(ioDispatcherProvider.get(), requestBookUseCaseProvider.get(), saveBookUseCaseProvider.get(), uploadImageUseCaseProvider.get(), requestAllGenreUseCaseProvider.get(), getGenreUseCaseProvider.get(), uiAuthorMapperProvider.get());
    // This must come after construction because the field lives on the already-built instance.
    // Until this line runs, this factory has not set the view model's GetUiConfigDataUseCase
    // field.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BookEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider,
      Provider<SaveBookUseCase> saveBookUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<UiAuthorMapper> uiAuthorMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookEditorViewModel_Factory(ioDispatcherProvider, requestBookUseCaseProvider, saveBookUseCaseProvider, uploadImageUseCaseProvider, requestAllGenreUseCaseProvider, getGenreUseCaseProvider, uiAuthorMapperProvider, getUiConfigDataUseCaseProvider);
  }

  // Takes only the seven constructor arguments. A caller using it directly gets an object whose
  // base-class field is not set unless the caller sets it, as get() does.
  public static BookEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestBookSimpleDetailUseCase requestBookUseCase, SaveBookUseCase saveBookUseCase,
      UploadImageUseCase uploadImageUseCase, RequestAllGenreUseCase requestAllGenreUseCase,
      GetAllGenreUseCase getGenreUseCase, UiAuthorMapper uiAuthorMapper) {
    return new BookEditorViewModel(ioDispatcher, requestBookUseCase, saveBookUseCase, uploadImageUseCase, requestAllGenreUseCase, getGenreUseCase, uiAuthorMapper);
  }
}
