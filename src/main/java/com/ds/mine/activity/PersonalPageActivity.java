/*
 * Shows one user's profile page, for the user id taken from the launch intent: avatar, name,
 * labels, growth level, counts, a follow/edit button, and four tabs of that user's content. init
 * builds the tab pager and asks PersonalPagePresenter for the profile. Success goes to
 * bindPersonalPage, which stores the result in pageBean; follow toggling, the more menu and local
 * count updates all read that shared state. Follow requests go through FansPresenter, and their
 * results patch the state and fan count in place. Edits made on the info and remark-name screens
 * return through onActivityResult, and bus events with code 1006 adjust the praise count.
 */
package com.ds.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.base.BaseStateAdapter;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ConvertUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SpanStrUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.R;
import com.ds.common.bean.TitleBean;
import com.ds.common.bean.UserAuthLabel;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.common.util.UserTypeUtils;
import com.ds.dialog.ActionSheet;
import com.ds.log.LogUtils;
import com.ds.mine.bean.PersonalPageBean;
import com.ds.mine.presenter.FansPresenter;
import com.ds.mine.presenter.PersonalPagePresenter;
import com.ds.mine.presenter.contract.FansContract;
import com.ds.mine.presenter.contract.PersonalPageContract;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/personalPage")
public class PersonalPageActivity    extends BaseActivity    implements PersonalPageContract.View,FansContract.View{
    /**
     * Filled from the intent's "userId" extra by the autowired injector. It stays 0 when the extra
     * is missing, because the field's own value is used as the default.
     */
    @Autowired
    public long userId;

    /**
     * Loads the profile; answers arrive in getPersonalPageSuccess or getPersonalPageFailed.
     */
    @AutoPresenter
    public PersonalPagePresenter presenter;
    /**
     * Sends follow and unfollow requests; results are handled by onFollowSuccess and
     * onCancelFollowSuccess.
     */
    @AutoPresenter
    public FansPresenter fansPresenter;


    @BindView(7591)
    public CircleImageView imgAvatar;
    @BindView(9421)
    public TextView tvName;
    @BindView(9537)
    public TextView tvUserType;
    @BindView(7879)
    public ImageView ivUserType;
    @BindView(9503)
    public TextView tvMyCar;
    @BindView(9422)
    public TextView tvSignature;
    @BindView(9420)
    public TextView tvDay;
    @BindView(9457)
    public TextView tvFollowState;
    @BindView(9242)
    public TextView tvFollow;
    @BindView(9452)
    public TextView tvFans;
    @BindView(9513)
    public TextView tvPraised;

    @BindView(7828)
    public ImageView ivMineExplorePioneer;

    @BindView(7831)
    public ImageView ivGrowth;
    @BindView(9458)
    public TextView tvGrowth;

    @BindView(9741)
    public ViewPager2 viewPager;
    @BindView(8925)
    public TabLayout tabMenu;
    /**
     * Kept in a field so onDestroy can detach it.
     */
    private TabLayoutMediator tabMediator;

    /**
     * Request codes. constOne marks the edit-info screen and constTwo the remark-name screen, so
     * onActivityResult can tell their results apart.
     */
    private final int constOne=1;
    private final int constTwo=2;


    @BindView(8109)
    public ImageView ivButRight;

    /**
     * Null until the first successful load. Follow toggling and the more menu do nothing while it
     * is null.
     */
    public PersonalPageBean pageBean;

    /**
     * Set in init from UserInfoCacheUtils.isCurrentUser(userId). When true, the more-menu button
     * is hidden and the follow button turns into an edit-info button.
     */
    public boolean isSelf=false;


    /**
     * Holds exactly one path, the current avatar. It is replaced on each bind and when the info
     * editor returns a new thumb, so the preview shows the latest image.
     */
    private ArrayList<String> imagePaths=new ArrayList<>();


    private void openImagePreview() {
        // Opens the preview at index 0, with the tip and saving disabled.
        ARouter.getInstance().build("/common/picturePreview")
                .withStringArrayList("paths", imagePaths)
                .withInt("pos",0)
                .withBoolean("showTip",false)
                .withBoolean("canSave",false)
                .navigation();
    }


    @Override
    public int getLayoutResId() {
        return com.ds.mine.R.layout.mine_activity_personal_page;
    }


    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void init() {
        // Every tab fragment receives userId, so the pager is built only after injection has set
        // it.
        initViewPager();
        presenter.loadPersonalPage(userId);
        isSelf = UserInfoCacheUtils.isCurrentUser(userId);
        if (isSelf){
            // Hiding the button means showMoreMenu, with its follow and report actions, cannot be
            // opened on one's own page.
            ivButRight.setVisibility(View.GONE);
           }
    }



    @Override
    public void getPersonalPageSuccess(PersonalPageBean personalPageBean) {
        bindPersonalPage(personalPageBean);
    }


    @Override
    public void getPersonalPageFailed(String msg) {
        ToastUtils.showToastText(msg);
    }


    private void initViewPager() {
        // All four fragments are created up front through their router paths, each given this
        // userId. Tab titles are stored alongside them in the order added.
        BaseStateAdapter adapter = new BaseStateAdapter(this);
        adapter.addFragmentWithTitle(
                ((BaseFragment) ARouter.getInstance().build("/home/personalDynamic")
                        .withLong("userId", userId)
                        .navigation()), "动态");
        adapter.addFragmentWithTitle(
                ((BaseFragment) ARouter.getInstance().build("/qa/qaFragment")
                        .withBoolean("needShowCategory", false)
                        .withLong("userId", userId)
                        .navigation()), "问答");
        adapter.addFragmentWithTitle(
                ((BaseFragment) ARouter.getInstance().build("/article/myArticle")
                        .withLong("userId", userId)
                        .withBoolean("cache", false)
                        .navigation()), "文章");
        adapter.addFragmentWithTitle(
                ((BaseFragment) ARouter.getInstance().build("/campaign/campaignList")
                        .withInt("type", 1)
                        .withLong("userId", userId)
                        .withBoolean("needShowCategory", false)
                        .withBoolean("cache", false)
                        .navigation()), "活动");
        viewPager.setAdapter(adapter);
        // Setting the offscreen limit to the page count (4 here) keeps every tab alive once
        // created, so switching tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(adapter.getItemCount());
        tabMediator = new TabLayoutMediator(tabMenu, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // The position indexes the adapter's titles, which follow the order the fragments
                // were added.
                tab.setText(adapter.getTitles().get(position));
            }
        });
        // attach must come after setAdapter, because TabLayoutMediator refuses to attach to a
        // ViewPager2 without an adapter.
        tabMediator.attach();
        tabMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The mediator exists only after initViewPager has run, hence the null check.
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }
    private void showExplorePioneer(List<TitleBean> list) {
        // A null or empty title list leaves the pioneer icon as it is.
        if (list==null || list.size()<=0){
            return;
        }
        // This loop only ever makes the icon visible, never hides it; several type-1 entries
        // simply set it visible again.
        for (TitleBean titleBean : list) {
            if (titleBean.getType()!=1){ // type=1为探索先锋
                continue;
            }
            ivMineExplorePioneer.setVisibility(View.VISIBLE);
         }
    }

    private void showUserAuthLabel(UserAuthLabel label) {
        if (label == null) {
            return;
        }
        // A color of -1 keeps the text view's existing color.
        int labelColor = UserTypeUtils.getUserTypeColor(label.getLabelType());
        if (labelColor != -1) {
            tvUserType.setTextColor(labelColor);
        }

        int image = label.getLabelType();
        // A label type of -1 hides the icon. For the 品牌体验官 label name, a dedicated mipmap replaces
        // the type icon; every other name uses the icon mapped from the label type.
        if (image != -1) {
            ivUserType.setVisibility(View.VISIBLE);
            if("品牌体验官".equals(label.getLabelName())){
                ivUserType.setImageResource(com.ds.mine.R.mipmap.common_brand_experience_officer_with_text);
            }else {
                ivUserType.setImageResource(UserTypeUtils.getUserTypeIcon(image));
            }
        } else {
            ivUserType.setVisibility(View.GONE);
        }

        String text = label.getLabelName();
        // That same label name also hides the text view, as does an empty name.
        if (TextUtils.isEmpty(text) || "品牌体验官".equals(text)) {
            tvUserType.setVisibility(View.GONE);
        } else {
            tvUserType.setVisibility(View.VISIBLE);
            tvUserType.setText(text);
        }
    }

    private void showMoreMenu() {
        if (pageBean==null){
            return;
        }
        List<ActionSheet.Item> itemList = new ArrayList<>();
        List<ActionSheet.Item> cancelItemList = new ArrayList<>();
        // The menu depends on follow state. States 1 and 2 offer remark-name and unfollow; any
        // other state offers follow. Report is always appended last.
        if(pageBean.getState()!=1 && pageBean.getState()!=2){
            itemList.add(new ActionSheet.Item(ResourcesUtils.getString(com.ds.mine.R.string.mine_dialog_follow), com.ds.mine.R.mipmap.mine_ic_follow));
        }else {
            itemList.add(new ActionSheet.Item(ResourcesUtils.getString(com.ds.mine.R.string.mine_dialog_remark_name), com.ds.mine.R.mipmap.mine_ic_remark));
            itemList.add(new ActionSheet.Item(ResourcesUtils.getString(com.ds.mine.R.string.mine_dialog_un_follow), com.ds.mine.R.mipmap.mine_ic_unfollow));
        }
        itemList.add(new ActionSheet.Item(ResourcesUtils.getString(com.ds.mine.R.string.mine_dialog_report), com.ds.mine.R.mipmap.mine_ic_report));
        new ActionSheet.Builder(this)
                .setBold(false)
                .setItems(itemList)
                .setItemClickListener(new ActionSheet.OnItemClickListener() {
                    @Override
                    public void onItemClick(ActionSheet.Item item, int position) {
                        // Items are matched by their text, not their position, because the two
                        // layouts put report at different indexes (1 or 2).
                        if(item.getText().equals(ResourcesUtils.getString(com.ds.mine.R.string.mine_dialog_remark_name))){
                            if(pageBean!=null){
                                // The result returns to onActivityResult under constTwo.
                                ARouter.getInstance().build("/mine/remarkRevisePage")
                                        .withBoolean("needLogin",true)
                                        .withString("nickName",pageBean.getNickname())
                                        .withLong("userId",userId)
                                        .navigation(PersonalPageActivity.this,constTwo); //编辑备注名字
                            }
                        }else if(item.getText().equals(ResourcesUtils.getString(com.ds.mine.R.string.mine_dialog_un_follow)) || item.getText().equals(ResourcesUtils.getString(com.ds.mine.R.string.mine_dialog_follow))){
                            // Both the follow and unfollow items call toggleFollow, which picks
                            // the direction from the current state.
                            toggleFollow();  //关注或取消关注
                        }else if(item.getText().equals(ResourcesUtils.getString(com.ds.mine.R.string.mine_dialog_report))){//举报
                             ARouter.getInstance().build("/common/report")
                                     .withString("businessId", String.valueOf(userId))
                                     .withInt("businessType", 6) //  举报类型：6：个人
                                     .greenChannel()
                                     .navigation();
                         }
            }
                }).show();

    }

    private void openFansList(int queryType) {
        ARouter.getInstance().build("/mine/fans")
                .withBoolean("needLogin",true)
                .withInt("queryType",queryType)
                .withLong("userId",userId).navigation();
    }

    /**
     * Static entry point that lets outside code trigger the private toggleFollow on a given
     * activity.
     */
    public static void toggleFollowFromSheet(PersonalPageActivity activity) {
        activity.toggleFollow();
    }

    @OnClick({8033, 8032, 8103, 9457, 7591, 8109})
    public void onclickView(View view){
        // One handler covers every clickable view and branches on the R.id of the clicked view.
        if (view.getId()==com.ds.mine.R.id.ll_mine_follow){
            // The follow count opens the list with queryType 1; the fans count opens it with
            // queryType 0.
            openFansList(1);
        }else if (view.getId()==com.ds.mine.R.id.ll_mine_fans){
            openFansList(0);
        }else if (view.getId()==com.ds.mine.R.id.mine_back){
            this.finish();
        }
        else if (view.getId()==com.ds.mine.R.id.tv_mine_follow_state){
            onFollowButtonClick();
        }else if (view.getId()==com.ds.mine.R.id.img_mine_avatar){
            openImagePreview();
        }else if (view.getId()==com.ds.mine.R.id.mine_right){
            showMoreMenu();
        }
    }


    /**
     * On one's own page the state is ignored and the button always reads "edit info". Otherwise,
     * state -1 hides the button but keeps its layout space, because it is INVISIBLE rather than
     * GONE.
     */
    public void updateFollowState(int  state) {
        if(isSelf){
            tvFollowState.setVisibility(View.VISIBLE);
            tvFollowState.setBackground(ResourcesUtils.getDrawable(com.ds.mine.R.drawable.mine_btn_round_gray));
            tvFollowState.setText(ResourcesUtils.getString(com.ds.mine.R.string.mine_edit_info));
            tvFollowState.setTextColor(ResourcesUtils.getColor(com.ds.mine.R.color.c_9796A9));
        }else {
            if (state==-1){
                tvFollowState.setVisibility(View.INVISIBLE);
            }else {
                tvFollowState.setVisibility(View.VISIBLE);
                // These defaults match the state-0 case. Any state other than -1 or 0 (for example
                // 1 or 2) takes the gray "followed" look.
                int string=com.ds.mine.R.string.mine_fans_to_follow;
                int drawable= com.ds.mine.R.drawable.mine_btn_round_red;
                int color=com.ds.mine.R.color.c_FE495B;
                if(state==0){ //当前状态是未关注，提示可关注
                    string=com.ds.mine.R.string.mine_fans_to_follow;
                    drawable= com.ds.mine.R.drawable.mine_btn_round_red;
                    color=com.ds.mine.R.color.c_FE495B;
                }else { //当前状态是已关注，提示已关注，可取消关注
                    string=com.ds.mine.R.string.mine_fans_followed;
                    drawable= com.ds.mine.R.drawable.mine_btn_round_gray;
                    color=com.ds.mine.R.color.c_9796A9;
                }
                tvFollowState.setText(string);
                tvFollowState.setBackground(ResourcesUtils.getDrawable(drawable));
                tvFollowState.setTextColor(ResourcesUtils.getColor(color));
            }
        }

    }

    /**
     * On one's own page, opens the info editor for a result under constOne. On another user's
     * page, it toggles follow once the profile has loaded.
     */
    public void onFollowButtonClick() {
        if(isSelf){ //编辑资料
            ARouter.getInstance().build("/mine/personalInfo")
                    .withBoolean("needLogin",true)
                    .navigation(PersonalPageActivity.this,constOne);
        }else {
            if (pageBean==null){
                return;
            }
            toggleFollow();  //关注或取消关注
        }
    }

    /**
     * Counts live in the view's tag so they can be adjusted without reloading. A view with no tag
     * (for example before the first bind) is left unchanged.
     */
    public void updateCountView(TextView tv, boolean isPlus) {
        Object countTag = tv.getTag();
        if (countTag == null) {
            return;
        }
        // The tag is converted with 0 given as the fallback value.
        int count = ConvertUtils.toInteger(countTag, 0).intValue();
        if (isPlus) {
            count++;
        } else {
            count--;
        }
        // The count is clamped at zero: a tag of 0 decremented gives -1, which is stored and shown
        // as 0.
        if (count <0){
            count=0;
        }
        tv.setTag(count);
        tv.setText(StringUtils.formatNumberShort(count));
    }

    @Override
    public void onFollowSuccess(int targetFollowState) {
        if (pageBean==null){
            return;
        }
        // The state is taken from the request's target and the fan count is bumped locally, with
        // no reload.
        pageBean.setState(targetFollowState);
        updateFollowState(pageBean.getState());
        updateCountView(tvFans, true);
    }

    @Override
    public void onCancelFollowSuccess(int targetFollowState) {
        if (pageBean==null){
            return;
        }
        pageBean.setState(targetFollowState);
        updateFollowState(pageBean.getState());
        updateCountView(tvFans, false);
        ToastUtils.showToastRes(com.ds.mine.R.string.mine_fans_cancel_toast);
        // Unlike follow, an unfollow also reloads the profile, which runs bindPersonalPage again
        // and resets the counts and tags from the response.
        presenter.loadPersonalPage(userId);
    }

    @Override
    public void onReqListFail(String type, String msg) {

    }

    @Override
    public void onReqListSuccess(BaseListBean result) {

    }



    public void bindPersonalPage(PersonalPageBean personalPageBean) {
        // A null result is ignored, leaving whatever is already shown.
        if (personalPageBean==null){
            return;
        }
        this.pageBean=personalPageBean;
        imagePaths.clear();
        imagePaths.add(personalPageBean.getThumb());
        ImageLoadUtils.loadAvatar(this, personalPageBean.getThumb(), imgAvatar, true);
        // A remark name, when set, is shown in place of the nickname.
        if(!TextUtils.isEmpty(personalPageBean.getRemarkName())){
            tvName.setText(personalPageBean.getRemarkName());
        }else {
            tvName.setText(personalPageBean.getNickname());
        }
         showUserAuthLabel(personalPageBean.getUserAuthLabel()); //用户类型显示
        showGrowthLevel(personalPageBean);
        if (TextUtils.isEmpty(personalPageBean.getCarName())){
            tvMyCar.setVisibility(View.GONE);
        }else {
            tvMyCar.setVisibility(View.VISIBLE);
            tvMyCar.setText(personalPageBean.getCarName());
        }
        // An empty signature shows the mine_no_signature placeholder instead.
        tvSignature.setText(TextUtils.isEmpty(personalPageBean.getSignature())?getString(com.ds.mine.R.string.mine_no_signature):personalPageBean.getSignature());
        String day=   ResourcesUtils.getFormattedString(com.ds.mine.R.string.mine_join_day,personalPageBean.getRegisterDayNum());
        // The coloring assumes the day number starts at character 11 of the formatted text. For 25
        // days, "25" has length 2, so characters 11 to 13 (end exclusive) are colored.
        tvDay.setText(SpanStrUtils.foregroundColored(day,11,11+(String.valueOf(personalPageBean.getRegisterDayNum())).length(),com.ds.mine.R.color.c_FE495B)); //共加入彩色的天数
        tvFollow.setText(StringUtils.formatNumberShort(personalPageBean.getFollowNum()));
        tvFans.setText(StringUtils.formatNumberShort(personalPageBean.getFansNum()));
        // Only the fans and praise views get tags, so only they can later change through
        // updateCountView.
        tvFans.setTag(personalPageBean.getFansNum());
        tvPraised.setText(StringUtils.formatNumberShort(personalPageBean.getPraiseNum()));
        tvPraised.setTag(personalPageBean.getPraiseNum());
        updateFollowState(personalPageBean.getState());
        showExplorePioneer(personalPageBean.getTitleList());
  }
    @Override
    public void onReceiveEvent(BaseEvent event) {
        // A null event is ignored.
        if(event==null){
            return;
        }
        if (event.getCode()==1006){ //处理点赞
            boolean is;
            // For code 1006, the data must be a Boolean: true adds one to the praise count and
            // false removes one.
            is= (boolean) event.getData();
            if (is){
                PersonalPageActivity.this.updateCountView(tvPraised,true);
            }else {
                PersonalPageActivity.this.updateCountView(tvPraised,false);
            }
        }
    }


    //用户成长等级
    private void showGrowthLevel(PersonalPageBean personalPageBean){
        // -1 marks "no known level". Levels 1 through 7 map to icons; any other value hides both
        // the icon and the growth-value text.
        int image=-1;
        switch (personalPageBean.getGrowthLevel()){
            case 1:
                image=R.mipmap.common_white_growth_m1;
                break;
            case 2:
                image=R.mipmap.common_white_growth_m2;
                break;
            case 3:
                image=R.mipmap.common_white_growth_m3;
                break;
            case 4:
                image=R.mipmap.common_white_growth_m4;
                break;
            case 5:
                image=R.mipmap.common_white_growth_m5;
                break;
            case 6:
                image=R.mipmap.common_white_growth_m6;
                break;
            case 7:
                image=R.mipmap.common_white_growth_m7;
                break;
        }
        if (image!=-1){
            ivGrowth.setImageResource(image);
            tvGrowth.setText(ResourcesUtils.getFormattedString(com.ds.mine.R.string.common_growth_value,personalPageBean.getGrowthValue()));
            ivGrowth.setVisibility(View.VISIBLE);
            tvGrowth.setVisibility(View.VISIBLE);
        }else {
            ivGrowth.setVisibility(View.GONE);
            tvGrowth.setVisibility(View.GONE);
        }
    }


    /**
     * 关注或取消关注
     */
        private void toggleFollow() {
            // Without a loaded profile, there is no current state to flip, so the call is only
            // logged.
            if (null == pageBean) {
                LogUtils.log(tag, "personalPageBean is null");
                return;
            }
        // State 0 requests 1. Any other state, such as 1 or 2, requests 0, matching the
        // follow/unfollow split in showMoreMenu.
        int targetFolowState = pageBean.getState() == 0 ? 1 : 0;
        fansPresenter.toggleFollow(targetFolowState, userId);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are handled, so a cancelled edit changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if(requestCode==constOne){
                String name = data.getStringExtra("name");
                String signature = data.getStringExtra("signature");
                String avatarPath = data.getStringExtra("thumb");
                // Only non-empty returned values overwrite what is shown. A new avatar also
                // replaces imagePaths so the preview matches.
                if (!TextUtils.isEmpty(name)) {
                    tvName.setText((name));
                }
                if (!TextUtils.isEmpty(signature)) {
                    tvSignature.setText((signature));
                }
                if (!TextUtils.isEmpty(avatarPath)) {
                    imagePaths.clear();
                    imagePaths.add(avatarPath);
                    ImageLoadUtils.loadAvatar(this, avatarPath, imgAvatar, true);
                }
            }else if(requestCode==constTwo){ //备注名
                String name = data.getStringExtra("remarkName");
                if (!TextUtils.isEmpty(name)) {
                     tvName.setText((name));
                }else { //没有备注名，显示昵称
                    // Reloading calls bindPersonalPage, which falls back to the nickname when the
                    // remark name is empty.
                    presenter.loadPersonalPage(userId);
                }
            }
        }
    }
}
