/*
 * Binds the book review fragment layout: a ConstraintLayout root with a loading widget, an
 * included not-found cell, a title TextView and a WebView. inflate inflates the layout and hands
 * it to bind. bind checks the four ids in order and throws a NullPointerException naming the first
 * one missing, so a returned binding has every field set.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.presentation.widget.InnerLoading;

public final class FragmentBookReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InnerLoading loading;

  /**
   * This is a nested binding: bind wraps the included not_found layout, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final CellNotFoundBinding notFound;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private and is called only from bind, once every lookup has passed.
   */
  private FragmentBookReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull InnerLoading loading, @NonNull CellNotFoundBinding notFound,
      @NonNull TextView textTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loading = loading;
    this.notFound = notFound;
    this.textTitle = textTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. addView then attaches it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookReviewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if webView is absent, the first three lookups pass, not_found is already wrapped,
    // and the exception names webView.
    missingId: {
      id = R.id.loading;
      InnerLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.not_found;
      // The include is fetched as a plain View and null-checked before CellNotFoundBinding.bind
      // wraps it.
      View notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }
      CellNotFoundBinding binding_notFound = CellNotFoundBinding.bind(notFound);

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentBookReviewBinding((ConstraintLayout) rootView, loading, binding_notFound,
          textTitle, webView);
    }
    // id still holds the failed lookup's id, which is resolved to a readable name only on this
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
