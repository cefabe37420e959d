/*
 * Holds typed references to the views of the fragment_boss_post layout, so callers can reach them
 * without their own findViewById calls. A caller gets an instance from inflate, which builds the
 * layout and hands its root to bind, or from bind directly with an existing root. bind looks up
 * each required child by id in a fixed order and stops at the first one that is absent, so a
 * returned binding always has every field set. All fields are final and set once in the private
 * constructor, so the binding never changes after it is created.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valratia.lipin.R;

/**
 * 发布
 */
public final class FragmentBossPostBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
     * RelativeLayout, so a layout whose root is another type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager bpPager;

    @NonNull
    public final SlidingTabLayout bpTab;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayoutCompat ll;

    @NonNull
    public final LinearLayoutCompat llOnline;

    @NonNull
    public final LinearLayoutCompat llPost;

    @NonNull
    public final LinearLayoutCompat llSee;

    @NonNull
    public final AppCompatTextView tvOnline;

    @NonNull
    public final AppCompatTextView tvPost;

    @NonNull
    public final AppCompatTextView tvSee;

    /**
     * Private so that instances come only from bind, which passes views it has already checked for
     * null.
     */
    private FragmentBossPostBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager bpPager,
                                    @NonNull SlidingTabLayout bpTab, @NonNull View line, @NonNull LinearLayoutCompat ll,
                                    @NonNull LinearLayoutCompat llOnline, @NonNull LinearLayoutCompat llPost,
                                    @NonNull LinearLayoutCompat llSee, @NonNull AppCompatTextView tvOnline,
                                    @NonNull AppCompatTextView tvPost, @NonNull AppCompatTextView tvSee) {
        this.rootView = rootView;
        this.bpPager = bpPager;
        this.bpTab = bpTab;
        this.line = line;
        this.ll = ll;
        this.llOnline = llOnline;
        this.llPost = llPost;
        this.llSee = llSee;
        this.tvOnline = tvOnline;
        this.tvPost = tvPost;
        this.tvSee = tvSee;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and the caller
     * must attach it, for example by returning getRoot() from onCreateView.
     */
    @NonNull
    public static FragmentBossPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBossPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that match
        // the parent for the root's layout attributes, while leaving the root detached. Attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.fragment_boss_post, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. With false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the single place that checks the views, so a layout missing a required id fails
        // here even when inflation itself succeeded.
        return bind(root);
    }

    @NonNull
    public static FragmentBossPostBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path; only the
        // success path reaches the return inside it.
        missingId:
        {
            // id is set before each lookup so that, after a break, it still holds the id that was
            // not found. With bp_pager present and bp_tab missing, the break comes at the second
            // check and the message names bp_tab.
            id = R.id.bp_pager;
            ViewPager bpPager = ViewBindings.findChildViewById(rootView, id);
            if (bpPager == null) {
                break missingId;
            }

            id = R.id.bp_tab;
            SlidingTabLayout bpTab = ViewBindings.findChildViewById(rootView, id);
            if (bpTab == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_online;
            LinearLayoutCompat llOnline = ViewBindings.findChildViewById(rootView, id);
            if (llOnline == null) {
                break missingId;
            }

            id = R.id.ll_post;
            LinearLayoutCompat llPost = ViewBindings.findChildViewById(rootView, id);
            if (llPost == null) {
                break missingId;
            }

            id = R.id.ll_see;
            LinearLayoutCompat llSee = ViewBindings.findChildViewById(rootView, id);
            if (llSee == null) {
                break missingId;
            }

            id = R.id.tv_online;
            AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_post;
            AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tv_see;
            AppCompatTextView tvSee = ViewBindings.findChildViewById(rootView, id);
            if (tvSee == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. The root cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentBossPostBinding((RelativeLayout) rootView, bpPager, bpTab, line,
                    ll, llOnline, llPost, llSee, tvOnline, tvPost, tvSee);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the id as written in the layout rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
