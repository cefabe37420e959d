/*
 * Binds fragment_collect, a LinearLayout root with one ByRecyclerView child, collectRecycler.
 * inflate builds the layout and calls bind, which finds that child by id and throws a
 * NullPointerException naming collect_recycler if it is absent.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class FragmentCollectBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to LinearLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ByRecyclerView collectRecycler;

    private FragmentCollectBinding(@NonNull LinearLayout rootView,
                                   @NonNull ByRecyclerView collectRecycler) {
        this.rootView = rootView;
        this.collectRecycler = collectRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. When attachToParent is true, the root is added through addView
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With only one lookup, the labeled block still routes a failure to the shared throw,
        // where id can only be R.id.collect_recycler.
        missingId:
        {
            id = R.id.collect_recycler;
            ByRecyclerView collectRecycler = ViewBindings.findChildViewById(rootView, id);
            if (collectRecycler == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentCollectBinding((LinearLayout) rootView, collectRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
