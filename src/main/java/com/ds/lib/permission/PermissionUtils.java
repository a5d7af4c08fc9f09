/*
 * Requests Android runtime permissions grouped by PermissionType from a FragmentActivity or
 * Fragment through RxPermissions; getArray gives a type's permission strings and getTips its
 * snackbar text. requestPermission handles one type and reports through a PermissionListener.
 * requestPermissions walks a queue of types one at a time, where each type's onComplete starts the
 * next, collects results in the static grantResults map and reports the whole map to a
 * MultiPermissionListener. While a system dialog is pending, a top snackbar explains the
 * permission and links to the app's settings. Separate helpers store and check per-permission
 * request times in SPUtils.
 */
package com.ds.lib.permission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ds.log.LogUtils;
import com.google.android.material.snackbar.Snackbar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限工具类
 */
public class PermissionUtils {
    private static final String TAG = "PermissionUtils";

    /**
     * 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, which fits in int arithmetic before widening to
     * long.
     */
    private static final long TWO_DAYS_MS = 2 * 24 * 60 * 60 * 1000;

    public final static Object LOCK = new Object();

    /**
     * Shared by all batch requests: requestPermissions clears it and the listeners fill it, so two
     * batches running at once write into the same map.
     */
    public final static Map<PermissionType, Boolean> grantResults = new HashMap<>();

    /**
     * 检查距离上次记录的请求时间是否已超过两天。
     * check whether more than 2 days have passed since the recorded request time.
     *
     * @param permission 权限的名字 name of permission
     * @return 返回是否已经过期了。 Whether it is expired
     */
    public static boolean isRequestExpired(String permission) {
        // An empty name counts as not expired. A name never recorded reads as time 0, so the
        // difference is the whole epoch time and the result is true: an unseen permission counts
        // as expired.
        if (TextUtils.isEmpty(permission)) {
            return false;
        }

        long previousTime = SPUtils.getInstance().getLong(permission, 0L);
        if (System.currentTimeMillis() - previousTime > TWO_DAYS_MS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 记录请求的时间
     * record the request time.
     *
     * @param permission 请求的名字
     */
    public static void recordRequestTime(String permission) {
        if (TextUtils.isEmpty(permission)) {
            return;
        }

        // Stores the current epoch millis with the permission name itself as the key, which
        // isRequestExpired reads later.
        SPUtils.getInstance().put(permission, System.currentTimeMillis());
    }

    public static boolean isGranted(String permission) {
        // Below API 23 permissions are granted at install time, so they count as granted without a
        // check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        int granted = ContextCompat.checkSelfPermission(Utils.getApp(), permission);
        return granted == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @param permissions 权限数组
     */
    public static boolean areAllGranted(String[] permissions) {
        // An empty array yields true; the first missing permission ends the loop.
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 请求多个权限
     *
     * @param target         请求的对象,Fragment或者Activity
     * @param types          需要请求的权限类型
     * @param forceRequest   是否需要强制请求
     * @param multiListener  MultiPermissionListener
     */
    public static void requestPermissions(
            @NonNull Object target,
            @NonNull PermissionType[] types,
            boolean forceRequest,
            MultiPermissionListener multiListener
    ) {
        // An empty array returns before any callback, so multiListener is not called at all.
        if (types.length == 0) {
            return;
        }
        grantResults.clear();

        // The queue lets each completion poll the next type; a type listed twice is requested
        // twice and its last result overwrites the map entry.
        ArrayDeque<PermissionType> queue = new ArrayDeque<>(Arrays.asList(types));
        requestNext(target, forceRequest, queue, new PermissionListener() {
            @Override
            public void onComplete(PermissionType type) {
                // Runs after onGrant or onRefuse has recorded the result, so the entry is in place
                // before the next type is requested or the final report is made.
                request(target, forceRequest, queue, this, multiListener);
            }

            @Override
            public void onGrant(PermissionType type) {
                //grant
                grantResults.put(type, true);
            }


            @Override
            public void onRefuse(PermissionType type) {
                //refuse
                grantResults.put(type, false);
            }
        }, multiListener);
    }


    public static void request(Object target,
                               boolean forceRequest,
                               ArrayDeque queue,
                               PermissionListener listener,
                               MultiPermissionListener multiListener) {
        // Forwards unchanged to requestNext; the raw ArrayDeque is passed on as the typed queue.
        requestNext(target, forceRequest, queue, listener, multiListener);
    }

    /**
     * 连续请求多个权限
     *
     * @param target         请求的对象,Fragment或者Activity
     * @param forceRequest   是否需要强制请求
     * @param queue          需要请求的权限类型队列
     * @param listener       PermissionListener
     * @param multiListener  MultiPermissionListener
     */
    private static void requestNext(@NonNull Object target,
                                    boolean forceRequest,
                                    ArrayDeque<PermissionType> queue,
                                    PermissionListener listener,
                                    MultiPermissionListener multiListener) {
        PermissionType type;
        // Queue drained: the batch counts as granted only if every recorded value is true.
        // Example, two types with true and false give onRefuse and then onComplete, both with the
        // shared map itself.
        if (queue.isEmpty()) {
            boolean result = true;
            for (Boolean value : grantResults.values()) {
                if (!value) {
                    result = false;
                    break;
                }
            }
            if (multiListener != null) {
                if (result) {
                    multiListener.onGrant(grantResults);
                } else {
                    multiListener.onRefuse(grantResults);
                }

                multiListener.onComplete(grantResults);
            }
            return;
        }

        type = queue.poll();
        if (type != null) {
            // If requestPermission returns without calling the listener (target neither Activity
            // nor Fragment, or a null Context), nothing calls requestNext again and multiListener
            // gets no report.
            requestPermission(target, type, forceRequest, listener);
        }
    }


    @SuppressLint("CheckResult")
    public static boolean requestPermission(@NonNull Object target,
                                            @NonNull PermissionType type,
                                            boolean forceRequest,
                                            PermissionListener listener) {
        String permissionsText = type.toString();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (listener != null) {
                LogUtils.log(TAG, String.format("%s,is grant.", permissionsText));
                listener.onGrant(type);
                listener.onComplete(type);
            }
            return true;
        }

        boolean isActivity = target instanceof FragmentActivity;
        boolean isFragment = target instanceof Fragment;

        if (!isActivity && !isFragment) {
            LogUtils.log(TAG, String.format("%s：object is not Activity or Fragment,error.", permissionsText));
            return false;
        }
        // A Fragment that is not attached returns a null Context from getContext, which is handled
        // below.
        Context context = isActivity ? (FragmentActivity) target : ((Fragment) target).getContext();

        if (context == null) {
            LogUtils.log(TAG, String.format("%s,Context is null.", permissionsText));
            return false;
        }

        String[] permissions = type.getArray();
        //查看是否都授权了。
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // checkSelfPermission returns only GRANTED or DENIED, so not DENIED means granted;
            // only the missing permissions are collected.
            boolean isGranted = ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_DENIED;
            if (!isGranted) {
                deniedPermissions.add(permission);
            }
        }

        //如果都是同意了，就走同意流程。
        if (deniedPermissions.isEmpty()) {
            // Nothing missing: grant is reported synchronously and true returned, with no dialog
            // or snackbar.
            if (listener != null) {
                LogUtils.log(TAG, String.format("%s,is grant.", permissionsText));
                listener.onGrant(type);
                listener.onComplete(type);
            }

            return true;
        }

        //如果没有授权，才需要请求
        RxPermissions rxPermissions = isActivity ? new RxPermissions((FragmentActivity) target)
                : new RxPermissions((Fragment) target);

        FragmentActivity activity;
        Snackbar snackbar = null;
        View view = null;
        if (isFragment) {
            // A Fragment whose state is saved is refused without a request, and onComplete still
            // fires so a batch moves on.
            if (((Fragment) target).isStateSaved()) {
                if (listener != null) {
                    LogUtils.log(TAG, String.format("%s,Fragment isStateSaved. refuse request. ", permissionsText));
                    listener.onRefuse(type);
                    listener.onComplete(type);
                }
                return false;
            }

            activity = ((Fragment) target).getActivity();
        } else {
            activity = (FragmentActivity) target;
        }

        // The snackbar is made only for a live activity; otherwise it stays null and
        // showInstructionSnackbar returns at once.
        if (activity != null && !activity.isFinishing()) {
            view = activity.getWindow().getDecorView();
            snackbar = Snackbar.make(view.findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
        }

        showInstructionSnackbar(activity, snackbar, type);
        // Computed before the request and only logged.
        boolean shouldShowRationale = shouldShowRationaleForActivity(activity, type);
        LogUtils.log(TAG, "shouldShowRationale:" + shouldShowRationale);

        View finalView = view;
        Snackbar finalSnackbar = snackbar;
        // RxPermissions emits one boolean that is true only when every permission of the group is
        // granted; the loop re-checks each one just for the log. The callbacks run grant or
        // refuse, then complete. The method returns false here even if the user later grants,
        // since that result arrives asynchronously.
        rxPermissions.request(type.getArray()).subscribe(
                granted -> {
                    LogUtils.log(TAG, "subscribe result,granted:" + granted);
                    for (String perm : type.getArray()) {
                        boolean contain = isGranted(perm);
                        LogUtils.log(TAG, String.format("%s,is grant ? %s", perm, contain));
                    }


                    if (granted) {
                        if (listener != null) {
                            listener.onGrant(type);
                        }
                    } else {
                        if (listener != null) {
                            listener.onRefuse(type);
                        }
                    }

                    if (listener != null) {
                        listener.onComplete(type);
                    }

                    // Once the result is in, the indefinite snackbar is dismissed through a post
                    // on the decor view if it is still showing.
                    if (finalView != null && finalSnackbar != null && finalSnackbar.isShown()) {
                        finalView.post(() -> finalSnackbar.dismiss());
                    }
                });
        return false;
    }

    /**
     * 是否需要向用户说明权限用途
     */
    private static boolean shouldShowRationale(FragmentActivity activity, PermissionType type) {
        // True as soon as any permission in the group should show its rationale.
        String[] permissions = type.getArray();
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 再次询问时，是否需要向用户说明
     */
    private static boolean shouldShowRationaleForActivity(FragmentActivity activity, PermissionType type) {
        String[] permissions = type.getArray();
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 显示说明
     */
    private static void showInstructionSnackbar(FragmentActivity activity, Snackbar snackbar, PermissionType type) {
        if (snackbar == null) {
            return;
        }

        // Side padding of 69 raw pixels, and top padding equal to the status bar height so the
        // content sits below the status bar.
        snackbar.getView().setPadding(69, getStatusBarHeight(activity), 69, 0);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        ViewGroup.LayoutParams snackbarParams = snackbarLayout.getLayoutParams();
        // New FrameLayout params with Gravity.TOP keep the width and height but move the snackbar
        // to the top of the screen.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(snackbarParams.width, snackbarParams.height);
        flp.gravity = Gravity.TOP;
        snackbarLayout.setLayoutParams(flp);

        LayoutInflater inflater = LayoutInflater.from(snackbar.getView().getContext());
        View snackbarView = inflater.inflate(R.layout.snackbar_permission_instruction_layout, null);
        LinearLayout container = snackbarView.findViewById(R.id.llContainer);
        TextView tvTitle = snackbarView.findViewById(R.id.tvTitle);
        TextView tvPermissionSetting = snackbarView.findViewById(R.id.tvPermissionSetting);
        TextView tvDesc = snackbarView.findViewById(R.id.tvDesc);


        int[] tips = type.getTips();
        // Without tips the method returns before show, so no snackbar appears for that type.
        if (tips == null) {
            return;
        }

        // tips[0] is the title and tips[1] the description, both passed to setText as resource
        // ids.
        tvTitle.setText(tips[0]);
        tvDesc.setText(tips[1]);
        container.setOnClickListener(v -> {
            if (!snackbar.isShown()) {
                return;
            }
            snackbar.dismiss();

        });
        tvPermissionSetting.setOnClickListener(v -> {
            if (snackbar.isShown()) {
                snackbar.dismiss();
            }

            // Opens this app's details page in the system settings, in a new task.
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        });

        snackbarLayout.addView(snackbarView);
        // LENGTH_INDEFINITE keeps it up until a tap or the permission result dismisses it.
        snackbar.show();
    }

    /**
     * 获得状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the framework has no such dimen, and then the library's own
        // customize_status_bar_height is used.
        if (resourceId != 0) {
            return resources.getDimensionPixelOffset(resourceId);
        } else {
            return resources.getDimensionPixelOffset(R.dimen.customize_status_bar_height);
        }
    }


}
