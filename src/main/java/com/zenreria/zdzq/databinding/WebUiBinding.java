/*
 * Inflates web_ui and exposes its ProgressWebView, with the window-inset layout as the root. Both
 * inflate overloads funnel into bind(), which requires the webView child and throws with its
 * resource name when that child is absent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.spgcrudtkph.pvhxke.grogtikb.R;
import com.zenreria.zdzq.view.ProgressWebView;

/**
 * Holds the views of web_ui that are read through the binding.
 */
public final class WebUiBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final ProgressWebView webView;

  private WebUiBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static WebUiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.web_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebUiBinding bind(@NonNull View rootView) {
    int id = R.id.webView;
    ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
    // A missing child is reported by resource name rather than by the bare integer id.
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view must be a QMUIWindowInsetLayout2, or the cast throws ClassCastException.
    return new WebUiBinding((QMUIWindowInsetLayout2) rootView, webView);
  }
}
