/*
 * Builds a BookReviewEditorViewModel from four Dagger providers: a review request use case, a save
 * use case, an image upload use case and a dispatcher source. The providers are only stored at
 * construction. Each get call resolves all four and passes them to newInstance, which calls the
 * view model constructor. No instance is cached here, so sharing between view models depends on
 * the providers' scopes.
 */
package com.tornevia.android.bookbox.bookrevieweditor.presentation;

import com.tornevia.android.bookbox.bookrevieweditor.usecases.SaveBookReview;
import com.tornevia.android.bookbox.common.domain.usecases.OnUploadImage;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookReview;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookReviewEditorViewModel_Factory implements Factory<BookReviewEditorViewModel> {
  private final Provider<RequestBookReview> requestBookReviewProvider;

  private final Provider<SaveBookReview> saveBookReviewProvider;

  /**
   * Holds an OnUploadImage provider even though the field name drops the On prefix; it maps to the
   * uploadImage constructor parameter.
   */
  private final Provider<OnUploadImage> uploadImageProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public BookReviewEditorViewModel_Factory(
      Provider<RequestBookReview> requestBookReviewProvider,
      Provider<SaveBookReview> saveBookReviewProvider,
      Provider<OnUploadImage> uploadImageProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestBookReviewProvider = requestBookReviewProvider;
    this.saveBookReviewProvider = saveBookReviewProvider;
    this.uploadImageProvider = uploadImageProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BookReviewEditorViewModel get() {
    // The four providers are resolved left to right in the order the constructor expects. Their
    // types all differ, so a reordering would fail to compile.
    return newInstance(requestBookReviewProvider.get(), saveBookReviewProvider.get(), uploadImageProvider.get(), dispatchersProvider.get());
  }

  public static BookReviewEditorViewModel_Factory create(
      Provider<RequestBookReview> requestBookReviewProvider,
      Provider<SaveBookReview> saveBookReviewProvider,
      Provider<OnUploadImage> uploadImageProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Wraps the providers without resolving any of them, so creating the factory builds none of
    // the use cases.
    return new BookReviewEditorViewModel_Factory(requestBookReviewProvider, saveBookReviewProvider, uploadImageProvider, dispatchersProvider);
  }

  /**
   * Builds the view model from ready instances and is the single path get uses to construct it.
   */
  public static BookReviewEditorViewModel newInstance(RequestBookReview requestBookReview,
      SaveBookReview saveBookReview, OnUploadImage uploadImage,
      DispatchersProvider dispatchersProvider) {
    return new BookReviewEditorViewModel(requestBookReview, saveBookReview, uploadImage, dispatchersProvider);
  }
}
