/*
 * Formats log messages for the measurement component and emits them. formatMessage joins a message
 * with up to three arguments, each rendered by formatValue, which can sanitize numbers, throwables
 * and other objects. log writes the unsanitized text to logcat under a lazily cached tag. For
 * priority 5 and above it also submits a LogRunnable to the component's scheduler. Nine
 * ParameterizedLogger instances hold a reference back to this logger and are exposed through
 * accessors. Static accessors read and write the level and start time.
 */
package app.measurement;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import util.Checks;

public final class Logger extends ComponentInitializer {

    private String tag;
    private char level;
    private long startTime;
    private final ParameterizedLogger errorLogger;
    private final ParameterizedLogger sanitizedErrorLogger;
    private final ParameterizedLogger errorLoggerWithStack;
    private final ParameterizedLogger warnLogger;
    private final ParameterizedLogger sanitizedWarnLogger;
    private final ParameterizedLogger warnLoggerWithStack;
    private final ParameterizedLogger infoLogger;
    private final ParameterizedLogger debugLogger;
    private final ParameterizedLogger verboseLogger;

    public Logger(AppComponent component) {
        super(component);

        ((AppComponent)(this.component)).prepare();

        // level starts at 0 and startTime at -1 until setLevel or resetStartTime change them.
        level = 0;
        startTime = (long) -1;
        // Priorities follow android.util.Log: 6 error, 5 warn, 4 info, 3 debug, 2 verbose. Error
        // and warn each get three instances that differ only in the two boolean flags.
        this.errorLogger = new ParameterizedLogger(this, 6, false, false);
        this.sanitizedErrorLogger = new ParameterizedLogger(this, 6, true, false);
        this.errorLoggerWithStack = new ParameterizedLogger(this, 6, false, true);
        this.warnLogger = new ParameterizedLogger(this, 5, false, false);
        this.sanitizedWarnLogger = new ParameterizedLogger(this, 5, true, false);
        this.warnLoggerWithStack = new ParameterizedLogger(this, 5, false, true);
        this.infoLogger = new ParameterizedLogger(this, 4, false, false);
        this.debugLogger = new ParameterizedLogger(this, 3, false, false);
        this.verboseLogger = new ParameterizedLogger(this, 2, false, false);
    }

    public static char getLevel(Logger logger) {return logger.level;}

    @Override
    public final boolean shouldInitialize() {return false;}

    /**
     * A wrapped value prints its package name even when sanitizing, because formatValue checks for
     * PackageHolder before the sanitize fallback. A null input stays null and prints as empty.
     */
    public static PackageHolder wrap(String value) {return value == null ? null : new PackageHolder(value);}

    public static String formatValue(Object value, boolean sanitize) {
        String sign = "";
        if (value == null) {
            return "";
        } else if (value instanceof Integer) {
            // Integers are widened so that they take the same Long path below.
            value = (long)((Integer)value);
        }

        if (value instanceof Long) {
            if (!sanitize) {
                return String.valueOf(value);
            } else {
                Long number = (Long)value;
                // Magnitudes under 100 are printed as is, even when sanitizing.
                if (Math.abs(number.longValue()) < 100L) {
                    return String.valueOf(value);
                } else if (String.valueOf(value).charAt(0) == 45) {
                    sign = "-";
                }

                // Sanitized longs are shown only as the decimal range their magnitude falls in.
                String digits = String.valueOf(Math.abs(number.longValue()));
                // For 12345 the digit count is 5, so lower is 10^4 = 10000 and upper is 10^5 - 1 =
                // 99999, giving "10000...99999". For -12345 the result is "-10000...-99999".
                long lower = Math.round(Math.pow(10.0, (double)(digits.length() - 1)));
                long upper = Math.round(Math.pow(10.0, (double)digits.length()) - 1.0);
                return (new StringBuilder(String.valueOf(sign).length() + 43 + String.valueOf(sign).length())).append(sign).append(lower).append("...").append(sign).append(upper).toString();
            }
        } else if (value instanceof Boolean) {
            return String.valueOf(value);
        } else if (value instanceof Throwable) {
            Throwable throwable = (Throwable)value;
            // A sanitized throwable shows only its class name and drops the message that
            // toString() would add.
            StringBuilder builder = new StringBuilder(sanitize ? throwable.getClass().getName() : throwable.toString());
            String ownPackage = packageOf(AppComponent.class.getCanonicalName());
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            int length = stackTrace.length;

            // Appends at most one frame: the first non-native frame whose class is in the same
            // package as AppComponent. If no frame matches, only the name is returned.
            for(int i = 0; i < length; ++i) {
                StackTraceElement element = stackTrace[i];
                if (!element.isNativeMethod()) {
                    String className = element.getClassName();
                    if (className != null) {
                        String elementPackage = packageOf(className);
                        if (elementPackage.equals(ownPackage)) {
                            builder.append(": ").append(element);
                            break;
                        }
                    }
                }
            }

            return builder.toString();
        } else {
            // Any other type becomes "-" when sanitized, and its String.valueOf text otherwise.
            return value instanceof PackageHolder ? PackageHolder.getPackageName((PackageHolder)value) : (sanitize ? "-" : String.valueOf(value));
        }
    }

    /**
     * Empty parts are skipped. With message "Failed" and args 5, null, "x" unsanitized the result
     * is "Failed: 5, x". With an empty message the same args give "5, x".
     */
    public static String formatMessage(boolean sanitize, String message, Object arg1, Object arg2, Object arg3) {
        if (message == null) {
            message = "";
        }

        String first = formatValue(arg1, sanitize);
        String second = formatValue(arg2, sanitize);
        String third = formatValue(arg3, sanitize);
        StringBuilder builder = new StringBuilder();
        String separator = "";
        if (!TextUtils.isEmpty(message)) {
            builder.append(message);
            separator = ": ";
        }

        if (!TextUtils.isEmpty(first)) {
            builder.append(separator).append(first);
            separator = ", ";
        }

        if (!TextUtils.isEmpty(second)) {
            builder.append(separator).append(second);
            separator = ", ";
        }

        if (!TextUtils.isEmpty(third)) {
            builder.append(separator).append(third);
        }

        return builder.toString();
    }

    /**
     * Logcat output is never sanitized and is written only if isLoggable allows this priority for
     * the tag. skipLogcat and skipScheduler suppress each path independently.
     */
    public final void log(int priority, boolean skipLogcat, boolean skipScheduler, String message, Object arg1, Object arg2, Object arg3) {
        if (!skipLogcat && this.isLoggable(priority)) {
            String formatted = formatMessage(false, message, arg1, arg2, arg3);
            Log.println(priority, this.getTag(), formatted);
        }

        // Only priority 5 and above is also queued to the scheduler, and on this path a null
        // message throws.
        if (!skipScheduler && priority >= 5) {
            Checks.checkNotNull(message);
            EventLogger scheduler = ((AppComponent)this.component).getScheduler();
            if (scheduler == null) {
                Log.println(6, this.getTag(), "Scheduler not set. Not logging error/warn");
            } else if (!scheduler.isInitialized()) {
                Log.println(6, this.getTag(), "Scheduler not initialized. Not logging error/warn");
            } else {
                if (priority < 0) {
                    priority = 0;
                }

                LogRunnable task;
                // A priority of 9 or above is passed to the task as 8.
                if (priority >= 9) {
                    task = new LogRunnable(this, 8, message, arg1, arg2, arg3);
                } else {
                    task = new LogRunnable(this, priority, message, arg1, arg2, arg3);
                }

                scheduler.submit(task);
            }
        }
    }

    public final boolean isLoggable(int priority) {
        return Log.isLoggable(this.getTag(), priority);
    }

    public final ParameterizedLogger verboseLogger() {return verboseLogger;}

    public final ParameterizedLogger sanitizedErrorLogger() {return sanitizedErrorLogger;}

    public final ParameterizedLogger infoLogger() {return infoLogger;}

    public final String getSessionId() {
        AppComponent app = (AppComponent)component;

        // Returns "second:first" from the provider's pair. It returns null when there is no
        // provider, when the provider yields null, or when it yields the shared
        // PreferenceOwner.emptyPair.
        if (app.getState().sessionProvider != null) {
            Pair pair = app.getState().sessionProvider.get();
            if (pair != null && pair != PreferenceOwner.emptyPair) {
                return String.valueOf(pair.second) + ":" + (String)pair.first;
            }
        }

        return null;
    }

    public final String getTag() {
        // The tag is computed once under the lock and then cached, falling back to "FA" when the
        // component has no app id. App id changes after the first call are not picked up.
        synchronized(this) {
            if (this.tag == null) {
                String appTag;
                if (((AppComponent)this.component).getAppId() != null) {
                    appTag = ((AppComponent)this.component).getAppId();
                } else {
                    appTag = "FA";
                }
                this.tag = appTag;
            }

            Checks.checkNotNull(this.tag);
            return this.tag;
        }
    }

    public final ParameterizedLogger sanitizedWarnLogger() {return sanitizedWarnLogger;}

    public final ParameterizedLogger warnLoggerWithStack() {return warnLoggerWithStack;}

    public final ParameterizedLogger warnLogger() {return warnLogger;}

    public final ParameterizedLogger debugLogger() {return debugLogger;}

    public final ParameterizedLogger errorLogger() {return errorLogger;}

    public final ParameterizedLogger errorLoggerWithStack() {return errorLoggerWithStack;}

    public static long getStartTime(Logger logger) {
        return logger.startTime;
    }

    /**
     * Returns the text before the last dot, so "app.measurement.Logger" gives "app.measurement".
     * Null or empty input gives "". A name without dots is returned whole, unless
     * FlagRegistry.suffixFlag is true, in which case the result is "".
     */
    public static String packageOf(String canonicalName) {
        if (!TextUtils.isEmpty(canonicalName)) {
            int lastIndexOf = canonicalName.lastIndexOf('.');
            if (lastIndexOf != -1) {
                return canonicalName.substring(0, lastIndexOf);
            }
            com.google.android.gms.internal.measurement.d6_2.a();
            if (!(Boolean) FlagRegistry.suffixFlag.get(null)) {
                return canonicalName;
            }
        }

        return "";
    }

    public static void resetStartTime(Logger logger) {
        // Overwrites startTime with a fixed value, replacing the initial -1.
        logger.startTime = 92000L;
    }

    public static void setLevel(Logger logger, char level) {
        logger.level = level;
    }
}
