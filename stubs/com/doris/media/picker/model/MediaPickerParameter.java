// Stand-in for the media picker library (not served by any registry): what MediaPickerContract is
// asked to pick.
package com.doris.media.picker.model;

public class MediaPickerParameter {
    private String mimeType = "*/*";
    private int requestCode;

    /** Pick images only. */
    public MediaPickerParameter image() {
        mimeType = "image/*";
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }
}
