/*
 * Binds the cell_resourcedetail_comment layout's button and two text views to public final fields
 * kept beside the private root. inflate builds the tree from the layout and passes it to bind.
 * bind resolves the three children in a fixed order and either returns a filled instance or
 * throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

public final class CellResourcedetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView labelComment;

  @NonNull
  public final TextView textComment;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private CellResourcedetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull TextView labelComment, @NonNull TextView textComment) {
    this.rootView = rootView;
    this.button = button;
    this.labelComment = labelComment;
    this.textComment = textComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellResourcedetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellResourcedetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching happens once, in the addView below; a null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.cell_resourcedetail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellResourcedetailCommentBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // below, with id still holding that lookup's resource id.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.label_comment;
      TextView labelComment = ViewBindings.findChildViewById(rootView, id);
      if (labelComment == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      return new CellResourcedetailCommentBinding((ConstraintLayout) rootView, button, labelComment,
          textComment);
    }
    // Example: if label_comment is absent, id equals R.id.label_comment and the message ends with
    // its resource name, while the button already found is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
