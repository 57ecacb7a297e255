// Stand-in for the Tencent GDT ad SDK class com.qq.e.ads.cfg.MultiProcessFlag (not served by any registry).
package com.qq.e.ads.cfg;

public final class MultiProcessFlag {
    private static volatile boolean multiProcess;

    private MultiProcessFlag() {
    }

    public static void setMultiProcess(boolean value) {
        multiProcess = value;
    }
}
