/*
 * Static wrappers that Java code calls to run Kotlin's null and lateinit checks. Each passes its
 * arguments on unchanged, so a failing check throws exactly what Intrinsics throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and initialization checks under the name the decompiled files use; each hands on
 * to kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void checkNotNull(Object object, String message) {
        Intrinsics.checkNotNull(object, message);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * The same parameter check as checkNotNullParameter, under the other name Intrinsics also
     * provides.
     */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /**
     * Always throws UninitializedPropertyAccessException for the lateinit property named.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Never returns normally, so any code after a call to it cannot run.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The same as throwUninitializedPropertyAccessException under a shorter name. It too only ever
     * throws.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Negative, zero or positive as thisVal is below, equal to or above anotherVal. For example,
     * compare(2, 5) is below 0.
     */
    public static int compare(int thisVal, int anotherVal) {
        return Intrinsics.compare(thisVal, anotherVal);
    }
}
