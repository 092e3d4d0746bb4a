package content;

import android.view.ContentInfo;

import compat.PlatformContentInfo;
import core.ContentInfoWrapper;
import editing.InputView;

public final class ContentDispatch {

    /** Gives the content to the view's receiver; returns what it left, null when all was taken. */
    public static Object receive(InputView view, Object payload) {
        // payload must be a ContentInfoWrapper; anything else throws ClassCastException.
        ContentInfo rest = view.performReceiveContent(((ContentInfoWrapper) payload).info.info);
        return rest == null ? null : new ContentInfoWrapper(new PlatformContentInfo(rest));
    }
}
