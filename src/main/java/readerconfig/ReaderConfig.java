package readerconfig;

import android.content.Context;

import readerutil.ReaderCallback;

/**
 * What a NurReaderView shows: getContent() followed by getExtraText(). A caller subclasses it.
 */
public abstract class ReaderConfig {

    public ReaderConfig(Context context) {
    }

    public abstract String getContent();

    public abstract String getExtraText();

    public String getTitle() {
        return "";
    }

    public void setCallback(ReaderCallback callback) {
    }

    public void setEnabled(boolean enabled) {
    }
}
