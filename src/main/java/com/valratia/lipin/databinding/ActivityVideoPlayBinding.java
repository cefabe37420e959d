/*
 * Binds the activity_video_play layout to nineteen typed view fields under a LinearLayout root.
 * These include the custom NiceImageView and LikeView and a VideoView from the doikki player
 * library. inflate builds the tree and hands it to bind. bind finds each child by id in a fixed
 * order and passes all of them to the private constructor. Callers then reach every view through
 * the public fields and getRoot, with no further lookups.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.LikeView;
import com.valratia.lipin.custom.NiceImageView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
    /**
     * getRoot is the only way this root is exposed. bind casts the passed view to LinearLayout
     * before it is stored here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flFrame;

    @NonNull
    public final NiceImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivComment;

    @NonNull
    public final AppCompatImageView ivLike;

    @NonNull
    public final AppCompatImageView ivPost;

    @NonNull
    public final AppCompatImageView ivThumb;

    @NonNull
    public final LikeView likeView;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final AppCompatImageView playBtn;

    @NonNull
    public final AppCompatTextView tvComment;

    @NonNull
    public final AppCompatTextView tvCompany;

    @NonNull
    public final AppCompatTextView tvLike;

    @NonNull
    public final AppCompatTextView tvPost;

    @NonNull
    public final AppCompatTextView tvSalary;

    @NonNull
    public final AppCompatTextView tvSee;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvType;

    @NonNull
    public final VideoView videoView;

    /**
     * The constructor is private, so bind is the only caller. bind has already rejected every null
     * view. Six parameters are AppCompatImageView and eight are AppCompatTextView, so their order
     * must match the argument list in bind exactly.
     */
    private ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFrame,
            @NonNull NiceImageView ivAvatar, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivLike,
            @NonNull AppCompatImageView ivPost, @NonNull AppCompatImageView ivThumb,
            @NonNull LikeView likeView, @NonNull LinearLayout llDetail,
            @NonNull AppCompatImageView playBtn, @NonNull AppCompatTextView tvComment,
            @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvLike,
            @NonNull AppCompatTextView tvPost, @NonNull AppCompatTextView tvSalary,
            @NonNull AppCompatTextView tvSee, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvType, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.flFrame = flFrame;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivComment = ivComment;
        this.ivLike = ivLike;
        this.ivPost = ivPost;
        this.ivThumb = ivThumb;
        this.likeView = likeView;
        this.llDetail = llDetail;
        this.playBtn = playBtn;
        this.tvComment = tvComment;
        this.tvCompany = tvCompany;
        this.tvLike = tvLike;
        this.tvPost = tvPost;
        this.tvSalary = tvSalary;
        this.tvSee = tvSee;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent and no attaching, so the caller must place getRoot into a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, even when attaching is wanted. The parent is
        // still given so the root gets layout params from it, and attaching happens by hand below.
        View root = inflater.inflate(R.layout.activity_video_play, parent, false);
        // addView is called on parent directly, so attachToParent true with a null parent throws
        // NullPointerException before any view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
        // id lives outside the labelled block and is set before every lookup. After a break it
        // therefore names the view that was not found.
        int id;
        // The nineteen lookups run in the order written and stop at the first miss. For example,
        // if fl_frame through iv_like are found but iv_post is not, id stays R.id.iv_post and
        // break leaves the block. The later views, from iv_thumb to videoView, are never searched,
        // and the exception names iv_post.
        missingId: {
            id = R.id.fl_frame;
            // findChildViewById searches below rootView and returns null when no view has this id.
            // That null is what triggers each break.
            FrameLayout flFrame = ViewBindings.findChildViewById(rootView, id);
            if (flFrame == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_like;
            AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_post;
            AppCompatImageView ivPost = ViewBindings.findChildViewById(rootView, id);
            if (ivPost == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            // The custom views are matched only by id and declared type. The lookup relies on the
            // layout element under likeView being a LikeView.
            id = R.id.likeView;
            LikeView likeView = ViewBindings.findChildViewById(rootView, id);
            if (likeView == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.play_btn;
            AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_company;
            AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_like;
            AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_post;
            AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tv_salary;
            AppCompatTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
            if (tvSalary == null) {
                break missingId;
            }

            id = R.id.tv_see;
            AppCompatTextView tvSee = ViewBindings.findChildViewById(rootView, id);
            if (tvSee == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // videoView is the last lookup. A layout that lacks only this view still fails after
            // every earlier view has been found.
            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // This line is reached only when all nineteen lookups succeeded. Swapping two
            // arguments of the same type here would compile but bind the wrong views. The cast
            // throws ClassCastException if the layout's top view is not a LinearLayout.
            return new ActivityVideoPlayBinding((LinearLayout) rootView, flFrame, ivAvatar, ivBack,
                    ivComment, ivLike, ivPost, ivThumb, likeView, llDetail, playBtn, tvComment,
                    tvCompany, tvLike, tvPost, tvSalary, tvSee, tvTitle, tvType, videoView);
        }
        // Reached only through a break. getResourceName turns the id into its full name, such as
        // com.valratia.lipin:id/videoView, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException carrying the resource name, so a layout missing
        // a required view fails as soon as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
