/*
 * Gives typed access to the views of the item_home_list layout: two info sub-layouts, two plain
 * images, a rounded cover image and five text views. The inflate overloads build the tree and hand
 * it to bind. bind resolves every view beneath the root in field order and throws on the first one
 * that is absent, so a returned binding never holds a null field.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bookreader.app.resources.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemHomeListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and bind casts the given root to it, so a root of any other class
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout infoLayout1;

  @NonNull
  public final ConstraintLayout infoLayout2;

  /**
   * Bound from id iv2; image3 comes from iv3.
   */
  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Bound from id iv_image.
   */
  @NonNull
  public final QMUIRadiusImageView2 coverImage;

  /**
   * text1 through text5 map to ids tv1 through tv5, in order.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  private ItemHomeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoLayout1, @NonNull ConstraintLayout infoLayout2,
      @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull QMUIRadiusImageView2 coverImage, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5) {
    this.rootView = rootView;
    this.infoLayout1 = infoLayout1;
    this.infoLayout2 = infoLayout2;
    this.image2 = image2;
    this.image3 = image3;
    this.coverImage = coverImage;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Ten lookups run in field order. If tv3 is absent, id still holds R.id.tv3 when the block
    // breaks, and tv4 and tv5 are never searched.
    missingId: {
      id = R.id.info_layout1;
      ConstraintLayout infoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout1 == null) {
        break missingId;
      }

      id = R.id.info_layout2;
      ConstraintLayout infoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout2 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      QMUIRadiusImageView2 coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      return new ItemHomeListBinding((ConstraintLayout) rootView, infoLayout1, infoLayout2, image2,
          image3, coverImage, text1, text2, text3, text4, text5);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
