package com.talratra.guang.base.services.function;

import android.app.Activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONArray;

import unnamed.ErrorCallback;
import unnamed.SuccessCallback;

/**
 * The in-app purchase service: the user's orders and products, paying for a product and the
 * authorisation (paid access) the purchases give. Answers come through the callbacks.
 */
public interface FunctionInnerBuy {

    void setUserId(String userId);

    String getUserId();

    /** checks an authorisation code with the server */
    void verifyAuthCode(String authCode, SuccessCallback<String> success, ErrorCallback fail);

    /** pays with the given pay type (1 and 2 are the channels; 0 means 1) */
    void payByType(Activity activity, int payType, PayRequest payOrder, SuccessCallback<PayResult> success, ErrorCallback fail);

    /** pays with pay type 1 from the top activity */
    void pay(PayRequest payOrder, SuccessCallback<PayResult> success, ErrorCallback fail);

    /** pays without a pay screen */
    void directPay(PayRequest payOrder, SuccessCallback<PayResult> success, ErrorCallback fail);

    /** the products on sale */
    void queryList(SuccessCallback<JSONArray> success, ErrorCallback fail);

    /** marks a String that names a kind of product (the sku queryListByKey leaves out) */
    @Retention(RetentionPolicy.SOURCE)
    @interface CommodityType {
    }

    /** the products on sale, without the one of the given sku */
    void queryListByKey(String skipSku, SuccessCallback<JSONArray> success, ErrorCallback fail);

    /** the user's orders */
    void queryUserOrders(SuccessCallback<JSONArray> success, ErrorCallback fail);

    void queryOrderStatus(String payOrderNo, SuccessCallback<OrderStatus> success, ErrorCallback fail);

    /** the user's paid authorisation: its code and until when it holds (0: none) */
    void getAuthInfo(SuccessCallback<AuthInfo> callback);

    /** what to buy */
    class PayRequest {
        private String productId;
        private String productName;
        private String extra;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

    /** a payment made: its order number */
    class PayResult {
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }

    /** the state of an order (parsed from the server's answer) */
    class OrderStatus {
        private String orderNo;
        private int status;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /** the paid authorisation */
    class AuthInfo {
        private String authCode;
        private long expireTime;

        public String getAuthCode() {
            return authCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }
    }
}
