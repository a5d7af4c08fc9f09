/*
 * Turns an error code string into a user-facing message, mostly by reading string resources
 * through the Context. getErrorMessage delegates to resolveErrorMessage with an empty fallback
 * text. resolveErrorMessage maps known API, network and HTTP codes to fixed resources. For any
 * other code it keeps the caller's displayName, or chooses between a no-network and an
 * unknown-error message by checking connectivity.
 */
package com.ds.baselib.exception;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ds.baselib.R;
import com.ds.baselib.util.NetStateUtils;

/**
 * ErrorMessageFactory
 */
public class ErrorMessageFactory {
    private final static String  TAG ="ErrorMessage";
    public static String getErrorMessage(Context context, String code) {

        // With an empty displayName, an unmapped code always ends in the connectivity check, and
        // code 10000 yields an empty string.
        return  resolveErrorMessage( context,  code,  "");
    }

    /**
     * 解析error错误
     * @param context
     * @param code
     * @param displayName
     * @return
     */
    public static String resolveErrorMessage(Context context,String code, String displayName) {

        Log.d(TAG,"code:"+code +" displayName: "+displayName);
        // Any exception in here falls back to a fixed literal message, including the
        // NullPointerException that a switch on a null code throws.
        try {
            //网络和api错误
            switch (code) {
                // 10000 is the only mapped code that returns displayName unchanged, so the
                // caller's text, possibly empty, is shown.
                case ErrorCode.code10000: //保留传入的提示
                    break;
                case ErrorCode.code10001: //用户未登录
                    displayName = context.getResources().getString(R.string.base_error_login);
                    break;
                case ErrorCode.code10002:
                    displayName = context.getResources().getString(R.string.base_error_api_no_perission);
                    break;
                case ErrorCode.code10003: //账号冻结
                    displayName = context.getResources().getString(R.string.base_error_account_freeze);
                    break;
                case ErrorCode.code10010:
                    displayName = context.getResources().getString(R.string.base_error_token);
                    break;
                // No network and a general socket error share one resource, just as httpError and
                // gateway timeout 504 do below.
                case ErrorCode.networkError:  //没有网络
                case ErrorCode.socketError:
                    displayName = context.getResources().getString(R.string.base_error_socket_unreachable);
                    break;
                case ErrorCode.socketTimeoutError:  //网络超时
                    displayName = context.getResources().getString(R.string.base_error_socket_timeout);
                    break;
                case ErrorCode.httpError:
                case ErrorCode.httpGatewayTimeout:
                    displayName = context.getResources().getString(R.string.base_error_http);
                    break;
                case ErrorCode.httpBadRequest:
                    displayName = context.getResources().getString(R.string.base_error_http_400);
                    break;
                case ErrorCode.httpNotFound:
                    displayName = context.getResources().getString(R.string.base_error_http_404);
                    break;
                case ErrorCode.httpServerError:
                    displayName = context.getResources().getString(R.string.base_error_http_500);
                    break;
                case ErrorCode.code1000010:
                    displayName = context.getResources().getString(R.string.base_error_protocol);
                    break;
                default:
                    // For unmapped codes a caller-supplied message wins, and only an empty or null
                    // one reaches the connectivity check. For example, code "999" with displayName
                    // "" and no connection gives base_error_net_unconnect.
                    if (!TextUtils.isEmpty(displayName))
                        break;

                    //如果没有网络 提示没有网络 而不是未知错误,避免判断没有网络时候错误
                    if (!NetStateUtils.isNetworkConnected(context)) {
                        displayName = context.getResources().getString(R.string.base_error_net_unconnect);
                    }else {
                        displayName = context.getResources().getString(R.string.base_error_unkown);
                    }
                    break;
            }

            return displayName;
        } catch (Exception e) {
            e.printStackTrace();
            return "未知错误";
        }
    }

}
