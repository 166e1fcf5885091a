/*
 * Fills BoFangActivity's view fields from a root view and clears them again. The constructor looks
 * up each view by id through ViewFinder.findViewAsType, passing the expected class and a field
 * description, and assigns the result to the matching field. unbind nulls the stored target and
 * then every one of the nine fields.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import viewbinder.ViewFinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spgcrudtkph.pvhxke.grogtikb.R;

public class BoFangActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private BoFangActivity target;

  @UiThread
  public BoFangActivity_ViewBinding(BoFangActivity target, View source) {
    this.target = target;

    target.topBar = ViewFinder.findViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.imgSong = ViewFinder.findViewAsType(source, R.id.img, "field 'imgSong'", ImageView.class);
    target.seekBar = ViewFinder.findViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
    target.playOrPause = ViewFinder.findViewAsType(source, R.id.playorpause, "field 'playOrPause'", ImageButton.class);
    target.proTime = ViewFinder.findViewAsType(source, R.id.progress, "field 'proTime'", TextView.class);
    // This id comes from the media picker library's R class, unlike the app-R ids around it.
    target.totalTime = ViewFinder.findViewAsType(source, com.doris.media.picker.R.id.total, "field 'totalTime'", TextView.class);
    target.shezhi = ViewFinder.findViewAsType(source, R.id.shezhi, "field 'shezhi'", ImageView.class);
    target.xiazai = ViewFinder.findViewAsType(source, R.id.xiazai, "field 'xiazai'", ImageView.class);
    target.bannerView = ViewFinder.findViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoFangActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.imgSong = null;
    target.seekBar = null;
    target.playOrPause = null;
    target.proTime = null;
    target.totalTime = null;
    target.shezhi = null;
    target.xiazai = null;
    target.bannerView = null;
  }
}
