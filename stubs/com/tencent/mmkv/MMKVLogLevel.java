/*
 * Stand-in for com.tencent.mmkv.MMKVLogLevel (MMKV, Tencent). MMKV's native library cannot load on
 * the JVM, so MMKV is replaced here; only the level the project sets is offered.
 */
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug
}
