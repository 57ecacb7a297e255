package com.syvetor.basis.net;

/**
 * A server error of the common API: the HTTP status, the server's error code and its message.
 */
public class CommonServerError extends StarbabaServerError {

    private int status;
    private int errorCode;

    public CommonServerError(String detail) {
        super(detail);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.serverMessage = message;
    }
}
