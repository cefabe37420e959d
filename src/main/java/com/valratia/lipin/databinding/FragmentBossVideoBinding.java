/*
 * Binds the fragment_boss_video layout: a FrameLayout root holding a ByRecyclerView and an
 * AppCompatTextView. inflate creates the views and hands the root to bind. bind looks up recycler
 * and then tv, and throws a NullPointerException naming the first id it cannot find.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class FragmentBossVideoBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to FrameLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ByRecyclerView recycler;

    @NonNull
    public final AppCompatTextView tv;

    private FragmentBossVideoBinding(@NonNull FrameLayout rootView, @NonNull ByRecyclerView recycler,
                                     @NonNull AppCompatTextView tv) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.tv = tv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBossVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBossVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, using parent only for layout params. Attaching through addView needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_boss_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBossVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is assigned before each lookup so that a break leaves it on the missing view. If
            // recycler is found but tv is not, the message names tv.
            id = R.id.recycler;
            ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv;
            AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null, so neither field of the new
            // binding is null.
            return new FragmentBossVideoBinding((FrameLayout) rootView, recycler, tv);
        }
        // getResourceName converts the id to package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
