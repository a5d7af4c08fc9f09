/*
 * City picker. It asks the presenter for the city list and turns each city into a LettersModel
 * tagged with the upper-cased first letter of its pinyin. It sorts these with LettersSorting and
 * shows them in a ListView below a header that displays the passed-in current city. A side letter
 * bar jumps the list to a tapped letter, and a floating label shows the letter of the topmost
 * visible city while scrolling. Because the header takes list position 0, list positions are one
 * more than cityLetters indexes, and both onScroll and onLettersListener rely on this.
 */
package com.ds.iov.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;
import com.ds.iov.R2;
import com.ds.iov.adapter.LettersAdapter;
import com.ds.iov.bean.LettersModel;
import com.ds.iov.bean.res.CityBean;
import com.ds.iov.presenter.CityReqPresenter;
import com.ds.iov.presenter.contract.CityContrct;
import com.ds.iov.util.LettersSorting;
import com.ds.iov.widget.LettersView;
import com.ds.iov.widget.SwitchCityHeader;
import com.ds.log.LogUtils;
import com.rnkrsoft.bopomofo4j.Bopomofo4j;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择城市页面
 */
@Route(path = "/iov/iovSwitchCity")
public class SwitchCityActivity extends BaseActivity implements
        SwitchCityHeader.onLocationCityListener, CityContrct.View,
        LettersView.OnLettersListViewListener, LettersAdapter.OnLettersItemListener {

    @BindView(R2.id.tb_base_switch_city_title)
    public TitleBar tbTitle;
    @BindView(R2.id.mListView)
    public ListView mListView;
    @BindView(R2.id.tvToast)
    public TextView tvToast;
    @BindView(R2.id.mLettersView)
    public LettersView mlttersView;
    @BindView(R2.id.tvLetters)
    public TextView tvLetters;
    @AutoPresenter
    private CityReqPresenter presenter;
    private LettersAdapter adapter;
    /**
     * Sorted city models in display order. This stays null until the first non-empty load
     * succeeds.
     */
    private List<LettersModel> cityLetters;
    private String currentCity; //当前所在城市
    private SwitchCityHeader header;

    @Autowired(name = "switchCity")
    public String switchCity;





    /**
     * Returns the raw list so the anonymous scroll listener can index it by position.
     */
    public static List getLetters(SwitchCityActivity activity) {
        return activity.cityLetters;
    }

    /**
     * Copies id, name and coordinates from each CityBean and keeps the input order. The id is
     * stored as text.
     */
    private List<LettersModel> buildLetterModels(List<CityBean> cityBeen) {
        List<LettersModel> lettersModels = new ArrayList<>();
        for (int i = 0; i < cityBeen.size(); i++) {
            // 构建LettersModel
            int id = cityBeen.get(i).getId();
            String cityName = cityBeen.get(i).getAreaName();
            String lat = cityBeen.get(i).getLat();
            String lng = cityBeen.get(i).getLng();
            LettersModel model = new LettersModel();
            model.setId(String.valueOf(id));
            model.setName(cityName);
            model.setLat(lat);
            model.setLng(lng);
            Bopomofo4j.local();
            // Converts the city name to pinyin and keeps only its first character, upper-cased.
            // For example, a result starting with "b" gives the letter "B". A city whose result is
            // empty gets no letter.
            String targetStr = Bopomofo4j.pinyin(cityName, 2, false, false, " ");
            if (!TextUtils.isEmpty(targetStr)) {
                if (targetStr.length() > 1) {
                    model.setLetter(targetStr.substring(0, 1).toUpperCase());
                }else{
                    model.setLetter(targetStr.toUpperCase());
                }
            }
            lettersModels.add(model);
        }
        return lettersModels;
    }

    //显示当前所在城市
    private void showCurrentLocation(String currentCity) {
        // The prefix is six characters including the trailing space. The span covers indexes 0 to
        // 4, so only the label and its colon are grey and the space and city name keep the default
        // colour.
        SpannableString spannableString = new SpannableString("当前定位： " + currentCity); //当前所在城市
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c_7f7f7f));
        spannableString.setSpan(span, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        header.setLocation(spannableString);
    }

    @Override
    public void getCityDataFail(String message, String extra) {
        // Shows the extra text rather than the message, then finishes, so a failed load closes
        // this screen.
        ToastUtils.showToast(extra);
        finish();
    }

    @Override
    public void getCityDataSucess(List<CityBean> cityData) {
        LogUtils.info(tag, "获取城市长度为：" + (cityData == null ? 0 : cityData.size()));
        // For a null or empty list, the adapter is not set and only a toast appears.
        if (cityData != null && cityData.size() > 0) {
            cityLetters = buildLetterModels(cityData); //构建数据
            // Sorting happens before the adapter receives the list, so the adapter's letter
            // positions and onScroll's index lookups refer to the same order.
            Collections.sort(cityLetters, new LettersSorting());
            adapter.setData(cityLetters);
            mListView.setAdapter(adapter);
        } else {
            ToastUtils.showToast("城市定位获取失败");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_switch_city;
    }

    @Override
    public void init() {
        tbTitle.setTitle("城市列表");
        presenter.loadCityList();
        adapter = new LettersAdapter(this);
        header = new SwitchCityHeader(this);
        // The header is added before any adapter is set, so the ListView counts it as position 0.
        mListView.addHeaderView(header);
        currentCity = switchCity;
        showCurrentLocation(currentCity);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Position 0 is the header, so the floating letter is hidden.
                if (firstVisibleItem == 0) { // Header
                    tvLetters.setVisibility(View.GONE);
                } else {
                    // Subtracts one to skip the header. For example, first visible item 3 reads
                    // cityLetters index 2.
                    char targetKey = ((LettersModel) getLetters(SwitchCityActivity.this).get(firstVisibleItem - 1)).getLetter().toUpperCase().charAt(0);
                    tvLetters.setVisibility(View.VISIBLE);
                    tvLetters.setText(targetKey + "");
                }
            }
        });
        mlttersView.setmTextView(tvToast);
        mlttersView.setOnLettersListViewListener(this);
        header.setLocationCityListener(this);
        adapter.setOnItemListener(this);
    }

    @Override
    public void onLettersListener(String index) {
        // Adds one for the header. If the adapter reports position 4 for a letter, the list
        // selects row 5, which is that city.
        int position = adapter.getPositionForLetter(index.charAt(0));
        mListView.setSelection(position + 1);
    }

    public void releaseResources() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onCityListener() {

    }


    @Override
    public void onItemListener(LettersModel model) {
    }
}
