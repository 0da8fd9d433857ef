/*
 * Binds a LinearLayout layout that holds a MaterialToolbar, its AppBarLayout and an
 * EpoxyRecyclerView list, exposing each one as a typed field. Inflation in either overload ends in
 * bind. bind resolves the three children by id and builds the binding only when all three exist.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tornevia.android.bookbox.R;

/**
 * The fields are final and set once in the private constructor, so a binding always refers to the
 * views found at bind time.
 */
public final class DialogBookBookshelvesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The toolbar and its AppBarLayout are separate fields; both must exist for bind to succeed.
     */
    @NonNull
    public final MaterialToolbar appBar;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final EpoxyRecyclerView list;

    private DialogBookBookshelvesBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout,
            @NonNull EpoxyRecyclerView list) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBookBookshelvesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; a true attachToParent adds the root with addView
     * afterwards and so needs a non-null parent.
     */
    @NonNull
    public static DialogBookBookshelvesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_book_bookshelves, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical id order, app_bar then app_bar_layout then list, and the root is
     * cast to LinearLayout only after all three are found.
     */
    @NonNull
    public static DialogBookBookshelvesBinding bind(@NonNull View rootView) {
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

            id = R.id.list;
            EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new DialogBookBookshelvesBinding((LinearLayout) rootView, appBar, appBarLayout,
                    list);
        }
        // If app_bar and app_bar_layout are found but list is not, id equals R.id.list here and
        // the exception names list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
