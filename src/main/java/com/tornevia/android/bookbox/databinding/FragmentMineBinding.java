/*
 * Binds the views of the fragment_mine layout into one object whose fields are typed and non-null,
 * so callers reach them without repeated lookups. Callers either start from one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or call bind directly on a root
 * they already hold. bind looks up thirty-two child views by ID in a fixed order and stops at the
 * first one it cannot find, raising a NullPointerException named after that ID. Only when every
 * lookup succeeds does it run the private constructor. The object keeps no other state, and
 * getRoot returns the root view, which must be a NestedScrollView.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.tornevia.android.bookbox.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the given root to NestedScrollView, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds one view that bind found under the matching ID; all are final and set
   * once in the constructor, so a binding always refers to views of the single tree it was built
   * from.
   */
  @NonNull
  public final Button buttonAgreement;

  @NonNull
  public final Button buttonDeleteAccount;

  @NonNull
  public final Button buttonFeedback;

  @NonNull
  public final Button buttonOfficialSite;

  @NonNull
  public final Button buttonPrivacy;

  @NonNull
  public final Button buttonRecipebox;

  @NonNull
  public final Button buttonSupportSite;

  @NonNull
  public final Button buttonUpgrade;

  @NonNull
  public final Button buttonVip;

  /**
   * The views under card_user and chip_version must be a MaterialCardView and a Chip (or
   * subclasses), because bind assigns them to variables of those types.
   */
  @NonNull
  public final MaterialCardView cardUser;

  @NonNull
  public final Chip chipVersion;

  @NonNull
  public final FrameLayout layoutAgreement;

  @NonNull
  public final FrameLayout layoutFeedback;

  @NonNull
  public final FrameLayout layoutOfficialSite;

  @NonNull
  public final FrameLayout layoutPrivacy;

  @NonNull
  public final FrameLayout layoutRecipebox;

  @NonNull
  public final FrameLayout layoutSupportSite;

  @NonNull
  public final FrameLayout layoutUpgrade;

  @NonNull
  public final TextView sectionLabelAbout;

  @NonNull
  public final TextView sectionLabelApp;

  @NonNull
  public final TextView textAgreement;

  @NonNull
  public final TextView textCreated;

  @NonNull
  public final TextView textDescRecipebox;

  @NonNull
  public final TextView textFeedback;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textOfficialSite;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textRecipebox;

  @NonNull
  public final TextView textSupportSite;

  @NonNull
  public final TextView textUpgrade;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView textVip;

  /**
   * Private, so instances come only from bind, which passes every view only after checking it is
   * non-null. The argument order must match the call in bind exactly: many parameters share a
   * type, so swapping two Buttons or two TextViews would still compile.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonAgreement,
      @NonNull Button buttonDeleteAccount, @NonNull Button buttonFeedback,
      @NonNull Button buttonOfficialSite, @NonNull Button buttonPrivacy,
      @NonNull Button buttonRecipebox, @NonNull Button buttonSupportSite,
      @NonNull Button buttonUpgrade, @NonNull Button buttonVip, @NonNull MaterialCardView cardUser,
      @NonNull Chip chipVersion, @NonNull FrameLayout layoutAgreement,
      @NonNull FrameLayout layoutFeedback, @NonNull FrameLayout layoutOfficialSite,
      @NonNull FrameLayout layoutPrivacy, @NonNull FrameLayout layoutRecipebox,
      @NonNull FrameLayout layoutSupportSite, @NonNull FrameLayout layoutUpgrade,
      @NonNull TextView sectionLabelAbout, @NonNull TextView sectionLabelApp,
      @NonNull TextView textAgreement, @NonNull TextView textCreated,
      @NonNull TextView textDescRecipebox, @NonNull TextView textFeedback, @NonNull TextView textId,
      @NonNull TextView textOfficialSite, @NonNull TextView textPrivacy,
      @NonNull TextView textRecipebox, @NonNull TextView textSupportSite,
      @NonNull TextView textUpgrade, @NonNull TextView textVersion, @NonNull TextView textVip) {
    this.rootView = rootView;
    this.buttonAgreement = buttonAgreement;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.buttonFeedback = buttonFeedback;
    this.buttonOfficialSite = buttonOfficialSite;
    this.buttonPrivacy = buttonPrivacy;
    this.buttonRecipebox = buttonRecipebox;
    this.buttonSupportSite = buttonSupportSite;
    this.buttonUpgrade = buttonUpgrade;
    this.buttonVip = buttonVip;
    this.cardUser = cardUser;
    this.chipVersion = chipVersion;
    this.layoutAgreement = layoutAgreement;
    this.layoutFeedback = layoutFeedback;
    this.layoutOfficialSite = layoutOfficialSite;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutRecipebox = layoutRecipebox;
    this.layoutSupportSite = layoutSupportSite;
    this.layoutUpgrade = layoutUpgrade;
    this.sectionLabelAbout = sectionLabelAbout;
    this.sectionLabelApp = sectionLabelApp;
    this.textAgreement = textAgreement;
    this.textCreated = textCreated;
    this.textDescRecipebox = textDescRecipebox;
    this.textFeedback = textFeedback;
    this.textId = textId;
    this.textOfficialSite = textOfficialSite;
    this.textPrivacy = textPrivacy;
    this.textRecipebox = textRecipebox;
    this.textSupportSite = textSupportSite;
    this.textUpgrade = textUpgrade;
    this.textVersion = textVersion;
    this.textVip = textVip;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll container
   * without a cast; it is the same object bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with no parent the inflater has no container to
   * build layout params from, so the root's own layout_ attributes are not applied until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_mine and binds it. parent may be null only when attachToParent is false,
   * because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching: with true the inflater would return parent instead
    // of the new root, and bind needs the layout's own top view. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation gives the same tree as inflating with attach set, while
      // root still refers to the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a tree that is already inflated. Each ID is looked up in turn; a null
   * result breaks out of the labeled block, which skips the constructor and falls through to the
   * throw below, so the method never returns a partly filled binding.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails it still holds that view's ID for
    // the error message. The first missing view in the order below is the one reported, even when
    // later ones are missing too.
    int id;
    missingId: {
      id = R.id.button_agreement;
      // findChildViewById searches the views under rootView for the ID and returns null when none
      // matches. Its result is cast to the variable's type, so a view of the wrong class throws
      // ClassCastException here rather than reaching the null check.
      Button buttonAgreement = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgreement == null) {
        break missingId;
      }

      id = R.id.button_delete_account;
      Button buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.button_feedback;
      Button buttonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonFeedback == null) {
        break missingId;
      }

      id = R.id.button_official_site;
      Button buttonOfficialSite = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfficialSite == null) {
        break missingId;
      }

      id = R.id.button_privacy;
      Button buttonPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacy == null) {
        break missingId;
      }

      id = R.id.button_recipebox;
      Button buttonRecipebox = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecipebox == null) {
        break missingId;
      }

      id = R.id.button_support_site;
      Button buttonSupportSite = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupportSite == null) {
        break missingId;
      }

      id = R.id.button_upgrade;
      Button buttonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      id = R.id.button_vip;
      Button buttonVip = ViewBindings.findChildViewById(rootView, id);
      if (buttonVip == null) {
        break missingId;
      }

      // The same pattern applies to the Material components; a card_user view that is not a
      // MaterialCardView fails on this assignment.
      id = R.id.card_user;
      MaterialCardView cardUser = ViewBindings.findChildViewById(rootView, id);
      if (cardUser == null) {
        break missingId;
      }

      id = R.id.chip_version;
      Chip chipVersion = ViewBindings.findChildViewById(rootView, id);
      if (chipVersion == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      FrameLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      FrameLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_official_site;
      FrameLayout layoutOfficialSite = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficialSite == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      FrameLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_recipebox;
      FrameLayout layoutRecipebox = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipebox == null) {
        break missingId;
      }

      id = R.id.layout_support_site;
      FrameLayout layoutSupportSite = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupportSite == null) {
        break missingId;
      }

      id = R.id.layout_upgrade;
      FrameLayout layoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgrade == null) {
        break missingId;
      }

      id = R.id.section_label_about;
      TextView sectionLabelAbout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabelAbout == null) {
        break missingId;
      }

      id = R.id.section_label_app;
      TextView sectionLabelApp = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabelApp == null) {
        break missingId;
      }

      id = R.id.text_agreement;
      TextView textAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textAgreement == null) {
        break missingId;
      }

      id = R.id.text_created;
      TextView textCreated = ViewBindings.findChildViewById(rootView, id);
      if (textCreated == null) {
        break missingId;
      }

      id = R.id.text_desc_recipebox;
      TextView textDescRecipebox = ViewBindings.findChildViewById(rootView, id);
      if (textDescRecipebox == null) {
        break missingId;
      }

      id = R.id.text_feedback;
      TextView textFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textFeedback == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_official_site;
      TextView textOfficialSite = ViewBindings.findChildViewById(rootView, id);
      if (textOfficialSite == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.text_recipebox;
      TextView textRecipebox = ViewBindings.findChildViewById(rootView, id);
      if (textRecipebox == null) {
        break missingId;
      }

      id = R.id.text_support_site;
      TextView textSupportSite = ViewBindings.findChildViewById(rootView, id);
      if (textSupportSite == null) {
        break missingId;
      }

      id = R.id.text_upgrade;
      TextView textUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (textUpgrade == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // This is the last lookup; reaching the next statement means all thirty-two views were
      // found.
      id = R.id.text_vip;
      TextView textVip = ViewBindings.findChildViewById(rootView, id);
      if (textVip == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of the wrong type shows up as a
      // ClassCastException only when all child IDs are present; otherwise the missing-ID error
      // comes first.
      return new FragmentMineBinding((NestedScrollView) rootView, buttonAgreement,
          buttonDeleteAccount, buttonFeedback, buttonOfficialSite, buttonPrivacy, buttonRecipebox,
          buttonSupportSite, buttonUpgrade, buttonVip, cardUser, chipVersion, layoutAgreement,
          layoutFeedback, layoutOfficialSite, layoutPrivacy, layoutRecipebox, layoutSupportSite,
          layoutUpgrade, sectionLabelAbout, sectionLabelApp, textAgreement, textCreated,
          textDescRecipebox, textFeedback, textId, textOfficialSite, textPrivacy, textRecipebox,
          textSupportSite, textUpgrade, textVersion, textVip);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name in the form package:id/entry, so if text_vip is missing, the message ends with
    // id/text_vip.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view, in line with the non-null promise the
    // fields make; nothing in this method catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
