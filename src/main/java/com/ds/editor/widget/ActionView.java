/*
 * Drives an editing action bar: it shows the chosen location, up to two topic names and a colored
 * word and image count, and passes taps on its buttons and labels to one OnActionViewListener. The
 * public view fields are filled through @BindView, so they must be bound before any setter touches
 * them. setLocation, setTopics and updateWordAndImageCount each store their value in a field and
 * update the matching label in the same call. restoreFromCache replays a cached location and topic
 * list through those same setters.
 */
package com.ds.editor.widget;

import android.content.Context;
import android.os.Vibrator;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.amap.bean.LocationBean;
import com.ds.common.bean.TopicBean;
import com.ds.editor.R;
import com.ds.editor.base.BaseRLayout;
import com.ds.editor.bean.ArticleCacheEntity;

import java.util.List;
import java.util.Locale;

public class ActionView extends BaseRLayout {
    @BindView(R.id.llLocationContainer)
    public HorizontalScrollView mLlLocationContainer;
    @BindView(R.id.tvLocation)
    public TextView mTvLocation;
    @BindView(R.id.tvTopic1)
    public TextView mTvTopic1;
    @BindView(R.id.tvTopic2)
    public TextView mTvTopic2;
    @BindView(R.id.tvWordCount)
    public TextView mTvWordCount;

    @BindView(R.id.ivAddTitle)
    public ImageView mIvAddTitle;
    @BindView(R.id.ivAddParagraph)
    public ImageView mIvAddParagraph;
    @BindView(R.id.ivAddImage)
    public ImageView mIvAddImage;
    @BindView(R.id.ivAddLocation)
    public ImageView mIvAddLocation;
    @BindView(R.id.ivAddTopic)
    public ImageView mIvAddTopic;
    @BindView(R.id.ivHideKeyboard)
    public ImageView mIvHideKeyboard;
    /**
     * The word and image counts stay 0 until updateWordAndImageCount is first called.
     */
    private int wordCount = 0;
    private int imageCount = 0;
    private List<TopicBean> selectedTopics;
    private LocationBean locationBean;
    /**
     * Looked up on the first vibrate call and then reused.
     */
    private Vibrator vibrator;


    /**
     * Gives a 30 millisecond pulse, used as tap feedback for the hide-keyboard button; it does
     * nothing if the system returns no vibrator.
     */
    private void vibrate() {
        if (vibrator == null)
            vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (null != vibrator)
            vibrator.vibrate(30);// 震动
    }

    /**
     * While this is null, onViewClicked drops every tap.
     */
    private ActionView.OnActionViewListener listener;

    public ActionView(Context context) {
        super(context);
    }

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ActionView self() {
        return this;
    }


    /**
     * A null cache, or null parts within it, leaves the current state as it is; a cached location
     * is applied with onlyIfEmpty false, so it replaces any location already set.
     */
    public void restoreFromCache(ArticleCacheEntity mCache) {
        if (null == mCache) {
            return;
        }
        if (mCache.locationBean != null) {
            setLocation(mCache.locationBean, false);
        }
        if (mCache.topicBeanList != null) {
            setTopics(mCache.topicBeanList);

        }
    }

    public void setHideKeyboardVisible(boolean visible) {
        mIvHideKeyboard.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }


    /**
     * With onlyIfEmpty true, a location that is already set is kept and the call does nothing;
     * otherwise the new value, even null, replaces it. For example, setLocation(a, false) followed
     * by setLocation(b, true) keeps a.
     */
    public void setLocation(LocationBean location, boolean onlyIfEmpty) {
        if (!(onlyIfEmpty && (null != this.locationBean))) {//不要求保留已有位置，或者位置信息不存在 则更新位置信息
            this.locationBean = location;
            if (this.locationBean == null) {
                mTvLocation.setVisibility(GONE);
            } else {
                // A location of type 1 is stored but its label is cleared and hidden, so
                // getLocationBean returns a value while nothing is shown.
                if (locationBean.getType() == 1) {
                    mTvLocation.setText("");
                    mTvLocation.setVisibility(GONE);
                } else {
                    mTvLocation.setText(this.locationBean.show());
                    mTvLocation.setVisibility(VISIBLE);
                }
            }
        }

    }


    public LocationBean getLocationBean() {
        return locationBean;
    }


    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.merge_action_view_layout;
    }

    @Override
    public int[] getStyleableAttrs() {
        return R.styleable.ActionView;
    }

    @Override
    public void readAttributes() {

    }


    public int getImageCount() {
        return imageCount;
    }

    public int getWordCount() {
        return wordCount;
    }

    /**
     * 设置总字数与图片数
     */
    public void updateWordAndImageCount(int wc, int ic) {
        this.wordCount = wc;
        this.imageCount = ic;

        // A word count counts as out of range below 100 or above 5000, so 99 and 5001 turn red
        // while 100 and 5000 stay grey; more than 30 images turns the image count red.
        boolean wordOut = getWordCount() < 100 || getWordCount() > 5000;
        boolean imgOut = imageCount > 30;

        String wordCountColor = wordOut ? "#ff0000" : "#999999";
        String imageCountColor = imgOut ? "#ff0000" : "#999999";

        // The values are written as HTML font tags and parsed with Html.fromHtml, so each of the
        // two counts gets its own color within the one label.
        String s = String.format(Locale.getDefault(), "<font color=\"%s\">共%s个字</font>,<font color=\"%s\">%s张图片</font>",
                wordCountColor, wc, imageCountColor, ic);
        mTvWordCount.setText(Html.fromHtml(s));
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public List<TopicBean> getSelectedTopics() {
        return selectedTopics;
    }


    /**
     * Both topic labels are hidden first, so a null or empty list leaves neither visible; only the
     * first two entries are shown and any others are stored but not displayed.
     */
    public void setTopics(List<TopicBean> beans) {
        this.selectedTopics = beans;
        mTvTopic1.setVisibility(GONE);
        mTvTopic2.setVisibility(GONE);

        if (beans != null && !beans.isEmpty()) {

            if (beans.size() >= 1) {
                mTvTopic1.setVisibility(VISIBLE);
                mTvTopic1.setText(beans.get(0).getTopicName());
            }

            if (beans.size() >= 2) {
                mTvTopic2.setVisibility(VISIBLE);
                mTvTopic2.setText(beans.get(1).getTopicName());
            }
        }
    }

    public void setAddTopicVisible(boolean b) {
        mIvAddTopic.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    public void beforeInflate() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }


    public interface OnActionViewListener {
        void doActionAddTitle(ActionView actionView);

        void doActionAddParagraph(ActionView actionView);

        void doActionAddImage(ActionView actionView);

        void doActionAddLocation(ActionView actionView);

        void doActionAddTopic(ActionView actionView);

        void doActionSort(ActionView actionView);

        void doActionHideKeyboard(ActionView actionView, View mIvHideKeyboard);
    }


    /**
     * Returns this view so that calls can be chained.
     */
    public ActionView setActionListener(ActionView.OnActionViewListener listener) {
        this.listener = listener;
        return self();
    }

    @OnClick({
            R.id.ivAddTitle,
            R.id.ivAddParagraph,
            R.id.ivAddImage,
            R.id.ivAddLocation,
            R.id.tvLocation,
            R.id.ivAddTopic,
            R.id.tvTopic1,
            R.id.tvTopic2,
            R.id.ivActionSort,
            R.id.ivHideKeyboard,
    })
    public void onViewClicked(View view) {
        // The id then picks the callback; the location label and both topic labels call the same
        // callbacks as their add buttons.
        if (listener == null)
            return;
        int id = view.getId();
        if (id == R.id.ivAddTitle) {
            listener.doActionAddTitle(this);
        } else if (id == R.id.ivAddParagraph) {
            listener.doActionAddParagraph(this);

        } else if (id == R.id.ivAddImage) {
            listener.doActionAddImage(this);

        } else if (id == R.id.ivAddLocation || id == R.id.tvLocation) {
            listener.doActionAddLocation(this);

        } else if (id == R.id.ivAddTopic || id == R.id.tvTopic1 || id == R.id.tvTopic2) {
            listener.doActionAddTopic(this);

        } else if (id == R.id.ivActionSort) {
            listener.doActionSort(this);

        } else if (id == R.id.ivHideKeyboard) {
            // The vibration happens before the listener runs, and the tapped view is passed along
            // with it.
            vibrate();
            listener.doActionHideKeyboard(this, view);

        }
    }

}
