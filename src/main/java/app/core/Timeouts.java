/*
 * Gives each delay its own named constant so callers pick a duration by name, with every value
 * fixed once at class initialization.
 */
package app.core;

import java.util.concurrent.TimeUnit;

/**
 * 预定义时长常量（毫秒），由 java.util.concurrent.TimeUnit 换算。
 */
public abstract class Timeouts {

    /**
     * toMillis multiplies whole seconds by 1000, so 10 seconds becomes 10000 milliseconds.
     */
    public static final long DELAY_TEN_SECONDS = TimeUnit.SECONDS.toMillis(10);
	public static final long DELAY_FIVE_SECONDS = TimeUnit.SECONDS.toMillis(5);
    public static final long DELAY_ONE_SECOND = TimeUnit.SECONDS.toMillis(1);
    public static final long DELAY_THIRTY_SECONDS = TimeUnit.SECONDS.toMillis(30);
    /**
     * Several constants share a value, such as both thirty-second fields at 30000, and changing
     * one leaves the others unchanged.
     */
    public static final long DELAY_THIRTY_SECONDS_ALT = TimeUnit.SECONDS.toMillis(30);
	public static final long DELAY_FIVE_SECONDS_ALT = TimeUnit.SECONDS.toMillis(5);
	public static final long DELAY_FIFTEEN_SECONDS = TimeUnit.SECONDS.toMillis(15);
	public static final long DELAY_FIFTEEN_SECONDS_ALT = TimeUnit.SECONDS.toMillis(15);
	/**
	 * The longest delay here, 60 seconds or 60000 milliseconds.
	 */
	public static final long DELAY_SIXTY_SECONDS = TimeUnit.SECONDS.toMillis(60);
	public static final long DELAY_FIFTEEN_SECONDS_B = TimeUnit.SECONDS.toMillis(15);
	public static final long DELAY_FIFTEEN_SECONDS_C = TimeUnit.SECONDS.toMillis(15);
	public static final long DELAY_TEN_SECONDS_ALT = TimeUnit.SECONDS.toMillis(10);
	public static final long DELAY_TWO_SECONDS = TimeUnit.SECONDS.toMillis(2);
	public static final long DELAY_TEN_SECONDS_B = TimeUnit.SECONDS.toMillis(10);
}
