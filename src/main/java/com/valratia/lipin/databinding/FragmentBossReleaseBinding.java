/*
 * Binds the three LinearLayout children of fragment_boss_release (llFull, llPart and llVideo) to
 * fields of one immutable object whose root is also a LinearLayout. inflate builds the layout and
 * forwards its root to bind. bind checks the children in the order ll_full, ll_part, ll_video and
 * throws on the first missing one, naming it in the message.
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

public final class FragmentBossReleaseBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to LinearLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFull;

    @NonNull
    public final LinearLayout llPart;

    @NonNull
    public final LinearLayout llVideo;

    private FragmentBossReleaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFull,
                                       @NonNull LinearLayout llPart, @NonNull LinearLayout llVideo) {
        this.rootView = rootView;
        this.llFull = llFull;
        this.llPart = llPart;
        this.llVideo = llVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBossReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBossReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; parent only supplies layout params. Attachment happens
        // through addView when requested, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_boss_release, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBossReleaseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // If ll_full and ll_part are present but ll_video is not, id ends as R.id.ll_video at
            // the break and the thrown message names that entry.
            id = R.id.ll_full;
            LinearLayout llFull = ViewBindings.findChildViewById(rootView, id);
            if (llFull == null) {
                break missingId;
            }

            id = R.id.ll_part;
            LinearLayout llPart = ViewBindings.findChildViewById(rootView, id);
            if (llPart == null) {
                break missingId;
            }

            id = R.id.ll_video;
            LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            return new FragmentBossReleaseBinding((LinearLayout) rootView, llFull, llPart, llVideo);
        }
        // Reached only through a break, so id always holds a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
