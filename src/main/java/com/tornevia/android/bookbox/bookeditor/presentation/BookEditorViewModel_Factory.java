/*
 * Builds BookEditorViewModel from four dependencies: the RequestBook, SaveBook and UploadImage use
 * cases and a DispatchersProvider. Each provider field feeds get(), which resolves all four and
 * forwards them to newInstance in the fixed order the constructor takes. The factory keeps no
 * state besides the providers, so every get() returns a new view model.
 */
package com.tornevia.android.bookbox.bookeditor.presentation;

import com.tornevia.android.bookbox.bookeditor.usecases.SaveBook;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBook;
import com.tornevia.android.bookbox.common.domain.usecases.UploadImage;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookEditorViewModel_Factory implements Factory<BookEditorViewModel> {
  private final Provider<RequestBook> requestBookProvider;

  private final Provider<SaveBook> saveBookProvider;

  private final Provider<UploadImage> uploadImageProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public BookEditorViewModel_Factory(Provider<RequestBook> requestBookProvider,
      Provider<SaveBook> saveBookProvider, Provider<UploadImage> uploadImageProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestBookProvider = requestBookProvider;
    this.saveBookProvider = saveBookProvider;
    this.uploadImageProvider = uploadImageProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BookEditorViewModel get() {
    // Providers are resolved left to right on every call. Adding a constructor parameter means
    // adding a field, a create() parameter and a slot here, each in the same position.
    return newInstance(requestBookProvider.get(), saveBookProvider.get(), uploadImageProvider.get(), dispatchersProvider.get());
  }

  public static BookEditorViewModel_Factory create(Provider<RequestBook> requestBookProvider,
      Provider<SaveBook> saveBookProvider, Provider<UploadImage> uploadImageProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new BookEditorViewModel_Factory(requestBookProvider, saveBookProvider, uploadImageProvider, dispatchersProvider);
  }

  public static BookEditorViewModel newInstance(RequestBook requestBook, SaveBook saveBook,
      UploadImage uploadImage, DispatchersProvider dispatchersProvider) {
    return new BookEditorViewModel(requestBook, saveBook, uploadImage, dispatchersProvider);
  }
}
