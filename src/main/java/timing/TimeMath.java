package timing;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class TimeMath {

    /** value * multiplier / divisor, rounded by mode, without overflowing on the way. */
    public static long divideScaled(long value, long multiplier, long divisor, RoundingMode mode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier)).divide(BigDecimal.valueOf(divisor), 0, mode).longValue();
    }
}
