/*
 * Binds ArticleDetailActivity's topBar, webView and bannerView fields by id from the given root
 * view, and holds on to the activity until unbind() sets the fields back to null.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import viewbinder.ViewFinder;

import com.zenreria.zdzq.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spgcrudtkph.pvhxke.grogtikb.R;

/**
 * Fills the activity's view fields by id. unbind() clears them again.
 */
public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;

    // The three lookups run in field order. Each one checks the view's id and its type against the
    // field.
    target.topBar = ViewFinder.findViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = ViewFinder.findViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = ViewFinder.findViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // unbind() works only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind() finds null and throws.
    this.target = null;

    // From here on the activity's view fields are null, so any later use of them fails with a
    // NullPointerException.
    target.topBar = null;
    target.webView = null;
    target.bannerView = null;
  }
}
