/*
 * Handles events for one ImageView. It sets the view's scale type from the crop flag. On failure
 * it shows a placeholder built from the key and adds the request tag to ImageLoader's shared
 * failure list.
 */
package app.media;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.load.LoadFailure;
import app.request.RequestCallback;

public final class ImageViewTarget implements RequestCallback {
    public final ImageView imageView;
    public final String key;
    public final boolean isCenterCrop;
    public final String requestTag;

    public ImageViewTarget(ImageView imageView, String key, String requestTag, boolean isCenterCrop) {
        this.imageView = imageView;
        this.key = key;
        this.isCenterCrop = isCenterCrop;
        this.requestTag = requestTag;
    }

    @Override
    public final void applyScaleType(Object scaleTypeMode) {
        Drawable res = (Drawable) scaleTypeMode;
        // Center-crop fills the view and trims overflow, while fit-center scales the whole image
        // to fit inside the view.
        ImageView.ScaleType scaleType = isCenterCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER;
        imageView.setScaleType(scaleType);
    }

    @Override
    public final boolean onResourceReady(LoadFailure resource) {
        // The placeholder replaces whatever drawable the view held, and the tag is recorded
        // afterwards, so it is added on every failure, including repeats for the same tag.
        imageView.setImageDrawable(ImageLoader.createPlaceholder(key, isCenterCrop));
        ImageLoader.failedRequests.add(requestTag);
        return true;
    }
}
