/*
 * Gives typed access to the views of the activity_turn_book layout. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up the two banner frames, the reader view and
 * the top bar beneath the root, and throws on the first one that is absent. Every reference is
 * final once bind returns.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bookreader.app.resources.R;
import com.soldavan.readbook.widget.NurReaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityTurnBookBinding implements ViewBinding {
  /**
   * bind casts the given root to this type, so a root of any other class fails with a
   * ClassCastException.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final NurReaderView nurReaderView;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityTurnBookBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull NurReaderView nurReaderView, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.nurReaderView = nurReaderView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent.
    // addView below then attaches the root, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_turn_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups follow declaration order. If both banners are found but nurReaderView is absent, id
    // still holds R.id.nurReaderView at the break, and topbar is never searched.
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

      id = R.id.nurReaderView;
      NurReaderView nurReaderView = ViewBindings.findChildViewById(rootView, id);
      if (nurReaderView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityTurnBookBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          bannerView2, nurReaderView, topBar);
    }
    // getResourceName yields the package:type/entry form of the failing id, which the message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
