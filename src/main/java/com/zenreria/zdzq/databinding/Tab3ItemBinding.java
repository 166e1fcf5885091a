/*
 * Gives typed access to the views of the tab3_item layout: a background image, a rounded image, a
 * text view and a StrokeTextView, matching what Tab3Item1Binding binds from tab3_item1. Both
 * inflate overloads pass the new tree to bind, which resolves each view beneath the root and
 * throws on the first one that is absent.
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
import com.zenreria.zdzq.view.StrokeTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class Tab3ItemBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so a root of another class fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final QMUIRadiusImageView2 image1;

  @NonNull
  public final TextView text1;

  /**
   * Bound from id tv2 and typed as StrokeTextView, so a view of another class at tv2 fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final StrokeTextView strokeText;

  private Tab3ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull QMUIRadiusImageView2 image1, @NonNull TextView text1,
      @NonNull StrokeTextView strokeText) {
    this.rootView = rootView;
    this.background = background;
    this.image1 = image1;
    this.text1 = text1;
    this.strokeText = strokeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches the root afterwards and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab3ItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order is bg, iv1, tv1, tv2. If bg itself is absent, the block breaks at once with id
    // equal to R.id.bg.
    missingId: {
      id = R.id.bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv1;
      QMUIRadiusImageView2 image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      StrokeTextView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      return new Tab3ItemBinding((ConstraintLayout) rootView, background, image1, text1,
          strokeText);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
