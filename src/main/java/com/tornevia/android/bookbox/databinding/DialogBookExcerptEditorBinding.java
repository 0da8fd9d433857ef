/*
 * Binds a LinearLayout layout that holds a toolbar with its AppBarLayout and three text inputs for
 * page, quote and review. Each input has a TextInputLayout field and a TextInputEditText field,
 * giving six input fields in all. Both inflate overloads end in bind. bind finds all eight
 * children and builds the binding, or throws a NullPointerException naming the first absent id.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

/**
 * Every public field is final and non-null, because the private constructor runs only after bind
 * has found all eight views.
 */
public final class DialogBookExcerptEditorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar appBar;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Each TextInputLayout field and its TextInputEditText field are looked up separately by their
     * own ids, so both ids must be present in the layout.
     */
    @NonNull
    public final TextInputLayout textLayoutPage;

    @NonNull
    public final TextInputLayout textLayoutQuote;

    @NonNull
    public final TextInputLayout textLayoutReview;

    @NonNull
    public final TextInputEditText textPage;

    @NonNull
    public final TextInputEditText textQuote;

    @NonNull
    public final TextInputEditText textReview;

    /**
     * Takes the root plus eight children in the same order bind finds them, and stores each one
     * unchanged.
     */
    private DialogBookExcerptEditorBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout,
            @NonNull TextInputLayout textLayoutPage, @NonNull TextInputLayout textLayoutQuote,
            @NonNull TextInputLayout textLayoutReview, @NonNull TextInputEditText textPage,
            @NonNull TextInputEditText textQuote, @NonNull TextInputEditText textReview) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.textLayoutPage = textLayoutPage;
        this.textLayoutQuote = textLayoutQuote;
        this.textLayoutReview = textLayoutReview;
        this.textPage = textPage;
        this.textQuote = textQuote;
        this.textReview = textReview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating without a parent leaves the root's layout_* attributes uninterpreted and returns a
     * detached view.
     */
    @NonNull
    public static DialogBookExcerptEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for LayoutParams; when attachToParent is true the root is added
     * afterwards, so parent must then be non-null.
     */
    @NonNull
    public static DialogBookExcerptEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_book_excerpt_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The eight lookups run in alphabetical id order. The root is cast to LinearLayout only once
     * they all succeed, and a root of another type throws ClassCastException.
     */
    @NonNull
    public static DialogBookExcerptEditorBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.app_bar;
            MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The three TextInputLayout ids come before the three TextInputEditText ids, so a
            // missing layout is reported ahead of a missing edit text.
            id = R.id.text_layout_page;
            TextInputLayout textLayoutPage = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutPage == null) {
                break missingId;
            }

            id = R.id.text_layout_quote;
            TextInputLayout textLayoutQuote = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutQuote == null) {
                break missingId;
            }

            id = R.id.text_layout_review;
            TextInputLayout textLayoutReview = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutReview == null) {
                break missingId;
            }

            id = R.id.text_page;
            TextInputEditText textPage = ViewBindings.findChildViewById(rootView, id);
            if (textPage == null) {
                break missingId;
            }

            id = R.id.text_quote;
            TextInputEditText textQuote = ViewBindings.findChildViewById(rootView, id);
            if (textQuote == null) {
                break missingId;
            }

            id = R.id.text_review;
            TextInputEditText textReview = ViewBindings.findChildViewById(rootView, id);
            if (textReview == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order, because several
            // parameters share a type and a swap would still compile.
            return new DialogBookExcerptEditorBinding((LinearLayout) rootView, appBar, appBarLayout,
                    textLayoutPage, textLayoutQuote, textLayoutReview, textPage, textQuote,
                    textReview);
        }
        // If every id through text_quote is found and text_review is not, id is R.id.text_review
        // and the message names text_review.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
