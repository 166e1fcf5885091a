/*
 * Fills TurnBookActivity's top bar, reader view and banner container from views found under a
 * source view, and unbind clears the same three fields. No listeners are set here, so unbind only
 * nulls the activity's references.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import viewbinder.ViewFinder;

import com.soldavan.readbook.widget.NurReaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spgcrudtkph.pvhxke.grogtikb.R;

public class TurnBookActivity_ViewBinding implements Unbinder {
  private TurnBookActivity target;

  @UiThread
  public TurnBookActivity_ViewBinding(TurnBookActivity target, View source) {
    this.target = target;

    target.topbar = ViewFinder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.nurReaderView = ViewFinder.findRequiredViewAsType(source, R.id.nurReaderView, "field 'nurReaderView'", NurReaderView.class);
    target.bannerView = ViewFinder.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnBookActivity target = this.target;
    // The stored target is nulled before the fields, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.nurReaderView = null;
    target.bannerView = null;
  }
}
