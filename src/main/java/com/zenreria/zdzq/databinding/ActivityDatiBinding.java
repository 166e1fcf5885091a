/*
 * Binds the activity_dati layout to typed fields: a question text, four answer texts, a result
 * area with its text, a network text, a back button, a language text, a top bar and two
 * containers. bind searches the root for all thirteen children in order. It returns a binding only
 * when each one is present, and otherwise throws with the resource name of the first missing id.
 * Both inflate overloads end in bind.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.spgcrudtkph.pvhxke.grogtikb.R;

public final class ActivityDatiBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final FrameLayout fl;

  /**
   * imgDatiBg and lvResult are both typed as ConstraintLayout; a view of another type under either
   * id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout imgDatiBg;

  @NonNull
  public final ConstraintLayout lvResult;

  @NonNull
  public final QMUIAlphaImageButton qibBack;

  @NonNull
  public final QMUIAlphaTextView qtvLanguage;

  /**
   * topBar is a plain RelativeLayout bound from R.id.topBar with a capital B, unlike the
   * QMUITopBarLayout under R.id.topbar in the other two layouts.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvAnswerC;

  @NonNull
  public final TextView tvAnswerD;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvResult;

  private ActivityDatiBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull FrameLayout fl,
      @NonNull ConstraintLayout imgDatiBg, @NonNull ConstraintLayout lvResult,
      @NonNull QMUIAlphaImageButton qibBack, @NonNull QMUIAlphaTextView qtvLanguage,
      @NonNull RelativeLayout topBar, @NonNull TextView tvAnswerA, @NonNull TextView tvAnswerB,
      @NonNull TextView tvAnswerC, @NonNull TextView tvAnswerD, @NonNull TextView tvNet,
      @NonNull TextView tvQuestion, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.fl = fl;
    this.imgDatiBg = imgDatiBg;
    this.lvResult = lvResult;
    this.qibBack = qibBack;
    this.qtvLanguage = qtvLanguage;
    this.topBar = topBar;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvNet = tvNet;
    this.tvQuestion = tvQuestion;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; when true, the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dati, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatiBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so the value left after a break identifies the
    // failed lookup.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img_dati_bg;
      ConstraintLayout imgDatiBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDatiBg == null) {
        break missingId;
      }

      id = R.id.lv_result;
      ConstraintLayout lvResult = ViewBindings.findChildViewById(rootView, id);
      if (lvResult == null) {
        break missingId;
      }

      id = R.id.qib_back;
      QMUIAlphaImageButton qibBack = ViewBindings.findChildViewById(rootView, id);
      if (qibBack == null) {
        break missingId;
      }

      id = R.id.qtv_language;
      QMUIAlphaTextView qtvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (qtvLanguage == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The answer views are checked A to D; if both C and D are missing, the error names only C.
      id = R.id.tv_answerA;
      TextView tvAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.tv_answerB;
      TextView tvAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tv_answerC;
      TextView tvAnswerC = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.tv_answerD;
      TextView tvAnswerD = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerD == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Every local here is non-null by the checks above, matching the @NonNull parameters of the
      // constructor.
      return new ActivityDatiBinding((QMUIWindowInsetLayout) rootView, fl, imgDatiBg, lvResult,
          qibBack, qtvLanguage, topBar, tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD, tvNet,
          tvQuestion, tvResult);
    }
    // The exception is a NullPointerException carrying the resource name, e.g. one ending in
    // id/tv_net when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
