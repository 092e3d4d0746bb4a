// Stand-in for androidx.leanback's FadeAndShortSlide transition: a Visibility transition.
package androidx.leanback.transition;

import android.transition.Visibility;

/**
 * The body is empty, so there is no fade or slide, unlike leanback's version.
 */
public class FadeAndShortSlide extends Visibility {
}
