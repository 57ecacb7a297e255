package com.syvetor.step.bean;

/**
 * A screen area (left, top, width, height in dp) of the overall web view.
 */
public class DisableTouchAreaBean {
    public float x;
    public float y;
    public float w;
    public float h;
}
