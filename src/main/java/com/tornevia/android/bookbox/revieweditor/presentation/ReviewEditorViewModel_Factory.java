/*
 * Builds ReviewEditorViewModel instances. The constructor or create() stores six providers, and
 * each get() call takes one value from every provider and passes them in constructor order to
 * newInstance, which calls the ViewModel constructor. No member injection follows construction, so
 * the object is complete once its constructor returns. newInstance can also be called directly
 * with dependencies already in hand, without any providers.
 */
package com.tornevia.android.bookbox.revieweditor.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.RequestBookReview;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoReview;
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase;
import com.tornevia.android.bookbox.revieweditor.usecases.SaveBookReview;
import com.tornevia.android.bookbox.revieweditor.usecases.SaveVideoReview;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReviewEditorViewModel_Factory implements Factory<ReviewEditorViewModel> {
  /**
   * The factory holds providers rather than their values, so each get() call resolves the
   * dependencies again instead of fixing them when the factory is built.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestBookReview> requestBookReviewProvider;

  private final Provider<SaveBookReview> saveBookReviewProvider;

  private final Provider<RequestVideoReview> requestVideoReviewProvider;

  private final Provider<SaveVideoReview> saveVideoReviewProvider;

  private final Provider<UploadImageUseCase> uploadImageProvider;

  public ReviewEditorViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestBookReview> requestBookReviewProvider,
      Provider<SaveBookReview> saveBookReviewProvider,
      Provider<RequestVideoReview> requestVideoReviewProvider,
      Provider<SaveVideoReview> saveVideoReviewProvider,
      Provider<UploadImageUseCase> uploadImageProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestBookReviewProvider = requestBookReviewProvider;
    this.saveBookReviewProvider = saveBookReviewProvider;
    this.requestVideoReviewProvider = requestVideoReviewProvider;
    this.saveVideoReviewProvider = saveVideoReviewProvider;
    this.uploadImageProvider = uploadImageProvider;
  }

  /**
   * Calls each provider once per invocation, left to right in argument order, and returns a new
   * ViewModel every time. If a provider throws, construction stops before the ViewModel
   * constructor runs.
   */
  @Override
  public ReviewEditorViewModel get() {
    return newInstance(ioDispatcherProvider.get(), requestBookReviewProvider.get(), saveBookReviewProvider.get(), requestVideoReviewProvider.get(), saveVideoReviewProvider.get(), uploadImageProvider.get());
  }

  /**
   * Works the same as calling the constructor directly. The parameter order matches the fields,
   * newInstance and the ViewModel constructor.
   */
  public static ReviewEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestBookReview> requestBookReviewProvider,
      Provider<SaveBookReview> saveBookReviewProvider,
      Provider<RequestVideoReview> requestVideoReviewProvider,
      Provider<SaveVideoReview> saveVideoReviewProvider,
      Provider<UploadImageUseCase> uploadImageProvider) {
    return new ReviewEditorViewModel_Factory(ioDispatcherProvider, requestBookReviewProvider, saveBookReviewProvider, requestVideoReviewProvider, saveVideoReviewProvider, uploadImageProvider);
  }

  /**
   * Makes no checks of its own and passes the arguments straight to the ViewModel constructor.
   */
  public static ReviewEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestBookReview requestBookReview, SaveBookReview saveBookReview,
      RequestVideoReview requestVideoReview, SaveVideoReview saveVideoReview,
      UploadImageUseCase uploadImage) {
    return new ReviewEditorViewModel(ioDispatcher, requestBookReview, saveBookReview, requestVideoReview, saveVideoReview, uploadImage);
  }
}
