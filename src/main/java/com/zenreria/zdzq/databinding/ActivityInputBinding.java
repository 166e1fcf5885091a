/*
 * Binds the activity_input layout to typed fields: a top bar, two banner containers, a cover
 * image, a name input, a book button and a save text. bind finds each of the seven children under
 * the root in a fixed order. It either builds the binding or throws with the first missing id. The
 * inflate overloads inflate activity_input and hand the result to bind.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.spgcrudtkph.pvhxke.grogtikb.R;

public final class ActivityInputBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final QMUIRadiusImageView2 ivFenmian;

  @NonNull
  public final QMUIAlphaTextView save;

  /**
   * Bound from the lowercase R.id.topbar, the same id that the TurnBookActivity and InputActivity
   * bindings look up.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * tvName is an EditText, while InputActivity_ViewBinding binds the same id as a TextView; both
   * casts hold because EditText extends TextView.
   */
  @NonNull
  public final EditText tvName;

  private ActivityInputBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2, @NonNull Button btnBook,
      @NonNull QMUIRadiusImageView2 ivFenmian, @NonNull QMUIAlphaTextView save,
      @NonNull QMUITopBarLayout topBar, @NonNull EditText tvName) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.btnBook = btnBook;
    this.ivFenmian = ivFenmian;
    this.save = save;
    this.topBar = topBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attaching is asked for, it happens in the addView below,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBinding bind(@NonNull View rootView) {
    // id is left holding the id of whichever lookup broke out of the block, e.g. R.id.save when
    // save is the first absent view.
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.btn_book;
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.iv_fenmian;
      QMUIRadiusImageView2 ivFenmian = ViewBindings.findChildViewById(rootView, id);
      if (ivFenmian == null) {
        break missingId;
      }

      id = R.id.save;
      QMUIAlphaTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIWindowInsetLayout2.
      return new ActivityInputBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          btnBook, ivFenmian, save, topBar, tvName);
    }
    // The missing view is reported by its full resource name, not by the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
