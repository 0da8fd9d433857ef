/*
 * Binds the dialog_resource_poster layout to seventeen typed views under a LinearLayout root:
 * toolbar and app bar, a save button, two cards, a color container, three guidelines, three
 * images, a poster container and four text views. inflate builds the tree and passes its root to
 * bind, which looks up every id in a fixed sequence. If all are found, the private constructor
 * stores them. The first missing id aborts with a NullPointerException naming it, so callers never
 * receive a binding with null fields.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tornevia.android.bookbox.R;

public final class DialogResourcePosterBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned by getRoot; it is separate from posterContainer,
   * which is a LinearLayout looked up beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final MaterialCardView cardCover;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final MaterialCardView colorNew;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final ImageView imageQrcode;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout posterContainer;

  @NonNull
  public final TextView textApp;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private DialogResourcePosterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull Button buttonSave, @NonNull MaterialCardView cardCover,
      @NonNull LinearLayout colorContainer, @NonNull MaterialCardView colorNew,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineRight, @NonNull ShapeableImageView imageAvatar,
      @NonNull ImageView imageQrcode, @NonNull ImageView imageView,
      @NonNull LinearLayout posterContainer, @NonNull TextView textApp,
      @NonNull TextView textCaption, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.buttonSave = buttonSave;
    this.cardCover = cardCover;
    this.colorContainer = colorContainer;
    this.colorNew = colorNew;
    this.guidelineLeft = guidelineLeft;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineRight = guidelineRight;
    this.imageAvatar = imageAvatar;
    this.imageQrcode = imageQrcode;
    this.imageView = imageView;
    this.posterContainer = posterContainer;
    this.textApp = textApp;
    this.textCaption = textCaption;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResourcePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so no container layout params are
    // applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResourcePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is only consulted for layout params. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_resource_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResourcePosterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it knows which id was missing.
    int id;
    // Every step below follows the same pattern: record the id, look it up under rootView, and
    // break on null. Falling through to the return means every lookup succeeded.
    missingId: {
      id = R.id.app_bar;
      // Example: a layout lacking image_qrcode passes the first ten lookups, breaks at the
      // eleventh with id equal to R.id.image_qrcode, and the message names that entry.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.card_cover;
      MaterialCardView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.color_container;
      LinearLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.color_new;
      MaterialCardView colorNew = ViewBindings.findChildViewById(rootView, id);
      if (colorNew == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ShapeableImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_qrcode;
      ImageView imageQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrcode == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.poster_container;
      LinearLayout posterContainer = ViewBindings.findChildViewById(rootView, id);
      if (posterContainer == null) {
        break missingId;
      }

      id = R.id.text_app;
      TextView textApp = ViewBindings.findChildViewById(rootView, id);
      if (textApp == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a LinearLayout; any other root type gives a
      // ClassCastException rather than the missing-view error.
      return new DialogResourcePosterBinding((LinearLayout) rootView, appBar, appBarLayout,
          buttonSave, cardCover, colorContainer, colorNew, guidelineLeft, guidelineMiddle,
          guidelineRight, imageAvatar, imageQrcode, imageView, posterContainer, textApp,
          textCaption, textSubtitle, textTitle);
    }
    // Resource name of the failed id, used so the message shows a readable entry name instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
