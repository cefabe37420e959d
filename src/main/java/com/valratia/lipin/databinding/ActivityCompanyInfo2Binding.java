/*
 * Binds the views of the activity_company_info2 layout, whose top view is a SlidingUpPanelLayout,
 * to typed public fields. inflate builds the tree from that layout and passes its top view to
 * bind. bind searches for fifteen required ids in a fixed order and calls the private constructor
 * only if all are found, so every field of a returned binding is non-null. The first id not found
 * ends the search and is reported by name in a NullPointerException. getRoot hands back the top
 * view with its SlidingUpPanelLayout type.
 */
package com.valratia.lipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratia.lipin.R;
import com.valratia.lipin.custom.ExpandableTextView;
import com.valratia.lipin.custom.NiceImageView;
import com.valratia.lipin.custom.slidinguppanel.SlidingUpPanelLayout;

import me.jingbin.library.ByRecyclerView;

public final class ActivityCompanyInfo2Binding implements ViewBinding {
  /**
   * Kept private and typed as SlidingUpPanelLayout, the type bind casts the top view to.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final CardView cvNav;

  @NonNull
  public final RelativeLayout dragView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ByRecyclerView imgRecycler;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final NiceImageView ivLogo;

  @NonNull
  public final ByRecyclerView recycler;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final ExpandableTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * Only bind calls this, after every lookup succeeded; the arguments are stored as given, with no
   * checks of their own.
   */
  private ActivityCompanyInfo2Binding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull CardView cvNav, @NonNull RelativeLayout dragView, @NonNull FrameLayout flBack,
      @NonNull ByRecyclerView imgRecycler, @NonNull AppCompatImageView iv1,
      @NonNull NiceImageView ivLogo, @NonNull ByRecyclerView recycler,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDes, @NonNull ExpandableTextView tvExpand,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.cvNav = cvNav;
    this.dragView = dragView;
    this.flBack = flBack;
    this.imgRecycler = imgRecycler;
    this.iv1 = iv1;
    this.ivLogo = ivLogo;
    this.recycler = recycler;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvExpand = tvExpand;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the top view yield no layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, as addView is called on it. The inflate call
   * itself never attaches, so the view it returns is the layout's top view that bind expects.
   */
  @NonNull
  public static ActivityCompanyInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws after the view was already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView may be any view whose subtree holds all fifteen ids; nothing ties it to inflate.
   */
  @NonNull
  public static ActivityCompanyInfo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if cv_nav and dragView are found but fl_back is not, the break leaves id as
    // R.id.fl_back. The remaining twelve lookups are skipped, and the message names fl_back.
    missingId: {
      id = R.id.cv_nav;
      CardView cvNav = ViewBindings.findChildViewById(rootView, id);
      if (cvNav == null) {
        break missingId;
      }

      id = R.id.dragView;
      RelativeLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.img_recycler;
      ByRecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      NiceImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.recycler;
      ByRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // tv_expand is looked up with the ExpandableTextView type; a view of another type under that
      // id fails the cast at assignment with ClassCastException rather than giving null.
      id = R.id.tv_expand;
      ExpandableTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups broke out; a top view that is not a
      // SlidingUpPanelLayout fails this cast with ClassCastException.
      return new ActivityCompanyInfo2Binding((SlidingUpPanelLayout) rootView, cvNav, dragView,
          flBack, imgRecycler, iv1, ivLogo, recycler, tv1, tv2, tv3, tvAddress, tvDes, tvExpand,
          tvName, tvNum);
    }
    // getResourceName gives the id in the form package:id/name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
