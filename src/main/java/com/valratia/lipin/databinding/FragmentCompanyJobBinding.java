/*
 * Binds fragment_company_job, a LinearLayout root containing a ByRecyclerView. The root also fills
 * the cjRefresh field, so rootView and cjRefresh are one object. bind finds only cj_recycler by id
 * and throws a NullPointerException naming it when it is missing.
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

/**
 * 公司职位
 */
public final class FragmentCompanyJobBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child this binding locates by id.
     */
    @NonNull
    public final ByRecyclerView cjRecycler;

    /**
     * Same object as the root; bind assigns the root view here rather than searching for it.
     */
    @NonNull
    public final LinearLayout cjRefresh;

    private FragmentCompanyJobBinding(@NonNull LinearLayout rootView,
                                      @NonNull ByRecyclerView cjRecycler, @NonNull LinearLayout cjRefresh) {
        this.rootView = rootView;
        this.cjRecycler = cjRecycler;
        this.cjRefresh = cjRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyJobBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params. Attaching with addView needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_company_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyJobBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.cj_recycler;
            ByRecyclerView cjRecycler = ViewBindings.findChildViewById(rootView, id);
            if (cjRecycler == null) {
                break missingId;
            }

            // The root needs no lookup, so this step cannot break. It throws ClassCastException if
            // the root is not a LinearLayout.
            LinearLayout cjRefresh = (LinearLayout) rootView;

            return new FragmentCompanyJobBinding((LinearLayout) rootView, cjRecycler, cjRefresh);
        }
        // Reached only when cj_recycler is absent, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
