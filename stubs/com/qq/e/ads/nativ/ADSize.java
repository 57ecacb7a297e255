// Stand-in for the Tencent GDT ad SDK class com.qq.e.ads.nativ.ADSize (not served by any registry): the size an
// express ad is rendered at, in dp; FULL_WIDTH / AUTO_HEIGHT leave the side to the container.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
