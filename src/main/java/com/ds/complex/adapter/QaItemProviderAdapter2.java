/*
 * Binds a question row in the second QA layout, following the same flow as QaItemProviderAdapter
 * with four differences. Topics show an icon instead of # marks, and the first answer gets a text
 * badge from bindOfficialBadge. Official answers hide the avatar and name, and the answer text is
 * padded with leading spaces instead of a transparent span. This provider also reports view type
 * 10, so PageBlockAdapter's registration order decides which of the two binds type-10 rows, and
 * row and to-answer taps behave as in the other provider.
 */
package com.ds.complex.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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

public class QaItemProviderAdapter2 extends BaseItemProvider<PageLayoutBean> {

    /**
     * mType comes from showHome, and both 1 and -1 select highlighted content in convert.
     */
    private int mType = 0;
    private boolean mShowSign = false;

    public QaItemProviderAdapter2(boolean showSign, int type) {
        super();
        // Needed for onChildClick to receive taps on the to-answer view.
        addChildClickViewIds(R.id.tv_common_qa_to_answer);
        this.mType = type;
        this.mShowSign = showSign;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_item_page_qa2;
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
     * Returns null for an empty name so bindTopics skips it. Otherwise the name gets the topic
     * icon on its left, with a padding of 4 (setCompoundDrawablePadding takes pixels), and opens
     * the topic page on tap.
     */
    private TextView createTopicView(String desc, long id) {
        if (TextUtils.isEmpty(desc)) {
            return null;
        }
        TextView tv = new TextView(getContext());
        tv.setText(desc);
        Drawable drawableLeft = ResourcesUtils.getDrawable(com.ds.complex.R.mipmap.complex_topic_icon);
        tv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);//只放左边
        tv.setCompoundDrawablePadding(4);
        tv.setTextColor(ResourcesUtils.getColor(R.color.c_EF5E5F));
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
     * Official wins over essence when both flags are set. The last branch clears the text and the
     * background (resource 0), so a badge from a recycled row does not linger.
     */
    private void bindOfficialBadge(TextView tv, QaListBean.QaQuestionListAnswerVo answerVo) {
        if (answerVo.isOfficial()) {
            tv.setText("官方");
            tv.setBackgroundResource(R.color.c_EF5E5F);
        } else if (answerVo.isEssence()) {
            tv.setText("精华");
            tv.setBackgroundResource(R.color.c_CEB36E);
        } else {
            tv.setText("");
            tv.setBackgroundResource(0);
        }


    }

    private void bindAnswer(BaseViewHolder holder, List<QaListBean.QaQuestionListAnswerVo> answer) {
        if (answer != null && answer.size() > 0) {
            QaListBean.QaQuestionListAnswerVo answerVo = answer.get(0);

            holder.setVisible(R.id.cl_common_qa_answer_container, true);
            holder.setVisible(R.id.tv_common_qa_to_answer, false);
            TextView tv = holder.getView(R.id.tv_common_type_answer);
            bindOfficialBadge(tv, answerVo);
            ImageView iv = holder.getView(R.id.iv_common_qa_avatar);
            TextView username = holder.getView(R.id.tv_common_qa_username);
            // Official answers show neither avatar nor name. Otherwise each view shows only when
            // its value is non-empty, and unlike the other QA layout the nickname has no trailing
            // colon.
            if (answerVo.isOfficial()) {
                iv.setVisibility(View.GONE);
                username.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(answerVo.getThumb())) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadAvatar(getContext(), answerVo.getThumb(), iv, true);
                }
                if (TextUtils.isEmpty(answerVo.getNickName())) {
                    username.setVisibility(View.GONE);
                } else {

                    username.setVisibility(View.VISIBLE);
                    username.setText(answerVo.getNickName());
                }
            }


            // The leading spaces reserve room at the start of the answer line, and the content
            // itself carries no spans.
            holder.setText(R.id.tv_common_qa_answer, "         " + answerVo.getContent());
        } else {
            holder.setGone(R.id.cl_common_qa_answer_container, true);
            holder.setVisible(R.id.tv_common_qa_to_answer, true);
        }
    }

    private void bindTopics(final FlexboxLayout fl, List<QaListBean.QaTopicBean> topics) {
        // Chips from the holder's previous row are cleared first so they do not pile up when
        // holders are recycled.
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
        QaListBean qaListBean = (QaListBean) dataList;

        SpannableStringBuilder content;
        // Both 1 and -1 hide the top label and run the plain getContent text through
        // RegexUtils.applyHighlight. Other values indent top questions by 39, as in
        // QaItemProviderAdapter.
        if (mType == 1 || mType == -1) {
            holder.setGone(R.id.tv_common_qa_top, true);
            content = new SpannableStringBuilder(qaListBean.getContent());
            RegexUtils.applyHighlight(content);

        } else {
            holder.setVisible(R.id.tv_common_qa_top, qaListBean.isTop());
            SpannableString topSpan = qaListBean.isTop() ? SpanStrUtils.withLeadingMarginText(getContext(), 39f, qaListBean.getContent())
                    : new SpannableString(qaListBean.getContent());
            content = new SpannableStringBuilder(topSpan);
        }

        holder.setText(R.id.tv_common_qa_question, content);

        FlexboxLayout fl = holder.getView(R.id.fl_common_qa_related_topic);
        List<QaListBean.QaTopicBean> topics = qaListBean.getTopics();
        bindTopics(fl, topics);
        List<QaListBean.QaQuestionListAnswerVo> answer = qaListBean.getQaQuestionListAnswerVo();
        bindAnswer(holder, answer);

        // An empty time flag hides the time view, and setGone(id, false) brings it back for rows
        // that have one.
        if (!TextUtils.isEmpty(qaListBean.getCreateTimeFlag())) {
            int tv_qa_question_time = R.id.tv_qa_question_time;
            holder.setGone(tv_qa_question_time, false);
            holder.setText(tv_qa_question_time, qaListBean.getCreateTimeFlag());
        } else {
            holder.setGone(R.id.tv_qa_question_time, true);
        }

        holder.setText(R.id.tv_qa_answer_num, ResourcesUtils.getFormattedString(R.string.common_qa_answer_num, qaListBean.getAnswerNum()));
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder holder, @NotNull View v, PageLayoutBean data, int position) {
        super.onChildClick(holder, v, data, position);
        QaListBean qaListBean = (QaListBean) data;
        // The to-answer tap opens the ARouter route with needLogin true, the question id and the
        // question content.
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
        // A tap on the row opens question detail, and the null check skips rows without data.
        super.onClick(helper, view, data, position);
        QaListBean qaListBean = (QaListBean) data;
        if (qaListBean != null) {
            openQuestionDetail(qaListBean.getQuestionId());
        }
    }
}
