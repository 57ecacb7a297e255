/*
 * Runs a configuration-driven Alipay login: authenticate asks AccountApi for configuration, reads
 * an encoded auth-info string from a nested JSON object, turns it back into text and hands it to
 * the Alipay SDK's AuthTask. The SDK's result map is wrapped in AdExtraParams, and its getters are
 * compared with the status and code constants to pick exactly one outcome. Each outcome, including
 * network and thrown errors, reaches the caller through the three notify helpers.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * 支付宝授权认证帮助类
 *
 */
public class AlipayAuthHelper {

    /**
     * SUCCESS_STATUS, CANCEL_STATUS and FAILED_STATUS are compared with the value AdExtraParams
     * returns from getClickUrl in the result chain below.
     */
    private static final String SUCCESS_STATUS = StringCrypt.decode(new byte[]{
    }, new byte[]{
    });
    private static final String CANCEL_STATUS = StringCrypt.decode(new byte[]{
    }, new byte[]{
    });
    private static final String FAILED_STATUS = StringCrypt.decode(new byte[]{
    }, new byte[]{
    });

    private static final String RESULT_CODE_KEY = StringCrypt.decode(new byte[]{
    }, new byte[]{
    });
    /**
     * Success needs this code from getPackageNameValue as well as SUCCESS_STATUS;
     * OTHER_RESULT_CODE is only consulted once none of the three statuses matched.
     */
    private static final String EXPECTED_RESULT_CODE = StringCrypt.decode(new byte[]{
    }, new byte[]{
    });
    private static final String OTHER_RESULT_CODE = StringCrypt.decode(new byte[]{
    }, new byte[]{
    });
    private static final String DEFAULT_MESSAGE = StringCrypt.decode(new byte[]{
    }, new byte[]{
    });
    private static final String AUTH_INFO_KEY = StringCrypt.decode(new byte[]{
    }, new byte[]{
    });

    /**
     * 调起支付宝授权
     *
     * @param activity Activity
     * @param listener AlipayAuthListener
     */
    public static void authenticate(Activity activity, AlipayAuthListener listener) {
        // Exceptions thrown by the fetchConfig call itself land in the catch below and are
        // reported as an error.
        try {
            AccountApi.getInstance().fetchConfig(result -> {
                JSONObject jsonObject = result.optJSONObject(StringCrypt.decode(new byte[]{
                }, new byte[]{
                }));
                // Without the nested configuration object there is nothing to authorise with, so
                // the error is reported and the SDK is never called.
                if (jsonObject == null) {
                    notifyError(listener, StringCrypt.decode(new byte[]{
                    }, new byte[]{
                    }));
                    return;
                }
                String authUrl = jsonObject.optString(StringCrypt.decode(new byte[]{
                }, new byte[]{
                }));
                jsonObject.optString(StringCrypt.decode(new byte[]{
                }, new byte[]{
                }));
                if (TextUtils.isEmpty(authUrl)) {
                    notifyError(listener, StringCrypt.decode(new byte[]{
                    }, new byte[]{
                    }));
                } else {
                    // The configured value is Base64 text of LZ-compressed bytes; it is decoded,
                    // decompressed and read as UTF-8 to get the string passed to authV2.
                    byte[] rawAuthInfo = LzCompressor.decompress(Base64.decode(authUrl, Base64.DEFAULT));
                    String decodeString = new String(rawAuthInfo, StandardCharsets.UTF_8);
                    //获取支付宝授权页面：
                    Map<String, String> result2 = new AuthTask(activity).authV2(decodeString, true);
                    // authV2 receives the decoded string and true and returns the SDK's result
                    // map; the wrapper's getters supply the status (getClickUrl), the result code
                    // (getPackageNameValue) and the two values sent on success.
                    AdExtraParams authResult = new AdExtraParams(result2, true);
                    //判断授权结果状态
                    String resultStatus = authResult.getClickUrl();
                    // A success status with the wrong code is not rejected here but falls through
                    // to the cancel, failed and OTHER_RESULT_CODE checks, ending in the generic
                    // error if none matches.
                    if (TextUtils.equals(resultStatus, SUCCESS_STATUS) &&
                            TextUtils.equals(authResult.getPackageNameValue(), EXPECTED_RESULT_CODE)) {
                        // Both values must be non-empty; getDownloadUrl becomes the bean's first
                        // argument and getPackageName, the auth code, its second, otherwise an
                        // error is reported instead.
                        if (!TextUtils.isEmpty(authResult.getDownloadUrl())
                                && !TextUtils.isEmpty(authResult.getPackageName())) {
                            String userId = authResult.getDownloadUrl();
                            //获取到的auth_code
                            String authCode = authResult.getPackageName();

                            notifySuccess(listener, new AlipayAuthBean(userId, authCode));
                        } else {
                            StringCrypt.decode(new byte[]{
                            }, new byte[]{
                            });
                            notifyError(listener, StringCrypt.decode(new byte[]{
                            }, new byte[]{
                            }));
                        }
                    } else if (TextUtils.equals(resultStatus, CANCEL_STATUS)) {
                        notifyCancel(listener);
                    } else if (TextUtils.equals(resultStatus, FAILED_STATUS)) {
                        notifyError(listener, StringCrypt.decode(new byte[]{
                        }, new byte[]{
                        }));
                    } else if (TextUtils.equals(authResult.getPackageNameValue(), OTHER_RESULT_CODE)) {
                        notifyError(listener, StringCrypt.decode(new byte[]{
                        }, new byte[]{
                        }));
                    } else {
                        notifyError(listener, StringCrypt.decode(new byte[]{
                        }, new byte[]{
                        }));
                    }
                }
            }, error -> {
                // 网络错误提示
                notifyError(listener, error.getMessage());
            });
        } catch (Exception e) {
            e.printStackTrace();
            notifyError(listener, StringCrypt.decode(new byte[]{
            }, new byte[]{
            }));
        }
    }

    /**
     * Each notify helper drops the event when listener is null, so authenticate may be called
     * without a listener.
     */
    private static void notifyError(AlipayAuthListener listener, String message) {
        if (listener != null) {
            listener.onError(message);
        }
    }

    private static void notifySuccess(AlipayAuthListener listener, AlipayAuthBean bean) {
        if (listener != null) {
            listener.onSuccess(bean);
        }
    }

    private static void notifyCancel(AlipayAuthListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
