/*
 * Binds the empty_layout2 tree: a LinearLayout root with two text views under the ids iv_icon and
 * tv_open. inflate builds the tree and defers to bind. bind checks each id in turn and throws
 * before constructing the binding if either view is absent.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

public final class EmptyLayout2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView ivIcon;

    @NonNull
    public final AppCompatTextView tvOpen;

    /**
     * Only bind calls this, after both lookups have succeeded, so neither public field is ever
     * null.
     */
    private EmptyLayout2Binding(@NonNull LinearLayout rootView,
                                @NonNull AppCompatTextView ivIcon, @NonNull AppCompatTextView tvOpen) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvOpen = tvOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLayout2Binding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and the optional addView below does the attaching.
        // That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.empty_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLayout2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.iv_icon;
            // Although named like an image, the view under iv_icon is taken as an
            // AppCompatTextView. A view of another type under that id throws ClassCastException at
            // this assignment.
            AppCompatTextView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_open;
            AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, R.id.tv_open);
            if (tvOpen == null) {
                break missingId;
            }

            return new EmptyLayout2Binding((LinearLayout) rootView, ivIcon, tvOpen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
