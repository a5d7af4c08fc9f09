/*
 * Binds a row of related users into a horizontal list with a 25dp gap before each item after the
 * first, and opens a user's personal page on tap. convert casts the row's list to FansBean entries
 * and returns early when the list is empty. Otherwise it sets a new LinearLayoutManager and a new
 * RelatedUserAdapter on each bind and adds the spacing decoration only once. RelatedUserAdapter
 * sizes each avatar as a square based on the screen width. It shows the highlighted nickname,
 * adding the remark name when there is one, and shows or hides an auth-label icon.
 */
package com.ds.complex.adapter;

import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ScreenSizeUtils;
import com.ds.common.util.ARouterNavUtils;
import com.ds.common.util.UserTypeUtils;
import com.ds.complex.R;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.PageLayoutBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description 相关用户
 */
public class RelatedUserItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    @Override
    public void convert(@NotNull BaseViewHolder helper, PageLayoutBean item) {
        List<FansBean> userList = (List<FansBean>)item.getLists();
        // An empty list returns without touching the RecyclerView. A recycled holder therefore
        // keeps whatever adapter and items it already had.
        if(userList.isEmpty()){
            return;
        }

        RecyclerView userRecyclerList = helper.getView(R.id.rv_complex_related_user);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);
        userRecyclerList.setLayoutManager(manager);
        //设置间距
        if(userRecyclerList.getItemDecorationCount() == 0){
            // 25dp is the horizontal gap placed before each user except the first.
            int value  = DensityUtil.dp2px(getContext(),25);
            userRecyclerList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    // Only adapter position 0 sits flush at the start. Every other position,
                    // including NO_POSITION (-1), gets the 25dp left inset.
                    if(pos != 0){
                        outRect.left = value;
                    }
                }
            });
        }
        RelatedUserAdapter adapter = new RelatedUserAdapter(userList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FansBean fans = (FansBean) adapter.getItem(position);
                if(fans!=null){
                    // Navigation uses the tapped entry's user id. A null entry does nothing.
                    ARouterNavUtils.navigateToPersonalPage(fans.getUserId());
                }
            }
        });
        userRecyclerList.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_related_users_list;
    }

    @Override
    public int getItemViewType() {
        // The value 12 must match the view type of the related-user rows this provider binds.
        return 12;
    }



    public static class RelatedUserAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder>{

        public RelatedUserAdapter(@Nullable List<FansBean> data) {
            super(R.layout.complex_item_related_users,data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, FansBean model) {
            ImageView mIvUserThumb = helper.getView(R.id.iv_complex_user_avatar);
            int value = 75;
            // The width is worked out in dp as (screen width in dp - 75 - 30) / 4, using integer
            // division. For example, a 360dp-wide screen gives (360 - 75 - 30) / 4 = 255 / 4 =
            // 63dp.
            int width = (DensityUtil.px2dp(getContext(),ScreenSizeUtils.getScreenWidth()) - value -30)/4;
            ViewGroup.LayoutParams layoutParams = mIvUserThumb.getLayoutParams();
            // Width and height are given the same value, which makes the avatar square. The dp
            // result is converted back to pixels for the layout params.
            layoutParams.width = layoutParams.height = DensityUtil.dp2px(getContext(),width);
            mIvUserThumb.setLayoutParams(layoutParams);
            //头像
            ImageLoadUtils.loadAvatar(getContext(),model.getThumb(),mIvUserThumb,true);

            String nicknameHl = model.getNicknameHl();
            // When a remark name exists, the displayed text comes from a string resource that
            // combines the highlighted nickname with the remark name. Otherwise the highlighted
            // nickname is shown alone.
            if(!TextUtils.isEmpty(model.getRemarkName())) {
                nicknameHl = ResourcesUtils.getFormattedString(R.string.complex_search_user_name, model.getNicknameHl(), model.getRemarkName());
            }
            SpannableStringBuilder nicknameBuilder = new SpannableStringBuilder(nicknameHl);
            helper.setText(R.id.tv_complex_user_name, RegexUtils.formatHighlight(nicknameBuilder));

            // -1 means no auth label. It stays -1 when either the user info or its auth label is
            // null.
            int authLabel = -1;
            if (model.getUserInfoBean() != null && model.getUserInfoBean().getUserAuthLabel() != null) {
                authLabel = model.getUserInfoBean().getUserAuthLabel().getLabelType();
            }
            // Any label type other than -1 makes the icon visible and picks its image from
            // UserTypeUtils. Otherwise the icon is removed from layout.
            if (authLabel != -1) {
                helper.setGone(R.id.iv_complex_user_type, false);
                helper.setImageResource(R.id.iv_complex_user_type, UserTypeUtils.getUserTypeIcon(authLabel));
            } else {
                helper.setGone(R.id.iv_complex_user_type, true);
            }
        }
    }



}
