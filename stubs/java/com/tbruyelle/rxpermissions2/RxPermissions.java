/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves: only
 * the members the app calls. request() asks the system for the permissions through a headless
 * fragment and emits once: true when every one was granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * Ignored in this stub, whereas the library's setLogging turns on its log of permission
     * events.
     */
    public void setLogging(boolean logging) {
    }

    public Observable<Boolean> request(final String... permissions) {
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        final RequestFragment requester = fragment;
        return Observable.defer(() -> requester.ask(permissions));
    }

    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> pending;

        Observable<Boolean> ask(String[] permissions) {
            boolean allGranted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                return Observable.just(true);
            }
            // This stub keeps one pending subject only: a request made before the last is answered
            // replaces it, so the earlier request never emits. The library keeps a subject per
            // permission and shares it between overlapping requests.
            pending = PublishSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return pending;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            PublishSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
