// Stand-in for the Tencent GDT ad SDK interface com.qq.e.ads.dfa.GDTAppDialogClickListener (not served by any
// registry).
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
