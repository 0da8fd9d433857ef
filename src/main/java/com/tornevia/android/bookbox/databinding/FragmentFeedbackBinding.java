/*
 * Gives typed access to the fragment_feedback layout: a ConstraintLayout root with an email label,
 * an email value text, a second label and an image. inflate builds the tree and passes the root to
 * bind, which finds the four views beneath it in turn and keeps them with the root in final
 * fields. Fields are filled only when all four are found, so a caller never sees a partly bound
 * holder; a missing view ends in a NullPointerException naming its id.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textEmailLabel;

  @NonNull
  public final TextView textEmailValue;

  @NonNull
  public final TextView textWechatLabel;

  /**
   * Typed as ImageView, so the view with id wechat must be an ImageView or a subclass; the generic
   * result of the lookup is cast to this type on assignment.
   */
  @NonNull
  public final ImageView wechat;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textEmailLabel, @NonNull TextView textEmailValue,
      @NonNull TextView textWechatLabel, @NonNull ImageView wechat) {
    this.rootView = rootView;
    this.textEmailLabel = textEmailLabel;
    this.textEmailValue = textEmailValue;
    this.textWechatLabel = textWechatLabel;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Lookups go label, value, second label, image and stop at the first miss, so if both
    // text_email_value and wechat are absent the message names text_email_value.
    missingId: {
      id = R.id.text_email_label;
      TextView textEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (textEmailLabel == null) {
        break missingId;
      }

      id = R.id.text_email_value;
      TextView textEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (textEmailValue == null) {
        break missingId;
      }

      id = R.id.text_wechat_label;
      TextView textWechatLabel = ViewBindings.findChildViewById(rootView, id);
      if (textWechatLabel == null) {
        break missingId;
      }

      id = R.id.wechat;
      ImageView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      return new FragmentFeedbackBinding((ConstraintLayout) rootView, textEmailLabel,
          textEmailValue, textWechatLabel, wechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
