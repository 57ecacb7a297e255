package com.syvetor.basis.crashreport;

/**
 * How a crash report is brought to the user.
 */
public enum ReportingInteractionMode {
    NOTIFICATION
}
