/*
 * Binds a question row. convert casts the row to QaListBean and sets the question text, either
 * highlighted or marked as top depending on mType. It then rebuilds the topic chips through
 * bindTopics and createTopicView, fills in the first answer through bindAnswer, and toggles the
 * sign, time and answer-count views. Tapping the row opens the question detail page, while tapping
 * the to-answer view goes through onChildClick to the answer screen.
 */
package com.ds.complex.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SpanStrUtils;
import com.ds.common.R;
import com.ds.common.util.LinkUtils;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.QaListBean;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class QaItemProviderAdapter extends BaseItemProvider<PageLayoutBean> {

    /**
     * mType comes from PageBlockAdapter's showHome, and here only the value 1 changes behaviour.
     * mShowSign decides whether tv_home_sign shows.
     */
    private int mType = 0;
    private boolean mShowSign = false;

    public QaItemProviderAdapter(boolean showSign,int type) {
        super();
        // Needed for onChildClick to receive taps on the to-answer view.
        addChildClickViewIds(R.id.tv_common_qa_to_answer);
        this.mType=type;
        this.mShowSign=showSign;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_item_page_qa;
    }

    @Override
    public int getItemViewType() {
        return 10;
    }

    private void openAnswerDetail(long answerId) {
        LinkUtils.openLink(LinkUtils.buildUrl("/questions/answer-detail?answerId=%1$d", answerId));
    }

    private void openQuestionDetail(long questionId) {
        LinkUtils.openLink(LinkUtils.buildUrl("/questions/question-detail?questionId=%1$d", questionId));
    }

    /**
     * Returns null for an empty topic name so bindTopics can skip it. Otherwise the name is shown
     * between # marks, and a tap opens the topic page with the id substituted for %1$d.
     */
    private TextView createTopicView(String desc, long id) {
        if (TextUtils.isEmpty(desc)) {
            return null;
        }
        TextView tv = new TextView(getContext());
        tv.setText("#"+desc+"#");
        tv.setTextColor(ResourcesUtils.getColor(R.color.c_5C82A6));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkUtils.openLink(LinkUtils.buildUrl("/topics/topic?topicId=%1$d", id));
            }
        });
        return tv;
    }

    /**
     * Only the first answer in the list is shown. A null or empty list hides the answer block and
     * shows the to-answer view instead.
     */
    private void bindAnswer(BaseViewHolder holder, List<QaListBean.QaQuestionListAnswerVo> answer) {
        if (answer != null && answer.size() > 0) {
            QaListBean.QaQuestionListAnswerVo answerVo = answer.get(0);

            // simulation and accountTxt act as flags: 4 when the avatar or nickname is shown and 0
            // when hidden. Only their non-zero test matters below.
            int simulation = 0;
            int accountTxt = 0;
            String nameStr;

            holder.setVisible(R.id.cl_common_qa_answer_container,true);
            holder.setVisible(R.id.tv_common_qa_to_answer, false);
            holder.setVisible(R.id.iv_common_official_answer,answerVo.isOfficial());
            holder.setVisible(R.id.iv_common_essence_answer,answerVo.isEssence());
            ImageView iv = holder.getView(R.id.iv_common_qa_avatar);
            TextView username= holder.getView(R.id.tv_common_qa_username);
            if (TextUtils.isEmpty(answerVo.getThumb())){
                iv.setVisibility(View.GONE);
            }else {
                simulation=4;
                iv.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadAvatar(getContext(), answerVo.getThumb(), iv, true);
            }
            if (TextUtils.isEmpty(answerVo.getNickName())){
                username.setVisibility(View.GONE);
            }else {
                accountTxt=4;
                username.setVisibility(View.VISIBLE);
                username.setText(answerVo.getNickName()+":");
            }
            // 头像和昵称位置用透明文字占位
            nameStr = ((simulation!=0)?"nnnn":"")+((accountTxt!=0)?answerVo.getNickName():"");
            SpannableStringBuilder builder = new SpannableStringBuilder(nameStr+answerVo.getContent());

            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.TRANSPARENT);
            // The range from 0 to nameStr.length() colours only the placeholder. When both views
            // are hidden the range is empty, and the whole answer shows normally.
            builder.setSpan(foregroundColorSpan2, 0, nameStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            holder.setText(R.id.tv_common_qa_answer, builder);
        } else {
            holder.setGone(R.id.cl_common_qa_answer_container,true);
            holder.setVisible(R.id.tv_common_qa_to_answer, true);
        }
    }

    private void bindTopics(final FlexboxLayout fl, List<QaListBean.QaTopicBean> topics) {
        // Chips from the holder's previous row are cleared first; otherwise topics from recycled
        // rows would pile up.
        fl.removeAllViews();
        if (topics != null && topics.size() != 0) {
            for (QaListBean.QaTopicBean topic : topics) {
                TextView tv = createTopicView(topic.getTopicName(), topic.getTopicId());
                if (null != tv) {
                    fl.addView(tv);
                }
            }
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PageLayoutBean dataList) {
        SpannableStringBuilder content;
        QaListBean qaListBean = (QaListBean) dataList;
        // mType 1 uses getContentHl, marks it up with RegexUtils.applyHighlight and always hides
        // the top label. Any other mType shows the label for top questions and passes 39 to
        // SpanStrUtils so the text is indented past it.
        if (mType == 1) {
            holder.setGone(R.id.tv_common_qa_top, true);
            content = new SpannableStringBuilder(qaListBean.getContentHl());
            RegexUtils.applyHighlight(content);
        } else {
            holder.setVisible(R.id.tv_common_qa_top, qaListBean.isTop());
            SpannableString topSpan = qaListBean.isTop() ? SpanStrUtils.withLeadingMarginText(getContext(), 39f, qaListBean.getContent())
                    :new SpannableString(qaListBean.getContent()) ;
            content = new SpannableStringBuilder(topSpan);
        }

        holder.setText(R.id.tv_common_qa_question, content);
        FlexboxLayout fl = holder.getView(R.id.fl_common_qa_related_topic);
        List<QaListBean.QaTopicBean> topics = qaListBean.getTopics();
        bindTopics(fl, topics);
        List<QaListBean.QaQuestionListAnswerVo> answer = qaListBean.getQaQuestionListAnswerVo();
        bindAnswer(holder, answer);

        if (mShowSign) {
            holder.setVisible(R.id.tv_home_sign,true);
        }else {
            holder.setGone(R.id.tv_home_sign,true);
        }

        if (!TextUtils.isEmpty(qaListBean.getCreateTimeFlag())){
            int tv_qa_question_time = R.id.tv_qa_question_time;
            holder.setGone(tv_qa_question_time,false);
            holder.setText(tv_qa_question_time, qaListBean.getCreateTimeFlag());
        }else {
            holder.setGone(R.id.tv_qa_question_time,true);
        }

        // The answer count is formatted into the common_qa_answer_num string resource.
        holder.setText(R.id.tv_qa_answer_num, ResourcesUtils.getFormattedString(R.string.common_qa_answer_num,qaListBean.getAnswerNum()));
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder holder, @NotNull View v, PageLayoutBean data, int position) {
        super.onChildClick(holder, v, data, position);
        QaListBean qaListBean = (QaListBean) data;
        // Opens the answer screen through ARouter with needLogin true, passing the question id and
        // the plain content rather than the highlighted one.
        if (v.getId() == R.id.tv_common_qa_to_answer) {
            ARouter.getInstance()
                    .build("/qa/answerQa")
                    .withBoolean("needLogin", true)
                    .withLong("qaId", qaListBean.getQuestionId())
                    .withString("question", qaListBean.getContent())
                    .navigation();
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, PageLayoutBean data, int position) {
        super.onClick(helper, view, data, position);
        QaListBean qaListBean = (QaListBean) data;
        // A tap on the row opens the question detail link built from the question id.
        if (qaListBean != null) {
            openQuestionDetail(qaListBean.getQuestionId());
        }
    }
}
