/*
 * Red-packet popup. Tapping the picture, tips or spinner checks login, asks for confirmation when
 * opening costs points, then disables the views, starts a spin and asks the presenter to draw a
 * prize for taskId. The presenter answers through onGetPrize or showError; both paths keep the
 * spin running for at least one second. Success ends the spin, shows the open picture and closes
 * after 500 ms, and onDismiss then queues a PrizeDialog. Failure shows the message and makes the
 * views clickable again for another try.
 */
package com.ds.home.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.util.TokenUtils;
import com.ds.dialog.base.WrapXPopView;
import com.ds.dialog.util.PopQueueUtils;
import com.ds.home.R;
import com.ds.home.bean.PrizeBean;
import com.ds.home.presenter.PrizePresenter;
import com.ds.home.presenter.contract.PrizeContract;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class HongbaoDialog extends CenterPopupView implements PrizeContract.View {

    private ImageView closeView;
    private TextView tipsView;
    private ImageView picView;
    private Animator animator;
    private ImageView rotateView;
    private DialogInterface callback;
    private PrizePresenter presenter;
    private long taskId;
    /**
     * Points cost of opening; 0 or less skips the confirm popup.
     */
    private int integral;
    /**
     * Set when opening starts; finishLoading and handleError measure the one-second minimum spin
     * from it.
     */
    private long startTime;
    /**
     * True while a draw runs and after a prize arrives; onDismiss queues the prize only while it
     * is true, so closing and errors clear it.
     */
    private boolean opening = false;
    private String tips;
    /**
     * Filled by onGetPrize; null until a draw succeeds.
     */
    private PrizeBean prize;

    public HongbaoDialog(@NonNull Context context, DialogInterface callback, long taskId, int integral, String tips) {
        super(context);
        this.taskId = taskId;
        this.callback = callback;
        this.taskId = taskId;
        this.integral = integral;
        this.tips = tips;
        // Attached in the constructor, before onCreate, with this dialog as its view, so results
        // come back to onGetPrize or showError.
        presenter = new PrizePresenter();
        presenter.attach(this, context);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String code, String msg) {
        // Cleared before the delayed error path, so a dismiss during the wait shows no prize.
        opening = false;
        handleError(msg);
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void onGetPrize(PrizeBean prize) {
        // Kept true so onDismiss, reached after the open animation, queues the prize popup.
        opening = true;
        this.prize = prize;
        // No toast on success; the result is revealed by ending the animator.
        finishLoading(null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        // The views must exist before the animator is built, since it targets rotateView.
        setupAnimator();
    }

    private void initViews() {
        tipsView = findViewById(R.id.tv_home_hongbao_tips);
        closeView = findViewById(R.id.iv_home_hongbao_close);
        picView = findViewById(R.id.iv_home_hongbao_pic);
        rotateView = findViewById(R.id.iv_home_hongbao_m);

        if (!TextUtils.isEmpty(tips)) {
            tipsView.setText(tips);
        }
        rotateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOpenClick();
            }
        });
        picView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOpenClick();
            }
        });
        tipsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOpenClick();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeView.setClickable(false);
                opening = false;
                dismiss();
            }
        });
    }

    private void setupAnimator() {
        // Spins rotateView about its Y axis once every 500 ms at a steady pace and repeats without
        // end; it stops only through end(), which fires onAnimationEnd.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rotateView, View.ROTATION_Y, 0f, 360f);
        animator.setDuration(500L);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        this.animator = animator;
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotateView.setVisibility(View.GONE);
                picView.setImageResource(R.mipmap.home_hongbao_open);
                dismissDelayed();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
    }

    // The spinning animation runs for at least one second before the result is shown
    private void finishLoading(String toast) {
        // Waits out the rest of one second counted from startTime. Example: a result 300 ms after
        // start gives interval 700, so end() runs 700 ms later; a result after 1200 ms gives -200
        // and ends at once.
        long interval = 1_000 - (System.currentTimeMillis() - startTime);
        if (interval < 0) {
            if (!TextUtils.isEmpty(toast)) {
                ToastUtils.showToastText(toast);
            }
            animator.end();
        } else {
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(toast)) {
                        ToastUtils.showToastText(toast);
                    }
                    animator.end();
                }
            }, interval);
        }
    }

    /**
     * Keeps the same one-second minimum as finishLoading, but pauses the spin, shows the message
     * and restores the dialog so the user can try again.
     */
    private void handleError(String toast) {
        long interval = 1_000 - (System.currentTimeMillis() - startTime);
        if (interval < 0) {
            animator.pause();
            if (!TextUtils.isEmpty(toast)) {
                ToastUtils.showToastText(toast);
            }
            restoreState();
        } else {
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    animator.pause();
                    if (!TextUtils.isEmpty(toast)) {
                        ToastUtils.showToastText(toast);
                    }
                    restoreState();
                }
            }, interval);
        }
    }

    /**
     * The 500 ms gap leaves the open picture on screen before the dialog closes.
     */
    private void dismissDelayed() {
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 500L);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The prize popup is handed to PopQueueUtils with priority 10000 instead of being shown
        // directly, and isDestroyOnDismiss frees it once closed.
        if (opening && prize != null) {
            BasePopupView popup = new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(new PrizeDialog(getContext(), prize));
            PopQueueUtils.getInstance().addPopWithPriority(new WrapXPopView(popup), 10000);
        }
        // The callback hears about every dismiss, whether or not a prize followed.
        if (callback != null) {
            callback.onDismissed();
        }
    }

    private void onOpenClick() {
        // Returns without doing anything when checkLogin(true) reports no login.
        if (!TokenUtils.checkLogin(true)) {
            return;
        }
        // A cost of 0 or less opens straight away; a positive cost first asks for confirmation,
        // with the amount formatted into the message, and cancelling does nothing.
        if (integral <= 0) {
            startOpening();
        } else {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true).dismissOnTouchOutside(false).asConfirm("",
                    getContext().getString(R.string.home_dialog_hongbao_integral, integral),
                    getContext().getString(R.string.home_dialog_hongbao_cancel),
                    getContext().getString(R.string.home_dialog_hongbao_confirm),
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startOpening();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    }, false).show();
        }
    }

    private void startOpening() {
        // All four views, close included, become unclickable so neither a second draw nor a close
        // can start while the request runs; restoreState turns them back on after an error.
        closeView.setClickable(false);
        tipsView.setClickable(false);
        picView.setClickable(false);
        rotateView.setClickable(false);
        opening = true;
        startTime = System.currentTimeMillis();
        animator.start();
        presenter.drawPrize(taskId);
    }

    /**
     * Re-enables the four views turned off by startOpening and reverses the animator.
     */
    private void restoreState() {
        closeView.setClickable(true);
        tipsView.setClickable(true);
        picView.setClickable(true);
        rotateView.setClickable(true);
        ((ObjectAnimator) animator).reverse();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.home_dialog_hongbao;
    }

    @Override
    public void onDestroy() {
        // Removing the listeners keeps a later end() from running onAnimationEnd on a destroyed
        // dialog.
        super.onDestroy();
        if (animator != null) {
            animator.removeAllListeners();
        }
    }
}
