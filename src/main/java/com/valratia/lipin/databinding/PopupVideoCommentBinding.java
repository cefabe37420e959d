/*
 * Gives typed access to the root LinearLayout of the popup_video_comment layout and four children:
 * a close image, two text views and a ByRecyclerView list. Inflation goes through inflate, which
 * always delegates to bind. A caller may also call bind on an existing root. bind resolves the
 * children in a fixed order and either returns a binding holding all of them or throws for the
 * first one absent. Fields are final and public, so callers read the views directly from the
 * binding.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;

import me.jingbin.library.ByRecyclerView;

public final class PopupVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final ByRecyclerView vcRecycler;

  private PopupVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvNum, @NonNull ByRecyclerView vcRecycler) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvComment = tvComment;
    this.tvNum = tvNum;
    this.vcRecycler = vcRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps one code path for both
    // attached and detached use.
    View root = inflater.inflate(R.layout.popup_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. When a lookup returns null, the break
    // leaves id naming exactly that view, e.g. vc_recycler if only the list is missing.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vc_recycler;
      // findChildViewById is generic, and the result type is inferred from the variable. A view
      // with this id that is not a ByRecyclerView fails with ClassCastException at this assignment
      // rather than returning null.
      ByRecyclerView vcRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vcRecycler == null) {
        break missingId;
      }

      // The binding is created only after all four children were found, with the root cast to
      // LinearLayout.
      return new PopupVideoCommentBinding((LinearLayout) rootView, ivClose, tvComment, tvNum,
          vcRecycler);
    }
    // Reached only after a break. The numeric id is resolved to its resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
