/*
 * Wraps a TextView in a ScrollView that fills this layout and turns vertical scroll offsets into
 * page numbers. Text comes in through setReaderConfig, and movement comes from handleScroll or the
 * user's own scrolling. Each offset change reaches onScrolled, which compares the new page with
 * currentPage and notifies the registered listeners only when the two differ.
 */
package com.soldavan.readbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import model.ReaderTheme;
import readerconfig.ReaderConfig;
import readerlistener.PageChangeListener;

/**
 * Shows a book's text as one scrollable page. A page is one view height of text: whenever the
 * scroll offset enters another page, every listener hears onPageChanged(new, old, text height).
 */
public class NurReaderView extends RelativeLayout {
    private final ScrollView scrollView;
    private final TextView textView;
    /**
     * Listeners are called in the order they were added, and a listener added twice is called
     * twice.
     */
    private final List<PageChangeListener> listeners = new ArrayList<>();
    /**
     * The page the listeners were last told about; it starts at 0, which matches a fresh view
     * scrolled to the top.
     */
    private int currentPage = 0;

    public NurReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16dp converted to pixels, e.g. 32 at density 2.0.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        textView = new TextView(context);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(18);
        textView.setLineSpacing(0, 1.3f);
        scrollView = new ScrollView(context);
        scrollView.addView(textView);
        // Only the vertical offset y is passed on, so horizontal movement never changes the page.
        scrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> onScrolled(y));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the config's text from its start.
     */
    public void setReaderConfig(ReaderConfig config) {
        textView.setText(config.getContent() + config.getExtraText());
        // If the old offset was on another page, the offset change here reaches onScrolled, which
        // reports page 0.
        scrollView.scrollTo(0, 0);
    }

    public void addPageChangeListener(PageChangeListener listener) {
        listeners.add(listener);
    }

    public void handleScroll(int dx, int dy) {
        scrollView.scrollBy(0, dy);
    }

    public void setTheme(ReaderTheme theme) {
        textView.setTextColor(theme.getTextColor());
    }

    private void onScrolled(int scrollY) {
        // Before layout the height is 0, and returning here avoids a division by zero.
        if (getHeight() == 0) return;
        // Integer division floors: with a height of 800, offsets 0 to 799 are page 0 and offset
        // 1700 is page 2.
        int page = scrollY / getHeight();
        if (page != currentPage) {
            int oldPage = currentPage;
            currentPage = page;
            for (PageChangeListener listener : listeners) {
                // The third argument is the height of the whole text view, not the height of the
                // visible window.
                listener.onPageChanged(page, oldPage, textView.getHeight());
            }
        }
    }
}
