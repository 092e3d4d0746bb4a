package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarkers {

    /** Kotlin's marker for a call that suspended instead of returning. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
