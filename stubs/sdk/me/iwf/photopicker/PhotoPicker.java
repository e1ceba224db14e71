// Stand-in for the PhotoPicker library (me.iwf.photopicker): the builder that starts PhotoPickerActivity,
// which lists the image files on the device and returns the chosen paths (or one cropped file).
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    // With setCrop(true) the result comes to this request code, the cropped file's path under this extra.
    public static final int CROP_REQUEST_CODE = 101;
    public static final String KEY_CAMEAR_PATH = "CAMEAR_PATH";

    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_CROP = "CROP";
    static final String EXTRA_CROP_X = "CROP_X";
    static final String EXTRA_CROP_Y = "CROP_Y";
    static final String EXTRA_BAR_COLOR = "BAR_COLOR";
    static final String EXTRA_STATUS_BAR_COLOR = "STATUS_BAR_COLOR";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Intent intent = new Intent();
        private boolean crop;

        /**
         * Most photos the user may choose.
         */
        public Builder setPhotoCount(int photoCount) {
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            return this;
        }

        /**
         * Not used: the picker lists files already on the device and has no camera button.
         */
        public Builder setShowCamera(boolean showCamera) {
            return this;
        }

        /**
         * Not used: the picker has no preview step.
         */
        public Builder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        /**
         * Paths shown as chosen when the picker opens.
         */
        public Builder setSelected(ArrayList<String> selected) {
            intent.putStringArrayListExtra(KEY_SELECTED_PHOTOS, selected);
            return this;
        }

        /**
         * Colour resources for the picker's title bar and the status bar.
         */
        public Builder setCropColors(int barColorRes, int statusBarColorRes) {
            intent.putExtra(EXTRA_BAR_COLOR, barColorRes);
            intent.putExtra(EXTRA_STATUS_BAR_COLOR, statusBarColorRes);
            return this;
        }

        /**
         * The chosen photo is cropped, and its file path comes back to CROP_REQUEST_CODE under KEY_CAMEAR_PATH.
         */
        public Builder setCrop(boolean crop) {
            this.crop = crop;
            intent.putExtra(EXTRA_CROP, crop);
            return this;
        }

        /**
         * Aspect ratio of the crop, width to height.
         */
        public Builder setCropXY(int x, int y) {
            intent.putExtra(EXTRA_CROP_X, x);
            intent.putExtra(EXTRA_CROP_Y, y);
            return this;
        }

        public void start(Activity activity) {
            intent.setClass(activity, PhotoPickerActivity.class);
            activity.startActivityForResult(intent, crop ? CROP_REQUEST_CODE : REQUEST_CODE);
        }
    }
}
