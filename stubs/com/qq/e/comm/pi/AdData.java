// Stand-in for the Tencent GDT ad SDK type com.qq.e.comm.pi.AdData (not served by any registry): the data bound to
// an express ad view.
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();
}
