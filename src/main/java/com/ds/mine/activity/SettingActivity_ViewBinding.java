/*
 * Wires SettingActivity's view fields and click handlers to its layout. The constructor looks up
 * each view by id, fills the annotated fields, and attaches listeners that forward taps to
 * onClickAgreement, onViewClicked or OnLongClick. Each clickable view is also kept in a private
 * field so unbind can detach its listeners later. unbind reverses the whole setup, nulling the
 * activity's view fields and the stored views.
 */
package com.ds.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.mine.R;

/**
 * One instance serves one activity. After unbind clears it, a second unbind call throws.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the bindings as already cleared.
     */
    private SettingActivity target;

    /**
     * Each of these private views is kept only so unbind can remove the listeners set on it.
     */
    private View view9522;

    private View view9521;

    private View view7024;

    private View view7189;

    private View view7183;

    private View view7182;

    private View view7184;

    private View view7181;

    private View view7191;

    private View view7186;

    private View view7171;

    private View view9510;

    private View view9535;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Reused for every clickable view; each one is then copied into its own field.
        View view;
        // Required lookups fail when the id is missing or the view has the wrong type; the quoted
        // text names the field in that error.
        target.tvMineSettingCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_mine_setting_cache_size, "field 'tvMineSettingCacheSize'", TextView.class);
        // The view is fetched once and serves as both the field value and the click source.
        view = Utils.findRequiredView(source, R.id.tv_mine_setting_agreement_user, "field 'tvAgrUser' and method 'onClickAgreement'");
        target.tvAgrUser = Utils.castView(view, R.id.tv_mine_setting_agreement_user, "field 'tvAgrUser'", TextView.class);
        view9522 = view;
        // The debouncing listener ignores rapid repeat taps before forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAgreement(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_setting_agreement_privacy, "field 'tvPrivacy' and method 'onClickAgreement'");
        target.tvPrivacy = Utils.castView(view, R.id.tv_mine_setting_agreement_privacy, "field 'tvPrivacy'", TextView.class);
        view9521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAgreement(p0);
            }
        });
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_mine_setting_version_number, "field 'tvVersion'", TextView.class);
        target.tvInviteNumber = Utils.findRequiredViewAsType(source, R.id.tv_mine_setting_invite_number, "field 'tvInviteNumber'", TextView.class);
        target.ivVersionNew = Utils.findRequiredViewAsType(source, R.id.iv_mine_setting_version_icon, "field 'ivVersionNew'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_mine_setting_exit, "field 'btnExit' and method 'onViewClicked'");
        target.btnExit = Utils.castView(view, R.id.btn_mine_setting_exit, "field 'btnExit'", Button.class);
        view7024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.swMineSettingPush = Utils.findRequiredViewAsType(source, R.id.sw_mine_setting_push, "field 'swMineSettingPush'", SwitchCompat.class);
        target.swMineSettingIndividual = Utils.findRequiredViewAsType(source, R.id.sw_mine_setting_individual, "field 'swMineSettingIndividual'", SwitchCompat.class);
        // Rows that only need a click handler get no activity field; only the private field below
        // keeps them.
        view = Utils.findRequiredView(source, R.id.cl_mine_setting_security, "method 'onViewClicked'");
        view7189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_mine_setting_bind, "method 'onViewClicked'");
        view7183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_mine_setting_address, "method 'onViewClicked'");
        view7182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_mine_setting_cache, "method 'onViewClicked'");
        view7184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The about row takes both a click and a long-click listener.
        view = Utils.findRequiredView(source, R.id.cl_mine_setting_about, "method 'onViewClicked' and method 'OnLongClick'");
        view7181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                target.OnLongClick(p0);
                // Returning true consumes the long press, so it does not also count as a click.
                return true;
            }
        });
        // The version row also takes both listeners, so tapping and long-pressing it run different
        // actions.
        view = Utils.findRequiredView(source, R.id.cl_mine_setting_version, "method 'onViewClicked' and method 'OnLongClick'");
        view7191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                target.OnLongClick(p0);
                return true;
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_mine_setting_invite_bind, "method 'onViewClicked'");
        view7186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_mine_device_account_manage, "method 'onViewClicked'");
        view7171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_personal_info, "method 'onClickAgreement'");
        view9510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAgreement(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_third_sdk, "method 'onClickAgreement'");
        view9535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAgreement(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding references to its views.
        target.tvMineSettingCacheSize = null;
        target.tvAgrUser = null;
        target.tvPrivacy = null;
        target.tvVersion = null;
        target.tvInviteNumber = null;
        target.ivVersionNew = null;
        target.btnExit = null;
        target.swMineSettingPush = null;
        target.swMineSettingIndividual = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // classes.
        view9522.setOnClickListener(null);
        view9522 = null;
        view9521.setOnClickListener(null);
        view9521 = null;
        view7024.setOnClickListener(null);
        view7024 = null;
        view7189.setOnClickListener(null);
        view7189 = null;
        view7183.setOnClickListener(null);
        view7183 = null;
        view7182.setOnClickListener(null);
        view7182 = null;
        view7184.setOnClickListener(null);
        view7184 = null;
        view7181.setOnClickListener(null);
        // Rows with two listeners have both removed before their field is nulled.
        view7181.setOnLongClickListener(null);
        view7181 = null;
        view7191.setOnClickListener(null);
        view7191.setOnLongClickListener(null);
        view7191 = null;
        view7186.setOnClickListener(null);
        view7186 = null;
        view7171.setOnClickListener(null);
        view7171 = null;
        view9510.setOnClickListener(null);
        view9510 = null;
        view9535.setOnClickListener(null);
        view9535 = null;
    }
}
