/*
 * Binds a LinearLayout layout containing three ActionSheetRow views, cancel, latest and rating,
 * and exposes each as a typed field. The inflate overloads inflate the layout and hand it to bind.
 * bind resolves the three rows by id and returns the binding, or throws a NullPointerException
 * naming the first row it could not find.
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

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.presentation.widget.ActionSheetRow;

/**
 * Instances exist only after all three rows are found, so callers can use any row field without a
 * null check.
 */
public final class DialogBookExcerptSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three rows share the ActionSheetRow type and differ only by the id they were found
     * under.
     */
    @NonNull
    public final ActionSheetRow itemCancel;

    @NonNull
    public final ActionSheetRow itemLatest;

    @NonNull
    public final ActionSheetRow itemRating;

    private DialogBookExcerptSortBinding(@NonNull LinearLayout rootView,
            @NonNull ActionSheetRow itemCancel, @NonNull ActionSheetRow itemLatest,
            @NonNull ActionSheetRow itemRating) {
        this.rootView = rootView;
        this.itemCancel = itemCancel;
        this.itemLatest = itemLatest;
        this.itemRating = itemRating;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means no LayoutParams are built from the root's layout_* attributes, and the view
     * is not attached anywhere.
     */
    @NonNull
    public static DialogBookExcerptSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches; a true attachToParent adds the root to parent afterwards
     * and so requires parent to be non-null.
     */
    @NonNull
    public static DialogBookExcerptSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_book_excerpt_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Rows are looked up in alphabetical id order: item_cancel, item_latest, item_rating. A root
     * that is not a LinearLayout throws ClassCastException at the final cast.
     */
    @NonNull
    public static DialogBookExcerptSortBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.item_cancel;
            ActionSheetRow itemCancel = ViewBindings.findChildViewById(rootView, id);
            if (itemCancel == null) {
                break missingId;
            }

            id = R.id.item_latest;
            ActionSheetRow itemLatest = ViewBindings.findChildViewById(rootView, id);
            if (itemLatest == null) {
                break missingId;
            }

            id = R.id.item_rating;
            ActionSheetRow itemRating = ViewBindings.findChildViewById(rootView, id);
            if (itemRating == null) {
                break missingId;
            }

            // Positional arguments must stay in the constructor's order, because all three rows
            // have the same type and a swap would not be caught by the compiler.
            return new DialogBookExcerptSortBinding((LinearLayout) rootView, itemCancel, itemLatest,
                    itemRating);
        }
        // With item_cancel found and item_latest missing, the message names item_latest, even if
        // item_rating is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
