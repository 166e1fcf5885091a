package readerlistener;

import model.ReaderTheme;

/**
 * Told by a NurReaderView when the page under view changes. The other hooks are for panels that
 * sit on the reader (BasePageView) and do nothing by default.
 */
public interface PageChangeListener {
    void onPageChanged(int currentPage, int oldPage, float textHeight);

    default CharSequence getTitle() {
        return "";
    }

    default void onScroll(int dx, int dy) {
    }

    default void applyTheme(ReaderTheme theme) {
    }
}
