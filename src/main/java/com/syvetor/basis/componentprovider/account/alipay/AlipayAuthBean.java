package com.syvetor.basis.componentprovider.account.alipay;

/**
 * What an Alipay authorisation gives back: the Alipay user id and the id sent for the login.
 */
public class AlipayAuthBean {
    public String aliUserId;
    public String aliOpenId;

    public AlipayAuthBean(String aliUserId, String aliOpenId) {
        this.aliUserId = aliUserId;
        this.aliOpenId = aliOpenId;
    }
}
