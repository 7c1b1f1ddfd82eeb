package eu.quamera.pia.utils;

/**
 * Logging stub; both methods are no-ops.
 */
public class LogUtils {
    /**
     * Both methods discard tag and message, so nothing passed here is ever written to a log.
     */
    public static void logD(String tag, String msg) {
        // no-op
    }

    public static void logE(String tag, String msg) {
        // no-op
    }
}
