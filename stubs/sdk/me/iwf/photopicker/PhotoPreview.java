// Stand-in for the PhotoPicker library (me.iwf.photopicker): the builder that starts PhotoPreviewActivity,
// a full-screen pager over the given photos (paths or URLs).
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPreview {
    public static final int REQUEST_CODE = 666;

    static final String EXTRA_CURRENT_ITEM = "CURRENT_ITEM";
    static final String EXTRA_SHOW_TOOLBAR = "SHOW_TOOLBAR";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Intent intent = new Intent();

        public Builder setPhotos(ArrayList<String> photos) {
            intent.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos);
            return this;
        }

        /**
         * Index of the photo shown first.
         */
        public Builder setCurrentItem(int currentItem) {
            intent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
            return this;
        }

        /**
         * false: no title bar; a tap on the photo closes the preview.
         */
        public Builder setShowToolbar(boolean showToolbar) {
            intent.putExtra(EXTRA_SHOW_TOOLBAR, showToolbar);
            return this;
        }

        public void start(Activity activity) {
            intent.setClass(activity, PhotoPreviewActivity.class);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
