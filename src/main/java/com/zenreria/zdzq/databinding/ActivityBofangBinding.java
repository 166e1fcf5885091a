/*
 * Binds the activity_bofang layout to typed fields: a seek bar, a play/pause button, progress and
 * total texts, several images, texts and a top bar. inflate builds the layout and passes it to
 * bind. bind looks up each of the thirteen child views in a fixed order. It either returns a
 * binding that holds all of them or throws, naming the first id it did not find.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.spgcrudtkph.pvhxke.grogtikb.R;

public final class ActivityBofangBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final QMUIRadiusImageView2 img;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final QMUIRadiusImageView2 iv3;

  /**
   * Field names do not always match ids: playOrPause comes from R.id.playorpause, settings from
   * R.id.shezhi, topBar from R.id.topbar and download from R.id.xiazai.
   */
  @NonNull
  public final ImageButton playOrPause;

  @NonNull
  public final TextView progress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ImageView download;

  private ActivityBofangBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull QMUIRadiusImageView2 img, @NonNull ImageView iv1,
      @NonNull QMUIRadiusImageView2 iv3, @NonNull ImageButton playOrPause,
      @NonNull TextView progress, @NonNull SeekBar seekBar, @NonNull ImageView settings,
      @NonNull QMUITopBarLayout topBar, @NonNull TextView total, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull ImageView download) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.img = img;
    this.iv1 = iv1;
    this.iv3 = iv3;
    this.playOrPause = playOrPause;
    this.progress = progress;
    this.seekBar = seekBar;
    this.settings = settings;
    this.topBar = topBar;
    this.total = total;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.download = download;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBofangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBofangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it; attaching is done by hand
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bofang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBofangBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below instead of
    // repeating the throw thirteen times.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.img;
      QMUIRadiusImageView2 img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv3;
      QMUIRadiusImageView2 iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.playorpause;
      ImageButton playOrPause = ViewBindings.findChildViewById(rootView, id);
      if (playOrPause == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.shezhi;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.xiazai;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is another type.
      return new ActivityBofangBinding((QMUIWindowInsetLayout2) rootView, bannerView, img, iv1,
          iv3, playOrPause, progress, seekBar, settings, topBar, total, tv2, tv3, download);
    }
    // getResourceName gives the full package:type/name form; e.g. if R.id.seekbar is absent but
    // every earlier view exists, the message ends with id/seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
