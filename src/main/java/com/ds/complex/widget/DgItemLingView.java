/*
 * Shows one linked content item. The constructors inflate a layout into this ConstraintLayout and
 * bind its image and two text views with ButterKnife. setData then fills the image, a type label
 * and the name from a DgModuleSpecBean. The last spec passed in is kept in moduleSpec, and a click
 * on the whole view opens that spec's app link through LinkUtils.
 */
package com.ds.complex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ds.baselib.util.ImageLoadUtils;
import com.ds.common.util.LinkUtils;
import com.ds.complex.R;
import com.ds.complex.R2;
import com.ds.complex.bean.DgModuleSpecBean;

public class DgItemLingView extends ConstraintLayout {
    private Context context;
    private Unbinder unbinder;

    @BindView(R2.id.iv_item_dg_lin_data)
    public ImageView ivItemDgLinData;
    @BindView(R2.id.tv_item_dg_lin_sign)
    public TextView tvItemDgLinSign;
    @BindView(R2.id.tv_item_dg_lin_text)
    public TextView tvItemDgLinText;

    public DgItemLingView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DgItemLingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DgItemLingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // attachToRoot is true, so the inflated children become children of this view;
        // ButterKnife.bind must run after this or it would not find the views.
        LayoutInflater.from(context).inflate(R.layout.complex_item_dg_ling_data, this, true);
        unbinder = ButterKnife.bind(this);
    }

    private DgModuleSpecBean moduleSpec;

    public void setData(DgModuleSpecBean spec) {
        // A null spec is ignored, leaving the earlier content, spec and click listener in place.
        if (spec == null) return;
        moduleSpec=spec;
        ImageLoadUtils.loadWithDefaultPlaceholder(context, spec.getImgUrl(), ivItemDgLinData);
        tvItemDgLinSign.setText(getSpecTypeLabel(spec.getSpecType()));
        tvItemDgLinText.setText(spec.getName());
        // Each call replaces the listener; it reads moduleSpec when clicked, so it always opens
        // the link of the most recent spec.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
          LinkUtils.openLink(  getModuleSpec(DgItemLingView.this).getAppLinkUrl());
            }
        });
    }

    public static DgModuleSpecBean getModuleSpec(DgItemLingView self){
        return self.moduleSpec;
    }

    /**
     * Maps type codes 1 to 14 to display labels; any other code, including 0 or negatives, gets
     * the fallback label.
     */
    private String getSpecTypeLabel(int type) {
        switch (type) {
            case 1:
                return "动态";
            case 2:
                return "文章";
            case 3:
                return "活动";
            case 4:
                return "话题";
            case 5:
                return "新车01";
            case 6:
                return "商品";
            case 7:
                return "链接";
            case 8:
                return "热门推荐";
            case 9:
                return "问答";
            case 10:
                return "圈子";
            case 11:
                return "图片";
            case 12:
                return "新车02";
            case 13:
                return "视频";
            case 14:
                return "栏目";
            default:
                return "未知";
        }
    }

}
