/*
 * Connects InputActivity's fields and click handling to views found under a source view, and later
 * undoes it. The constructor looks up each required view and stores five of them in the activity's
 * fields. Clicks on the cover image, the book button and the save view all go to the activity's
 * single onClick, which must tell them apart by the view it receives. unbind reverses this once:
 * it clears the activity fields and detaches the three listeners.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import viewbinder.ClickListener;
import viewbinder.ViewFinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spgcrudtkph.pvhxke.grogtikb.R;

public class InputActivity_ViewBinding implements Unbinder {
  private InputActivity target;

  /**
   * These three view references are kept only so unbind can remove their click listeners after the
   * activity's own fields have been cleared.
   */
  private View ivFenmianView;

  private View btnBookView;

  private View saveView;

  @UiThread
  public InputActivity_ViewBinding(InputActivity target, View source) {
    this.target = target;

    target.topbar = ViewFinder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = ViewFinder.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    View view;
    // The view is found once as a plain View and then cast, so the same instance fills the
    // activity field and receives the listener; the description string names both uses.
    view = ViewFinder.findRequiredView(source, R.id.iv_fenmian, "field 'iv_fenmian' and method 'onClick'");
    target.iv_fenmian = ViewFinder.castView(view, R.id.iv_fenmian, "field 'iv_fenmian'", ImageView.class);
    ivFenmianView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tv_name = ViewFinder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_book, "field 'btn_book' and method 'onClick'");
    target.btn_book = ViewFinder.castView(view, R.id.btn_book, "field 'btn_book'", Button.class);
    btnBookView = view;
    btnBookView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The save view gets a listener but no activity field, so after this point it is reachable
    // only through saveView.
    view = ViewFinder.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputActivity target = this.target;
    // A second call finds target already null and throws, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.bannerView = null;
    target.iv_fenmian = null;
    target.tv_name = null;
    target.btn_book = null;

    ivFenmianView.setOnClickListener(null);
    ivFenmianView = null;
    btnBookView.setOnClickListener(null);
    btnBookView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
