/*
 * Binds the fragment_book_editor_extra layout: a NestedScrollView root holding twenty-four
 * required views. Eleven of the inputs are each a TextInputLayout and TextInputEditText pair, for
 * alias, ISBN, original, page, paperback, presenter, price, publish time, series, subtitle and
 * translator, plus two TextViews for title and subtitle. Both inflate overloads end in bind, which
 * resolves all twenty-four views in turn and only then calls the private constructor, so every
 * public field is non-null once the object exists. A single missing view makes bind throw, and no
 * partial binding is returned.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

public final class FragmentBookEditorExtraBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a NestedScrollView, the type that bind casts the root view to.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields come in pairs sharing a name prefix, such as aliasLayout and aliasText. The layout and
   * the edit text are separate views with their own IDs, alias_layout and alias_text, and both
   * must exist.
   */
  @NonNull
  public final TextInputLayout aliasLayout;

  @NonNull
  public final TextInputEditText aliasText;

  @NonNull
  public final TextInputLayout isbnLayout;

  @NonNull
  public final TextInputEditText isbnText;

  @NonNull
  public final TextInputLayout originalLayout;

  @NonNull
  public final TextInputEditText originalText;

  @NonNull
  public final TextInputLayout pageLayout;

  @NonNull
  public final TextInputEditText pageText;

  @NonNull
  public final TextInputLayout paperbackLayout;

  @NonNull
  public final TextInputEditText paperbackText;

  @NonNull
  public final TextInputLayout presenterLayout;

  @NonNull
  public final TextInputEditText presenterText;

  /**
   * priceText, pageText and the other inputs are held as views only; nothing here parses or checks
   * what is typed into them.
   */
  @NonNull
  public final TextInputLayout priceLayout;

  @NonNull
  public final TextInputEditText priceText;

  @NonNull
  public final TextInputLayout publishTimeLayout;

  @NonNull
  public final TextInputEditText publishTimeText;

  @NonNull
  public final TextInputLayout seriesLayout;

  @NonNull
  public final TextInputEditText seriesText;

  @NonNull
  public final TextInputLayout subtitleLayout;

  @NonNull
  public final TextInputEditText subtitleText;

  /**
   * Plain TextViews, distinct from the subtitleText input above. text_subtitle and text_title are
   * different IDs from subtitle_text, so the two subtitle fields refer to different views.
   */
  @NonNull
  public final TextView textSubtitle;

  /**
   * text_title names a TextInputEditText in the excerpt editor binding but a TextView here; the
   * field type follows this layout alone.
   */
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextInputLayout translatorLayout;

  @NonNull
  public final TextInputEditText translatorText;

  /**
   * Private and reached only from bind. Its twenty-five parameters are the root followed by the
   * views in field order.
   */
  private FragmentBookEditorExtraBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout aliasLayout, @NonNull TextInputEditText aliasText,
      @NonNull TextInputLayout isbnLayout, @NonNull TextInputEditText isbnText,
      @NonNull TextInputLayout originalLayout, @NonNull TextInputEditText originalText,
      @NonNull TextInputLayout pageLayout, @NonNull TextInputEditText pageText,
      @NonNull TextInputLayout paperbackLayout, @NonNull TextInputEditText paperbackText,
      @NonNull TextInputLayout presenterLayout, @NonNull TextInputEditText presenterText,
      @NonNull TextInputLayout priceLayout, @NonNull TextInputEditText priceText,
      @NonNull TextInputLayout publishTimeLayout, @NonNull TextInputEditText publishTimeText,
      @NonNull TextInputLayout seriesLayout, @NonNull TextInputEditText seriesText,
      @NonNull TextInputLayout subtitleLayout, @NonNull TextInputEditText subtitleText,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle,
      @NonNull TextInputLayout translatorLayout, @NonNull TextInputEditText translatorText) {
    // Each argument is stored in its final field. The fields are public, so callers read the views
    // directly, with no getter besides getRoot.
    this.rootView = rootView;
    this.aliasLayout = aliasLayout;
    this.aliasText = aliasText;
    this.isbnLayout = isbnLayout;
    this.isbnText = isbnText;
    this.originalLayout = originalLayout;
    this.originalText = originalText;
    this.pageLayout = pageLayout;
    this.pageText = pageText;
    this.paperbackLayout = paperbackLayout;
    this.paperbackText = paperbackText;
    this.presenterLayout = presenterLayout;
    this.presenterText = presenterText;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.publishTimeLayout = publishTimeLayout;
    this.publishTimeText = publishTimeText;
    this.seriesLayout = seriesLayout;
    this.seriesText = seriesText;
    this.subtitleLayout = subtitleLayout;
    this.subtitleText = subtitleText;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.translatorLayout = translatorLayout;
    this.translatorText = translatorText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookEditorExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookEditorExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root instead of the parent, while the
    // parent can still supply layout params. Attaching is then done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_book_editor_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookEditorExtraBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each layout is looked up before its edit text, so if a whole pair such as page_layout and
      // page_text is gone, page_layout is the ID reported.
      id = R.id.alias_layout;
      TextInputLayout aliasLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliasLayout == null) {
        break missingId;
      }

      id = R.id.alias_text;
      TextInputEditText aliasText = ViewBindings.findChildViewById(rootView, id);
      if (aliasText == null) {
        break missingId;
      }

      id = R.id.isbn_layout;
      TextInputLayout isbnLayout = ViewBindings.findChildViewById(rootView, id);
      if (isbnLayout == null) {
        break missingId;
      }

      id = R.id.isbn_text;
      TextInputEditText isbnText = ViewBindings.findChildViewById(rootView, id);
      if (isbnText == null) {
        break missingId;
      }

      id = R.id.original_layout;
      TextInputLayout originalLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalLayout == null) {
        break missingId;
      }

      id = R.id.original_text;
      TextInputEditText originalText = ViewBindings.findChildViewById(rootView, id);
      if (originalText == null) {
        break missingId;
      }

      id = R.id.page_layout;
      TextInputLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.page_text;
      TextInputEditText pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.paperback_layout;
      TextInputLayout paperbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperbackLayout == null) {
        break missingId;
      }

      id = R.id.paperback_text;
      TextInputEditText paperbackText = ViewBindings.findChildViewById(rootView, id);
      if (paperbackText == null) {
        break missingId;
      }

      id = R.id.presenter_layout;
      TextInputLayout presenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (presenterLayout == null) {
        break missingId;
      }

      id = R.id.presenter_text;
      TextInputEditText presenterText = ViewBindings.findChildViewById(rootView, id);
      if (presenterText == null) {
        break missingId;
      }

      id = R.id.price_layout;
      TextInputLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextInputEditText priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.publish_time_layout;
      TextInputLayout publishTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeLayout == null) {
        break missingId;
      }

      id = R.id.publish_time_text;
      TextInputEditText publishTimeText = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeText == null) {
        break missingId;
      }

      id = R.id.series_layout;
      TextInputLayout seriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesLayout == null) {
        break missingId;
      }

      id = R.id.series_text;
      TextInputEditText seriesText = ViewBindings.findChildViewById(rootView, id);
      if (seriesText == null) {
        break missingId;
      }

      id = R.id.subtitle_layout;
      TextInputLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextInputEditText subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // These two TextViews are looked up between the subtitle and translator pairs, following the
      // alphabetical order of the IDs, so a missing translator view is reported only if both
      // TextViews were found.
      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.translator_layout;
      TextInputLayout translatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (translatorLayout == null) {
        break missingId;
      }

      id = R.id.translator_text;
      TextInputEditText translatorText = ViewBindings.findChildViewById(rootView, id);
      if (translatorText == null) {
        break missingId;
      }

      // The NestedScrollView cast needs the layout's root to be that type. The twenty-five
      // arguments must follow the constructor's parameter order exactly; most are TextInputLayout
      // or TextInputEditText, so two swapped arguments would still compile and wire a field to the
      // wrong view. Adding a view means a new field, parameter, assignment and lookup block, kept
      // in the same order.
      return new FragmentBookEditorExtraBinding((NestedScrollView) rootView, aliasLayout, aliasText,
          isbnLayout, isbnText, originalLayout, originalText, pageLayout, pageText, paperbackLayout,
          paperbackText, presenterLayout, presenterText, priceLayout, priceText, publishTimeLayout,
          publishTimeText, seriesLayout, seriesText, subtitleLayout, subtitleText, textSubtitle,
          textTitle, translatorLayout, translatorText);
    }
    // Only reached by a break, with id holding the failed lookup. getResourceName turns it into a
    // full name such as ...:id/isbn_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
