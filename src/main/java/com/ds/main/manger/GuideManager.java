/*
 * Shows one-time newbie guides over the main screen's tabs, chosen by a label string. showGuide
 * first checks a single shared preference flag; if it is set, it advances the job queue and stops.
 * Otherwise it builds a NewbieGuide page for the label, wraps the builder in a WrapGuidePopView
 * and enqueues it on the pop queue under the tag "guide". The discover and mine guides wait for
 * named views under the content root before building. Each guide's buttons remove it, then either
 * route to a main tab or set the shared flag and advance the job queue.
 */
package com.ds.main.manger;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.ds.baselib.helper.ViewHelper;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.dialog.base.WrapPopView;
import com.ds.dialog.util.JobQueueUtils;
import com.ds.dialog.util.PopQueueUtils;
import com.ds.main.R;

import java.lang.ref.SoftReference;
import java.util.Arrays;

public class GuideManager {
    public static final String TAG = "GuideManager";

    /**
     * When true, showGuide skips the stored-flag check, so a guide can be built on every call.
     */
    private static final boolean DEBUG_MODE = false;

    /**
     * 是否显示过引导
     * 下次启动时不再显示
     */
    private final static String SHOW_GUIDE_KEY = "GUIDE_SHOW";
    /**
     * These labels both select the guide in showGuide and become the NewbieGuide label passed to
     * setLabel.
     */
    public final static String FAXIAN_GUIDE = "GUIDE_FAXIAN";
    public final static String XUANCHE_GUIDE = "GUIDE_XUANCHE";
    public final static String MY_SPACE_GUIDE = "GUIDE_MY_SPACE";
    public final static String MALL_GUIDE = "GUIDE_MALL";
    public final static String MINE_GUIDE = "GUIDE_MINE";


    /**
     * 发现引导弹窗
     * @param activity
     * @param label
     */
    private static void showFaxianGuide(Activity activity, String label) {
        // The guide is built only after ViewHelper reports the two home views as loaded, because
        // the page highlights those views and looks them up by name inside this callback.
        ViewHelper.waitForViewIds(activity.findViewById(android.R.id.content), Arrays.asList("R.id.iv_home_add", "R.id.ry_home_item_entry1"), new ViewHelper.OnViewLoadedListener() {
            @Override
            public void onViewLoaded() {
                // The page cannot be dismissed by tapping anywhere, so it closes only through the
                // next or cancel buttons in its layout.
                GuidePage guidePage1 = GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.main_guide_faxian)//设置布局
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView imageView = view.findViewById(R.id.iv_guide_next);
                                imageView.setOnClickListener(v -> {

                                    // The overlay is removed before routing to tab index 1; unlike
                                    // cancel, this path neither sets the shown flag nor advances
                                    // the job queue.
                                    controller.remove();
                                    ARouter.getInstance()
                                            .build("/main/index")
                                            .greenChannel()
                                            .withInt("tabIndex", 1)
                                            .navigation();
                                });
                                ImageView imageViewCancle = view.findViewById(R.id.iv_guide_cancel);
                                imageViewCancle.setOnClickListener(v -> {
                                    controller.remove();

                                    //下一次不可再显示
                                    SPUtils.put(SHOW_GUIDE_KEY, true);
                                    // SHOW_GUIDE_KEY is one flag shared by all five guides, so
                                    // cancelling here makes every later showGuide call skip every
                                    // guide; the queue is then advanced, the same step showGuide
                                    // takes when it skips.
                                    JobQueueUtils queueUtils = JobQueueUtils.getInstance();
                                    queueUtils.advanceQueue();
                                });
                            }
                        })
                        .addHighLight(activity.findViewById(R.id.ll_main_tab_faxian), HighLight.Shape.CIRCLE, -30, new RelativeGuide(R.layout.main_guide_button_faxian, Gravity.TOP))
                        .addHighLight(activity.findViewById(ResourcesUtils.getIdByName("iv_home_add")), HighLight.Shape.ROUND_RECTANGLE, 20, 0, new RelativeGuide(R.layout.main_guide_button_article_pub, Gravity.BOTTOM))
                        .addHighLight(activity.findViewById(ResourcesUtils.getIdByName("ry_home_item_entry1")), HighLight.Shape.ROUND_RECTANGLE, 20, 0, new RelativeGuide(R.layout.main_guide_area_circle, Gravity.TOP));


                //创建绘制引导页的实体类
                Builder builder = NewbieGuide.with(activity)
                .setLabel(label)
                        .addGuidePage(guidePage1)
                        .alwaysShow(false);
                // Nothing is shown yet; the builder sits in the wrapper, and the guide appears
                // only when the wrapper's show() runs.
                WrapGuidePopView wrapGuidePopView = new WrapGuidePopView(builder);
                PopQueueUtils.getInstance().enqueuePop(wrapGuidePopView, "guide", 10000000);

            }
        });
    }

    /**
     * 商城界面
     *
     * @param activity
     * @param label
     */
    private static void showMallGuide(Activity activity, String label) {
        // Built at once without waiting for views: it highlights only the shop tab, read from the
        // activity at call time, and next routes to tab index 4.
        GuidePage guidePage = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.main_guide_mall)//设置布局
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        ImageView imageView = view.findViewById(R.id.iv_guide_next);
                        imageView.setOnClickListener(v -> {
                            controller.remove();
                            ARouter.getInstance()
                                    .build("/main/index")
                                    .greenChannel()
                                    .withInt("tabIndex", 4)
                                    .navigation();
                        });
                        ImageView imageViewCancle = view.findViewById(R.id.iv_guide_cancel);
                        imageViewCancle.setOnClickListener(v -> {
                            controller.remove();

                            //下一次不可再显示
                            SPUtils.put(SHOW_GUIDE_KEY, true);
                            JobQueueUtils queueUtils = JobQueueUtils.getInstance();
                            queueUtils.advanceQueue();
                        });

                    }
                })
                .addHighLight(activity.findViewById(R.id.ll_main_tab_shop), HighLight.Shape.CIRCLE, -30);

        //创建绘制引导页的实体类
        Builder builder = NewbieGuide.with(activity)
                .setLabel(label)
                .addGuidePage(guidePage)
                .alwaysShow(false);
        WrapGuidePopView wrapGuidePopView = new WrapGuidePopView(builder);
        PopQueueUtils.getInstance().enqueuePop(wrapGuidePopView, "guide", 10000003);

    }


    /**
     * 我的界面
     *
     * @param activity
     * @param label
     */
    private static void showMineGuide(Activity activity, String label) {
        // Uses waitForVisibleViewIds, not the waitForViewIds the discover guide uses, and waits
        // for the two partner views before building.
        ViewHelper.waitForVisibleViewIds(activity.findViewById(android.R.id.content), Arrays.asList("R.id.ll_mine_partner", "R.id.iv_mine_partner_activity"), new ViewHelper.OnViewLoadedListener() {
            @Override
            public void onViewLoaded() {
                // These views are looked up by name when the callback runs, not when showMineGuide
                // is called.
                View mineStatusSignIn = activity.findViewById(ResourcesUtils.getIdByName("R.id.cl_mine_setting_enter"));
                View signin = activity.findViewById(ResourcesUtils.getIdByName("R.id.iv_mine_sign_in"));
                // The setting entry gets a highlight with no tip (null RelativeGuide), the sign-in
                // icon a tip to its left, then come the mine tab and the partner row with a tip
                // below it.
                GuidePage guidePage = GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.main_guide_mine)//设置布局
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                // The mine guide's single button has no tab navigation: it removes
                                // the guide, sets the shared shown flag and advances the job
                                // queue.
                                ImageView imageView = view.findViewById(R.id.iv_guide_mine_ok);
                                imageView.setOnClickListener(v -> {
                                    controller.remove();
                                    //下一次不可再显示
                                    SPUtils.put(SHOW_GUIDE_KEY, true);
                                    JobQueueUtils queueUtils = JobQueueUtils.getInstance();
                                    queueUtils.advanceQueue();
                                });
                            }
                        })
                        .addHighLight(mineStatusSignIn, HighLight.Shape.ROUND_RECTANGLE, 20, 10, null)
                        .addHighLight(signin, HighLight.Shape.ROUND_RECTANGLE, 20, 10, new RelativeGuide(R.layout.main_guide_sign_tips, Gravity.LEFT))
                        .addHighLight(activity.findViewById(R.id.ll_main_tab_mine), HighLight.Shape.CIRCLE, -30)
                        .addHighLight(activity.findViewById(ResourcesUtils.getIdByName("ll_mine_partner")), HighLight.Shape.ROUND_RECTANGLE, 20, 0, new RelativeGuide(R.layout.main_guide_partner_tips, Gravity.BOTTOM));


                //创建绘制引导页的实体类
                Builder builder = NewbieGuide.with(activity)
                    .setLabel(label)
                    .addGuidePage(guidePage)
                    .alwaysShow(false);
                WrapGuidePopView wrapGuidePopView = new WrapGuidePopView(builder);
                PopQueueUtils.getInstance().enqueuePop(wrapGuidePopView, "guide", 10000004);

        }
    });


}

    /**
 * 个人空间界面
 *
 * @param activity
 * @param label
 */
private static void showMySpaceGuide(Activity activity, String label) {
        // Same shape as the mall guide: it highlights only the my-space tab, builds immediately,
        // and next routes to tab index 3.
        GuidePage guidePage = GuidePage.newInstance()
        .setEverywhereCancelable(false)
        .setLayoutRes(R.layout.main_guide_myspace)//设置布局
        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
@Override
public void onLayoutInflated(View view, Controller controller) {
        ImageView imageView = view.findViewById(R.id.iv_guide_next);
        imageView.setOnClickListener(v -> {
        controller.remove();
        ARouter.getInstance()
        .build("/main/index")
        .greenChannel()
        .withInt("tabIndex", 3)
        .navigation();
        });
        ImageView imageViewCancle = view.findViewById(R.id.iv_guide_cancel);
        imageViewCancle.setOnClickListener(v -> {
        controller.remove();
        //下一次不可再显示
        SPUtils.put(SHOW_GUIDE_KEY, true);
        JobQueueUtils queueUtils = JobQueueUtils.getInstance();
        queueUtils.advanceQueue();
        });

        }
        })
        .addHighLight(activity.findViewById(R.id.ll_main_tab_myspace), HighLight.Shape.CIRCLE, -30);

        //创建绘制引导页的实体类
        Builder builder = NewbieGuide.with(activity)
        .setLabel(label)
        .addGuidePage(guidePage)
        .alwaysShow(false);
        WrapGuidePopView wrapGuidePopView = new WrapGuidePopView(builder);
        PopQueueUtils.getInstance().enqueuePop(wrapGuidePopView, "guide", 10000002);

        }

    /**
     * 选车界面
     *
     * @param activity
     * @param label
     */
    private static void showXuancheGuide(Activity activity, String label) {
        // Highlights only the car tab without waiting for views; next routes to tab index 2, and
        // cancel sets the shared flag.
        GuidePage guidePage = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.main_guide_xuanche)//设置布局
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        ImageView imageView = view.findViewById(R.id.iv_guide_next);
                        imageView.setOnClickListener(v -> {
                            controller.remove();
                            ARouter.getInstance()
                                        .build("/main/index")
                                    .greenChannel()
                                    .withInt("tabIndex", 2)
                                    .navigation();
                        });
                        ImageView imageViewCancle = view.findViewById(R.id.iv_guide_cancel);
                        imageViewCancle.setOnClickListener(v -> {
                            controller.remove();
                            //下一次不可再显示
                            SPUtils.put(SHOW_GUIDE_KEY, true);
                            JobQueueUtils queueUtils = JobQueueUtils.getInstance();
                            queueUtils.advanceQueue();
                        });

                    }
                })
                .addHighLight(activity.findViewById(R.id.ll_main_tab_car), HighLight.Shape.CIRCLE, -30);

        //创建绘制引导页的实体类
        Builder builder = NewbieGuide.with(activity)
                .setLabel(label)
                .addGuidePage(guidePage)
                .alwaysShow(false);
        WrapGuidePopView wrapGuidePopView = new WrapGuidePopView(builder);
        PopQueueUtils.getInstance().enqueuePop(wrapGuidePopView, "guide", 10000001);

    }

    /**
     * 开始新手引导
     *
     * @param context
     * @param key
     */
    public static void startNewbieGuide(Context context, String key) {
        // Resets NewbieGuide's record for this label so that a guide built with alwaysShow(false)
        // may show again; the SHOW_GUIDE_KEY preference is left as it is, so showGuide still skips
        // every guide once that flag is set.
        NewbieGuide.resetLabel(context, key);
    }

    /**
     * 显示不同页面的新手引导
     *
     * @param activity
     * @param label
     */
    public static void showGuide(Activity activity, String label) {
        // The stored flag is checked before the label is looked at, so once set it suppresses
        // every label, and the job queue is advanced just as a cancelled guide would advance it.
        if (!DEBUG_MODE) {
            //开发模式下允许多次显示,否则只显示一次
            Boolean status = SPUtils.getOrDefault(SHOW_GUIDE_KEY, false);
            if (status) {
                JobQueueUtils queueUtils = JobQueueUtils.getInstance();
                queueUtils.advanceQueue();
                return;
            }
        }
        // get() runs while the activity parameter still refers to the activity, so each show
        // method receives the caller's activity.
        SoftReference<Activity> softReference = new SoftReference<>(activity);
        // label must not be null, because switching on a null String throws NullPointerException;
        // an unknown label shows nothing and, unlike the skip path, leaves the job queue
        // unadvanced.
        switch (label) {
            case FAXIAN_GUIDE:
                showFaxianGuide(softReference.get(), label);
                break;
            case XUANCHE_GUIDE:
                showXuancheGuide(softReference.get(), label);
                break;
            case MY_SPACE_GUIDE:
                showMySpaceGuide(softReference.get(), label);
                break;
            case MALL_GUIDE:
                showMallGuide(softReference.get(), label);
                break;
            case MINE_GUIDE:
                showMineGuide(softReference.get(), label);
                break;
            default:
                break;
        }
    }

    /**
     * Adapts a NewbieGuide builder to WrapPopView: show() displays the guide, and removal reports
     * dismissal through notifyDismiss.
     */
    public static class WrapGuidePopView extends WrapPopView {

        public Builder builder;

        public WrapGuidePopView(Builder builder) {
            this.builder = builder;
            // Registered in the constructor so the listener is in place before show() builds the
            // overlay.
            builder.setOnGuideChangedListener(new OnGuideChangedListener() {
                @Override
                public void onRemoved(Controller controller) {
                    // Every removal, whether by next, cancel or the mine guide's confirm button,
                    // reports this wrapper as dismissed.
                    onGuideChanged(WrapGuidePopView.this);
                }

                @Override
                public void onShowed(Controller controller) {

                }
            });
        }

        public static void onGuideChanged(WrapGuidePopView wrapGuidePopView) {
            wrapGuidePopView.notifyDismiss();
        }

        @Override
        public void show() {
            builder.show();
        }
    }

}
