/*
 * Binds the fragment_verify_account layout: a ConstraintLayout root holding a title, a code
 * button, a ProgressButton, two Guidelines and two text fields, each inside a TextInputLayout.
 * inflate builds the tree from the layout and hands the root to bind. bind looks up all nine
 * children by ID in a fixed order and builds the instance only if each one is found. The first ID
 * that finds nothing is named in a NullPointerException. A root that is not a ConstraintLayout
 * fails with ClassCastException when the instance is built.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.presentation.widget.ProgressButton;

public final class FragmentVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCode;

  @NonNull
  public final ProgressButton buttonSubmit;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputEditText codeText;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextInputLayout passportLayout;

  @NonNull
  public final TextInputEditText passportText;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, and every public field is non-null once an instance
   * exists. The arguments are positional, and codeLayout and passportLayout share a type, as do
   * codeText and passportText. Swapping either pair in the call in bind would still compile but
   * bind the wrong views.
   */
  private FragmentVerifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCode, @NonNull ProgressButton buttonSubmit,
      @NonNull TextInputLayout codeLayout, @NonNull TextInputEditText codeText,
      @NonNull Guideline leftGuide, @NonNull TextInputLayout passportLayout,
      @NonNull TextInputEditText passportText, @NonNull Guideline rightGuide,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonCode = buttonCode;
    this.buttonSubmit = buttonSubmit;
    this.codeLayout = codeLayout;
    this.codeText = codeText;
    this.leftGuide = leftGuide;
    this.passportLayout = passportLayout;
    this.passportText = passportText;
    this.rightGuide = rightGuide;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyAccountBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break reports the first missing view in lookup order.
    // For example, if button_code and button_submit exist but code_layout does not, id is
    // R.id.code_layout when the block exits, and the remaining six lookups are skipped.
    int id;
    missingId: {
      id = R.id.button_code;
      Button buttonCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCode == null) {
        break missingId;
      }

      id = R.id.button_submit;
      ProgressButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.code_layout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextInputEditText codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // Guidelines are views too, so each must be present under the root like any other child.
      // Removing one from the layout makes bind throw.
      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.passport_layout;
      TextInputLayout passportLayout = ViewBindings.findChildViewById(rootView, id);
      if (passportLayout == null) {
        break missingId;
      }

      id = R.id.passport_text;
      TextInputEditText passportText = ViewBindings.findChildViewById(rootView, id);
      if (passportText == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. This throws if the layout's root is of another type.
      return new FragmentVerifyAccountBinding((ConstraintLayout) rootView, buttonCode, buttonSubmit,
          codeLayout, codeText, leftGuide, passportLayout, passportText, rightGuide, title);
    }
    // Reached only after a failed lookup. getResourceName converts the numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
