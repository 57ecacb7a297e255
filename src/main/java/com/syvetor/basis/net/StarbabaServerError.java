package com.syvetor.basis.net;

import com.android.volley.VolleyError;

/**
 * A request the server answered with an error; its message is the one the server gave.
 */
public class StarbabaServerError extends VolleyError {

    protected String serverMessage;

    public StarbabaServerError(String detail) {
        super(detail);
    }

    @Override
    public String getMessage() {
        return serverMessage;
    }
}
