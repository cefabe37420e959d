/*
 * Wraps the fragment_boss_talent_library layout, whose root is itself a ByRecyclerView, so
 * rootView and recycler both refer to that one view. bind does no id lookups: it only checks that
 * the root is non-null and then casts it.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class FragmentBossTalentLibraryBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as recycler.
     */
    @NonNull
    private final ByRecyclerView rootView;

    @NonNull
    public final ByRecyclerView recycler;

    private FragmentBossTalentLibraryBinding(@NonNull ByRecyclerView rootView,
                                             @NonNull ByRecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ByRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBossTalentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBossTalentLibraryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. When attachToParent is true, parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.fragment_boss_talent_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBossTalentLibraryBinding bind(@NonNull View rootView) {
        // A null root is the only failure this bind reports itself, since there are no child ids
        // that could be missing.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ByRecyclerView. The constructor then
        // receives the same view twice.
        ByRecyclerView recycler = (ByRecyclerView) rootView;

        return new FragmentBossTalentLibraryBinding((ByRecyclerView) rootView, recycler);
    }
}
