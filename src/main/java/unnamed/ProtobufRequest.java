/*
 * Builds Volley requests that send a protobuf message as the HTTP body and turn the reply bytes
 * back into a typed protobuf message. A ProtobufRequestBuilder collects the response prototype,
 * the request message and the raw flag, and the ProtobufRequest constructor copies them out of it.
 * createRequest then wraps that state in a ProtobufVolleyRequest whose callbacks lead back to this
 * object's deliverResponse and deliverError. The inner request keeps the reply as raw bytes until
 * delivery, then either parses them straight into the response type or first unwraps a
 * NetProtobuf.Response envelope and checks its code.
 */
package unnamed;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProtobufRequest<T extends Message> extends ApiRequest4<ProtobufRequest<T>, T> {
    /**
     * Serialized by ProtobufVolleyRequest.getBody as the request body; null means the request is
     * sent without a body.
     */
    private final Message requestMessage;
    /**
     * Used only as a prototype: its newBuilderForType() supplies the builder that parses each
     * reply, so its own field values are never delivered.
     */
    private final T responseMessage;
    /**
     * When true the reply bytes are the response message itself; when false they are a
     * NetProtobuf.Response envelope whose data field holds it.
     */
    private boolean rawResponse;

    /**
     * Sets the response prototype, but the caller must still set a tag before build(), or build()
     * throws IllegalArgumentException.
     */
    public static <T extends Message> ProtobufRequestBuilder<T> newBuilder(Context context, T responseMessage) {
        return ProtobufRequestBuilder.withMessage(new ProtobufRequestBuilder<>(context, QueueProvider.getQueue(context)), responseMessage);
    }

    public ProtobufRequest(ProtobufRequestBuilder<T> builder) {
        super(builder);
        this.requestMessage = ProtobufRequestBuilder.getRequestMessage(builder);
        this.responseMessage = (T) ProtobufRequestBuilder.getResponseMessage(builder);
        this.rawResponse = ProtobufRequestBuilder.isRawResponse(builder);
        this.timeout = 0;
    }

    /**
     * Reached through the lambda built in createRequest, so authHeader is the value used for that
     * particular send. In debug builds it logs the method, URL, request JSON and header before the
     * listener runs. A null listener drops the response silently.
     */
    private void deliverResponse(String authHeader, @Nullable Message response) {
        if (AppLog.isDebugEnabled()) {
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + authHeader);
            // Some response types are not printed in full
            if (response != null && !response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
            } else {
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (listener != null) {
            listener.onResponse((T) response);
        }
    }

    /**
     * Error-side counterpart of deliverResponse: same debug log plus the error message, or an
     * empty string for a null error, then the error listener is called if one is set.
     */
    private void deliverError(String authHeader, @Nullable VolleyError error) {
        if (AppLog.isDebugEnabled()) {
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + authHeader);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    @Override
    public Request<?> createRequest(String authHeader, @Nullable JSONObject paramsArray) {
        // A new Volley request is created on every call, each holding its own listener lambdas.
        // Callers can therefore enqueue a fresh copy per attempt without any shared delivery
        // state.
        ProtobufVolleyRequest request;
        ApiResponse.ResponseListener<T> responseListener = response -> deliverResponse(authHeader, response);
        ApiResponse.ErrorCallback errorCallback = error -> deliverError(authHeader, error);
        request = new ProtobufVolleyRequest(
                this.method,
                this.url,
                authHeader,
                this.requestMessage,
                this.responseMessage,
                this.rawResponse,
                responseListener,
                errorCallback);
        // The inherited callback, when set, doubles as the retry policy; otherwise a fixed
        // DefaultRetryPolicy is built from 10000, 1 and 1.0F.
        if(this.callback!=null){
            request.setRetryPolicy(this.callback);
        }else {
            request.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    1,
                    1.0F
            ));
        }
        // This log runs when the request object is created, not when it is sent. It prints params
        // if they are non-null, and the request message as JSON otherwise.
        if (AppLog.isDebugEnabled()) {
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            if (params != null) {
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            } else {
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            }
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + authHeader);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }


    /**
     * Volley request whose result type is the raw reply byte array. Parsing into a protobuf
     * message is deferred from parseNetworkResponse to deliverResponse, so parse failures surface
     * there as errors.
     */
    public static class ProtobufVolleyRequest<T extends Message> extends Request<byte[]> {
        private final MessageLite requestBody;
        private final ApiResponse.ResponseListener<T> responseListener;
        private final T responseType;
        private final boolean rawResponse;
        private final String authHeader;
        private final Object lock = new Object();

        public static final int METHOD = 0;

        public ProtobufVolleyRequest(
                int method,
                String url,
                String authHeader,
                MessageLite requestBody,
                T responseType,
                boolean rawResponse,
                ApiResponse.ResponseListener<T> responseListener,
                @Nullable ApiResponse.ErrorCallback errorListener) {
            super(method, url, errorListener);
            this.authHeader = authHeader;
            this.requestBody = requestBody;
            this.responseListener = responseListener;
            this.responseType = responseType;
            this.rawResponse = rawResponse;
        }

        /**
         * Parses by merging the bytes into a fresh builder from the prototype. A malformed payload
         * throws InvalidProtocolBufferException, which deliverResponse turns into a ParseError.
         * With a null listener the bytes are not parsed at all.
         */
        @SuppressWarnings("unchecked")
        private void deliverParsed(ByteString data) throws InvalidProtocolBufferException {
            if (responseListener != null) {
                ApiResponse.ResponseListener<T> listener;
                synchronized (lock) {
                    listener = responseListener;
                }
                listener.onResponse(
                        (T) responseType.newBuilderForType().mergeFrom(data).build());
            }
        }

        /**
         * The message is serialized again on every call.
         */
        @Nullable
        @Override
        public byte[] getBody() {
            return requestBody != null ? requestBody.toByteArray() : null;
        }

        /**
         * Runs after Volley has marked the response successful, so failures found here go through
         * the inherited deliverError. That method forwards them to the error callback given to the
         * constructor.
         */
        @Override
        public void deliverResponse(byte[] response) {
            try {
                if (rawResponse) {
                    deliverParsed(ByteString.copyFrom(response));
                } else {
                    NetProtobuf.Response protoResponse =
                            NetProtobuf.Response.parseFrom(response);
                    if (AppLog.isDebugEnabled()) {
                        // Integer division by 1000, so a 7999-byte payload gives 7 and is logged
                        // as full JSON, while 8000 bytes gives 8 and only that count is logged.
                        int length = protoResponse.getData().size() / 1000;
                        if (length <= 7) {
                            AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(protoResponse));
                        } else {
                            AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + length + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    // Any non-zero envelope code is a server error: code and msg are copied into a
                    // YGServerError and the data field is never parsed.
                    if (protoResponse.getCode() != 0) {
                        YGServerError error = new YGServerError();
                        error.setErrorCode(protoResponse.getCode());
                        error.setMessage(protoResponse.getMsg());
                        deliverError(error);
                    } else {
                        deliverParsed(protoResponse.getData());
                    }
                }
            } catch (Throwable t) {
                if (AppLog.isDebugEnabled()) {
                    t.printStackTrace();
                }
                ParseError error = new ParseError(t);
                error.setStackTrace(t.getStackTrace());
                deliverError(error);
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // A non-empty authHeader replaces the base headers with a map holding only that one
            // entry under a fixed decoded name. Otherwise the headers from Request are used.
            if (!TextUtils.isEmpty(authHeader)) {
                Map<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authHeader);
                return params;
            }
            return super.getHeaders();
        }

        @Override
        public String getBodyContentType() {
            // The content type is a fixed string produced by StringDecoder.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Runs on Volley's network thread and passes the bytes through unchanged, with cache
         * metadata taken from the response headers.
         */
        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            try {
                return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }
    }

    /**
     * Adds the protobuf settings to the base builder's state. The static accessors below let the
     * ProtobufRequest constructor read the private fields.
     */
    public static class ProtobufRequestBuilder<T extends Message> extends ApiRequest4.Builder<ProtobufRequest<T>, T> {
        private T responseMessage;
        private Message requestMessage;
        private boolean rawResponse = false;

        public static Message getResponseMessage(ProtobufRequestBuilder builder) {
            return builder.responseMessage;
        }

        public static Message getRequestMessage(ProtobufRequestBuilder builder) {
            return builder.requestMessage;
        }

        public static boolean isRawResponse(ProtobufRequestBuilder builder) {
            return builder.rawResponse;
        }

        private ProtobufRequestBuilder<T> setResponseMessage(T msg) {
            this.responseMessage = msg;
            return this;
        }

        /**
         * Raw-typed static entry that newBuilder uses to reach the private setter for the response
         * prototype.
         */
        public static ProtobufRequestBuilder withMessage(ProtobufRequestBuilder builder, Message msg) {
            return builder.setResponseMessage(msg);
        }

        /**
         * Skips the envelope: the server reply must then be the serialized response message
         * itself, with no code or msg check.
         */
        public ProtobufRequestBuilder<T> useRawResponse() {
            this.rawResponse = true;
            return this;
        }

        @Override
        public ProtobufRequest<T> build() {
            // params defaults to an empty JSONObject, so it is never null when the request is
            // constructed.
            if (this.params == null) {
                this.params = new JSONObject();
            }
            // A tag is required, and building without one fails immediately rather than at send
            // time.
            if (this.tag == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return new ProtobufRequest(this);
        }

        /**
         * Accepts any Message type, independent of T, since the request and response types need
         * not match.
         */
        public <M extends Message> ProtobufRequestBuilder<T> setRequestMessage(M msg) {
            this.requestMessage = msg;
            return this;
        }

        /**
         * Private, so builders come from newBuilder, the only shown caller.
         */
        private ProtobufRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }
    }
}
