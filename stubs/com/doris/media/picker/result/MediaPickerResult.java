// Stand-in for the media picker library (not served by any registry): what was picked, as paths
// (content Uris as strings).
package com.doris.media.picker.result;

import java.util.List;

public class MediaPickerResult {
    private final List<String> paths;

    public MediaPickerResult(List<String> paths) {
        this.paths = paths;
    }

    /** False when the picker was cancelled. */
    public boolean isPicker() {
        return !paths.isEmpty();
    }

    public String getFirstPath() {
        return paths.isEmpty() ? null : paths.get(0);
    }
}
