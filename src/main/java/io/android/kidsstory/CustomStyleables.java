/*
 * Re-exports three generated styleable attribute arrays from R as public static constants.
 */
package io.android.kidsstory;

public class CustomStyleables {
    public static final int[] CustomMainAttendance = R.styleable.CustomMainAttendance;
    public static final int[] CustomMainGoHome = R.styleable.CustomMainGoHome;
    public static final int[] CustomMainNotAttendance = R.styleable.CustomMainNotAttendance;
}
