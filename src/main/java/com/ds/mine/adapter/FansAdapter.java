/*
 * Binds fan or follow list rows with avatar, name, titles and a follow button, and handles avatar
 * and button clicks itself by listening to its own child clicks. A button click records the row's
 * data position and asks the presenter to follow or unfollow. Once the result is known,
 * markClickedFollowed or resetClickedItem uses that recorded position to update the bean and, if
 * the row is on screen, its button. setPresenter must be called before any follow button is
 * clicked.
 */
package com.ds.mine.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.bean.UserAuthLabel;
import com.ds.common.bean.UserInfoBean;
import com.ds.common.util.ARouterNavUtils;
import com.ds.common.widget.AvatarView;
import com.ds.complex.bean.FansBean;
import com.ds.mine.R;
import com.ds.mine.presenter.FansPresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FansAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder>
        implements OnItemChildClickListener {
    private FansPresenter presenter;
    /**
     * Mode 1 takes the highlighted-nickname path in convert; any other value takes the plain
     * nickname path.
     */
    private int listMode;
    /**
     * Data index of the last clicked row, -1 until the first click; written by the click handler
     * and read by the two update methods.
     */
    private int clickedPosition = -1;

    public FansAdapter(int layoutResId) {
        // Defaults to mode 0, the plain nickname path.
        this(layoutResId, 0);
    }

    public FansAdapter(int layoutResId, int mode) {
        super(layoutResId);
        listMode = mode;
        addChildClickViewIds(R.id.iv_common_avatar, R.id.tv_mine_fans_item_btn);
        // The adapter is its own child-click listener, which is how avatar and button clicks reach
        // onItemChildClick.
        setOnItemChildClickListener(this);
    }

    /**
     * 渲染用户信息、头像及关注状态按钮
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, FansBean item) {
        if (item == null) {
            return;
        }
        AvatarView avatarView = helper.findView(R.id.iv_mine_fans_avatar);

        // In mode 1 the avatar gets an empty name and the name is set afterwards from
        // getNicknameHl, passed through parseHighlight; a non-empty remark name is merged with it
        // through a format string.
        if (listMode == 1) {
            String nickname = item.getNicknameHl();
            if (!TextUtils.isEmpty(item.getRemarkName())) {
                nickname = ResourcesUtils.getFormattedString(R.string.complex_search_user_name, item.getNicknameHl(), item.getRemarkName());
            }

            // 解析头衔列表
            UserInfoBean userInfoBean = item.getUserInfoBean();

            // Fallbacks used when the bean has no user info; otherwise both are replaced by
            // whatever the user info returns.
            UserAuthLabel userAuthLabel = new UserAuthLabel();
            List titleList = new ArrayList<>();

            if (userInfoBean != null) {
               userAuthLabel =  userInfoBean.getUserAuthLabel();
               titleList = userInfoBean.getTitleList();
            }
            avatarView.setUserInfoWithTitles(item.getThumb(), userAuthLabel, "", item.getCarName(),
                    item.getGrowthLevel(), titleList);
            avatarView.setUserName(RegexUtils.parseHighlight(new SpannableStringBuilder(nickname)));
        } else {
            // 解析头衔列表
            UserInfoBean userInfoBean = item.getUserInfoBean();
            UserAuthLabel userAuthLabel = new UserAuthLabel();
            List titleList = new ArrayList<>();
         if (userInfoBean != null) {
             userAuthLabel =  userInfoBean.getUserAuthLabel();
             titleList = userInfoBean.getTitleList();
         }
            avatarView.setUserInfoWithTitles(item.getThumb(), userAuthLabel, item.getNickname(), item.getCarName(),
                    item.getGrowthLevel(), titleList);
        }
        updateFollowButton(helper, item.getState());
    }

    /**
     * 根据关注状态更新按钮显示
     */
    private void updateFollowButton(BaseViewHolder helper, int state) {
        TextView btn = helper.getView(R.id.tv_mine_fans_item_btn);

        // States 1 and 2 share one followed style, -1 hides the button, and every other value,
        // such as 0, shows the follow button.
        if (state == 2 || state == 1) {
            showFollowedButton(btn, state);
        } else if (state == -1) {
            btn.setVisibility(View.GONE);
        } else {
            showFollowButton(btn);
        }
    }

    /**
     * 将点击的条目标记为已关注状态。
     */
    public void markClickedFollowed(int state) {
        // Skips when nothing was clicked yet or the list has since shrunk below the recorded
        // index.
        if (clickedPosition == -1 || clickedPosition >= getDefItemCount()) {
            return;
        }
        // The recorded index excludes headers, so the header count is added to reach the layout
        // position; the lookup gives null when the row is off screen.
        View view = getViewByPosition(clickedPosition + getHeaderLayoutCount(), R.id.tv_mine_fans_item_btn);
        TextView btn = (TextView) view;

        FansBean clickBean = getItem(clickedPosition);
        // The bean is updated even when the view is missing, so the next bind of that row shows
        // the new state.
        clickBean.setState(state);

        if (btn != null) {
            showFollowedButton(btn, state);
        }
    }

    /**
     * 显示"已关注"按钮
     */
    public void showFollowedButton(TextView btn, int state) {
        // The state argument does not affect the style, so states 1 and 2 look the same.
        int followedText = R.string.mine_fans_followed;
        applyButtonStyle(btn,
                R.drawable.mine_btn_round_gray,
                followedText,
                R.color.c_9796A9);
    }

    public void setPresenter(FansPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 恢复指定条目为可点击状态
     */
    public void resetClickedItem() {
        if (clickedPosition == -1 || clickedPosition >= getDefItemCount()) {
            return;
        }
        View view = getViewByPosition(clickedPosition + getHeaderLayoutCount(), R.id.tv_mine_fans_item_btn);
        TextView btn = (TextView) view;
        FansBean clickBean = getItem(clickedPosition);
        // State 0 falls into the follow-button case of updateFollowButton, so later binds keep
        // showing the follow button.
        clickBean.setState(0);
        if (btn != null) {
            showFollowButton(btn);
        }
    }

    /**
     * 处理RecyclerView子控件点击事件
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // position indexes the data list directly and is recorded before dispatch so that the
        // presenter's result can find this row.
        FansBean bean = (FansBean) adapter.getData().get(position);

        if (bean == null) {
            return;
        }
        clickedPosition = position;

        if (view.getId() == R.id.iv_common_avatar) {
            openUserProfile(bean.getUserId());
        } else if (view.getId() == R.id.tv_mine_fans_item_btn) {
            handleFollowAction(view, bean.getState(), bean);
        }
    }

    /**
     * 显示"关注"按钮
     */
    public void showFollowButton(TextView btn) {
        applyButtonStyle(btn,
                R.drawable.mine_btn_round_red,
                R.string.mine_fans_to_follow,
                R.color.c_FE495B);
    }

    /**
     * 统一设置按钮样式
     */
    private void applyButtonStyle(TextView btn, @DrawableRes int backgroundRes, @StringRes int textRes, @ColorRes int colorRes) {
        // Visibility is restored because state -1 hides the button and rows are recycled.
        btn.setVisibility(View.VISIBLE);
        Drawable drawable = ResourcesUtils.getDrawable(backgroundRes);
        btn.setBackground(drawable);
        btn.setText(ResourcesUtils.getString(textRes));
        btn.setTextColor(ResourcesUtils.getColor(colorRes));
    }

    /**
     * 打开用户的个人主页
     */
    private void openUserProfile(long userId) {
        ARouterNavUtils.navigateToPersonalPage(userId);
    }

    /**
     * 执行取消或确认关注逻辑
     */
    private void handleFollowAction(View view, int state, FansBean bean) {
        // States 1 and 2 send 0 (unfollow); every other state sends 1 (follow). setPresenter must
        // be called before any button click.
        if (state != 1 && state != 2) { //去关注
            presenter.toggleFollow(1, bean.getUserId());
        } else { //取消关注
            presenter.toggleFollow(0, bean.getUserId());
        }
    }
}
