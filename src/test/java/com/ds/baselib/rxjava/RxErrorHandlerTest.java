/*
 * Checks the two routes a failed call's error takes and how RxErrorHandler turns a throwable into
 * a code and display text. The first test sends a code-20001 answer through RxResponseTransformer
 * into a ProgressSubscriber with loading enabled, and records in order the view's loading calls, a
 * registered interceptor and the view's showError. The second test calls convert directly on an
 * ApiException, a socket timeout, and an unknown exception while no network is active.
 */
package com.ds.baselib.rxjava;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.ds.baselib.AppTestCase;
import com.ds.baselib.Await;
import com.ds.baselib.R;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.exception.ApiException;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.http.ResponseBean;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

/**
 * ProgressSubscriber and RxErrorHandler: where a failed call's error goes, and the text it carries.
 */
public class RxErrorHandlerTest extends AppTestCase {

    @Test
    public void errorReachesRegisteredInterceptorsAndTheView() {
        List<String> seen = new ArrayList<>();
        // Records the code and display text it gets, so the test can check that the interceptor
        // sees the same error as the view.
        RxErrorHandler.Interceptor interceptor =
                e -> seen.add("interceptor " + e.getCode() + " " + e.getDisplayMessage());
        IBaseView view = new IBaseView() {
            @Override
            public void showLoading() {
                seen.add("loading");
            }

            @Override
            public void dismissLoading() {
                seen.add("dismiss");
            }

            @Override
            public void showError(String errCode, String errMsg) {
                seen.add("view " + errCode + " " + errMsg);
            }
        };
        // Any code other than "0000" makes the transformer turn the answer into an error, and the
        // server message passes through unchanged.
        ResponseBean<String> answer = new ResponseBean<>();
        answer.setCode("20001");
        answer.setMsg("余额不足");

        // The interceptor is registered statically, so it is removed in finally even if the wait
        // fails, which keeps it out of other tests.
        RxErrorHandler.addInterceptor(interceptor);
        try {
            Observable.just(answer).compose(RxResponseTransformer.<String>transformer())
                    .subscribe(new ProgressSubscriber<String>(RuntimeEnvironment.getApplication(), view) {
                        @Override
                        public boolean isLoadingEnabled() {
                            return true;
                        }

                        @Override
                        public void onSuccess(String result) {
                            seen.add("success");
                        }
                    });
            // Four entries are expected, and the assertion below fixes their order: loading is
            // dismissed before the error reaches the interceptor and then the view.
            Await.until(() -> seen.size() == 4);
        } finally {
            RxErrorHandler.removeInterceptor(interceptor);
        }
        assertEquals(Arrays.asList("loading", "dismiss", "interceptor 20001 余额不足", "view 20001 余额不足"), seen);
    }

    @Test
    public void knownCodesGetTheAppsOwnTextAndUnknownOnesSayWhetherOffline() {
        Context context = RuntimeEnvironment.getApplication();
        RxErrorHandler handler = new RxErrorHandler(context);

        // A known code keeps its value, but its text is replaced by the app's login string instead
        // of the server message.
        BaseException notLoggedIn = handler.convert(new ApiException("10001", "token missing"));
        assertEquals("10001", notLoggedIn.getCode());
        assertEquals(context.getString(R.string.base_error_login), notLoggedIn.getDisplayMessage());

        BaseException timeout = handler.convert(new SocketTimeoutException());
        assertEquals("SOCKET_TIMEOUT_ERROR", timeout.getCode());
        assertEquals(context.getString(R.string.base_error_socket_timeout), timeout.getDisplayMessage());

        // A null active network counts as offline, so an unknown exception gets the not-connected
        // text under UNKNOWN_ERROR.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        BaseException offline = handler.convert(new IllegalStateException());
        assertEquals("UNKNOWN_ERROR", offline.getCode());
        assertEquals(context.getString(R.string.base_error_net_unconnect), offline.getDisplayMessage());
    }
}
