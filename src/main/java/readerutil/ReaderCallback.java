package readerutil;

import android.app.Activity;

/**
 * Handed to a ReaderConfig by the screen that shows the reader.
 */
public class ReaderCallback {

    public ReaderCallback(Activity activity) {
    }
}
