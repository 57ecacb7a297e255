// Stand-in for an internal class of the Bytedance AppLog SDK, com.bytedance.bdtracker.x4 (not served by any
// registry; the name is the SDK's own obfuscated one). The app uses only its event sub-type enum "a", whose
// UNKNOWN entry (value 0, the value of an event with no sub-type) it compares against.
package com.bytedance.bdtracker;

public final class x4 {
    private x4() {
    }

    public enum a {
        UNKNOWN(0);

        public final int a;

        a(int value) {
            this.a = value;
        }
    }
}
