package com.syvetor.basis.bean;

/**
 * How long the first splash may wait (seconds) for one user group.
 */
public class FirstSplashTimeoutBean {
    public Integer userGroup;
    public Integer timeout;
}
