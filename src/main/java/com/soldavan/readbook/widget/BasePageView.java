/*
 * Adds a top and a bottom bar, which subclasses create, to a NurReaderView, keeps them off-screen
 * once laid out, and slides both in or out together. attach stores the reader view and config and
 * then runs setupViews. setupViews creates the bars, pins them to the parent's top and bottom,
 * adds them, and posts measureViews. measureViews reads the bar heights after layout and moves
 * each bar past its edge. scheduleFlip posts flip, which animates between hidden and shown using
 * those heights and the flipped flag, so attach must run before scheduleFlip.
 */
package com.soldavan.readbook.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import readerconfig.ReaderConfig;
import model.ReaderTheme;

import readerlistener.PageChangeListener;

import anim.ViewAnimator;

public abstract class BasePageView implements PageChangeListener {
    /**
     * False while the bars are off-screen and true while they are shown; flip reads it to pick a
     * direction and then toggles it.
     */
    protected boolean flipped = false;
    public final Context context;
    public final LayoutInflater inflater;
    public boolean visible = false;

    private ReaderConfig book;
    private NurReaderView readerView;
    private ReaderTheme theme;
    private View topView;
    /**
     * Set once, in measureViews; flip reuses it as the hidden offset for the top bar.
     */
    private int topHeight;
    private View bottomView;
    private int bottomHeight;

    public BasePageView(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public String getTitle() {
        // Gives an empty string before attach and when attach was given a null config.
        return book == null ? "" : book.getTitle();
    }

    /**
     * A null reader view leaves all state unchanged and returns null; otherwise it returns this,
     * so the caller gets the listener back only when setup ran.
     */
    protected PageChangeListener attach(NurReaderView readerView, ReaderConfig book) {
        if (readerView == null) return null;
        this.readerView = readerView;
        this.book = book;
        setupViews();
        return this;
    }

    public abstract View createTopView(ViewGroup parent);

    public abstract View createBottomView(ViewGroup parent);

    public abstract void onViewsReady();

    private void setupViews() {
        // Both bars are created with the reader view as parent, so the subclass can inflate
        // against it before the bars are added.
        bottomView = createBottomView(readerView);
        topView = createTopView(readerView);
        layoutView(RelativeLayout.ALIGN_PARENT_TOP, topView);
        readerView.addView(topView);
        layoutView(RelativeLayout.ALIGN_PARENT_BOTTOM, bottomView);
        readerView.addView(bottomView);
        // Heights are still 0 right after addView; posting defers reading them to a later
        // UI-thread turn, after the views have been added.
        readerView.post(this::measureViews);
        // Runs before the posted measureViews, so the subclass sees the bars at their laid-out
        // positions and not yet moved out.
        onViewsReady();
    }

    private void measureViews() {
        bottomHeight = bottomView.getHeight();
        topHeight = topView.getHeight();
        // Top bar of height 120 gets y = -120, just above the parent. The bottom bar uses a
        // translation so it moves relative to its bottom-aligned position.
        topView.setY(-topHeight);
        bottomView.setTranslationY(bottomHeight);
    }

    private void layoutView(int where, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // where is a RelativeLayout verb such as ALIGN_PARENT_TOP; each bar spans the full width
        // at its content height.
        params.addRule(where);
        view.setLayoutParams(params);
    }

    @Override
    public void onScroll(int dx, int dy) {
        if (readerView != null) readerView.handleScroll(dx, dy);
    }

    @Override
    public void applyTheme(ReaderTheme theme) {
        this.theme = theme;
        // The theme is stored before the checks, so a null theme still replaces the old one, and a
        // theme set before attach is kept but not applied.
        if (this.theme == null || readerView == null) return;
        int bgColor = this.theme.getBackgroundColor();
        int topColor = this.theme.getBarColor();
        // A transparent bar colour leaves both bars' current backgrounds alone; otherwise both get
        // the same colour.
        if (topColor != Color.TRANSPARENT) {
            topView.setBackgroundColor(topColor);
            bottomView.setBackgroundColor(topColor);
        }
        if (bgColor != Color.TRANSPARENT) readerView.setBackgroundColor(bgColor);
        this.readerView.setTheme(this.theme);
    }

    protected void scheduleFlip() {
        // Posted, so the animation starts on the UI thread after work already queued, including
        // the first measureViews.
        readerView.post(this::flip);
    }

    // Slides both panels in when hidden and back out when shown
    private void flip() {
        // The bottom height is read again on each flip, while the top uses the value stored by
        // measureViews.
        bottomHeight = bottomView.getHeight();
        int topFrom = -topHeight;
        int topTo = 0;
        int bottomFrom = bottomHeight;
        int bottomTo = 0;
        // Example with topHeight 120 and bottomHeight 80: when not flipped, top goes -120→0 and
        // bottom 80→0 (shown); when flipped, top goes 0→-120 and bottom 0→80 (hidden).
        if (flipped) {
            topTo = topFrom;
            topFrom = 0;
            bottomTo = bottomFrom;
            bottomFrom = 0;
        }
        ViewAnimator.animateY(topView, topFrom, topTo);
        ViewAnimator.animateY(bottomView, bottomFrom, bottomTo);
        flipped = !flipped;
    }
}
