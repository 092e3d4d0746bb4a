/*
 * Holds one mutable static flag, false until some code sets it.
 */
package app.concurrent;

public final class ResultConfig {

    public static boolean SKIP_SHARED_RESULTS;
}
