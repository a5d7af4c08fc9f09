/*
 * Maps any throwable from an Rx stream to a BaseException with a string code and a display
 * message. Each mapped error is passed to listeners registered in a static list shared by every
 * instance. convert picks the code from the throwable's type, resolves the message through
 * ErrorMessageFactory with the context, logs it and notifies the listeners. handle shows the
 * display message as a long Toast.
 */
package com.ds.baselib.rxjava;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.ds.baselib.exception.ApiException;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.exception.ErrorMessageFactory;
import com.ds.baselib.rxjava.subscriber.RxBaseErrorHandler;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class RxErrorHandler extends RxBaseErrorHandler {
    private static final String TAG = "RxErrorHandler";
    /**
     * Created on the first addInterceptor call; removing or notifying before that does nothing.
     */
    private static List<Interceptor> interceptors;
    private Context context;

    public RxErrorHandler(Context context) {
        this.context = context;
    }


    public static void addInterceptor(Interceptor interceptor) {
        if (interceptors == null) {
            interceptors = new ArrayList<>();
        }
        interceptors.add(interceptor);
    }

    public static void removeInterceptor(Interceptor interceptor) {
        if (interceptors != null) {
            interceptors.remove(interceptor);
        }
    }

    @Override
    public void handle(BaseException e) {
        Toast.makeText(context, e.getDisplayMessage(), Toast.LENGTH_LONG).show();
    }


    @Override
    public BaseException convert(Throwable e) {
        Log.e(TAG, e.toString());
        BaseException exception = new BaseException();
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Server-side errors keep their own code, message and data; the message is still
            // passed to ErrorMessageFactory below as its third argument.
            exception.setCode(apiException.getCode());
            exception.setDisplayMessage(apiException.getDisplayMessage());
            exception.setData(apiException.getData());
        } else if (e instanceof JsonParseException || e instanceof JsonSyntaxException) {
            exception.setCode("JSON_ERROR");
        } else if (e instanceof HttpException) {
            // The HTTP status becomes the code as text, for example a 404 response gives code
            // "404".
            exception.setCode(((HttpException) e).code() + "");
        } else if (e instanceof SocketTimeoutException) {
            exception.setCode("SOCKET_TIMEOUT_ERROR");
        } else if (e instanceof SocketException) {
            exception.setCode("NETWORD_ERROR");
        } else if (e instanceof ProtocolException) {
            exception.setCode("PROTOCOL_EXCEPTION");
            // returned as is: no display message, logging or interceptors
            return exception;
        } else if (e instanceof UnknownHostException) {
            exception.setCode("HTTP_ERROR");
        } else {
            exception.setCode("UNKNOWN_ERROR");
        }
        // For every branch except ApiException, the third argument is whatever a new BaseException
        // holds as its display message.
        exception.setDisplayMessage(ErrorMessageFactory.resolveErrorMessage(context, exception.getCode(), exception.getDisplayMessage()));
        Log.e(TAG, "code=" + exception.getCode() + " msg=" + exception.getDisplayMessage());
        notifyInterceptors(exception);
        return exception;
    }

    public void notifyInterceptors(BaseException e) {
        try {
            if (interceptors != null) {
                // An exception from one listener is caught outside the loop, so the listeners
                // after it are not called for this error.
                for (Interceptor interceptor : interceptors) {
                    interceptor.onError(e);
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
            Log.e(TAG, "handleInterceptor err=" + err.getMessage());
        }
    }

    public interface Interceptor {
        public void onError(BaseException exception);
    }
}
