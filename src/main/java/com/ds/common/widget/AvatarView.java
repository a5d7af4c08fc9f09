/*
 * Compound view showing a user's avatar, a user-type sign, the name, a car name row, a growth
 * level badge and a pioneer icon, all inflated from one layout and bound once in bindViews. The
 * constructor applies XML attributes: avatar source, sign size, and the text, color and size of
 * the name and car name. Later calls replace that state through updateAll, which loads the avatar
 * and then sets the sign, name, car, growth and titles in turn. setUserInfo, setUserInfoWithGrowth
 * and setUserInfoWithTitles all call updateAll with default mode and no automatic text size.
 * setDefaultAvatar switches the view to the logged-out state.
 */
package com.ds.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.R;
import com.ds.common.bean.TitleBean;
import com.ds.common.bean.UserAuthLabel;
import com.ds.common.util.UserTypeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AvatarView extends ConstraintLayout {
    /**
     * MODE_DEFAULT shows the yellow badge icon; MODE_GROWTH shows the white icon together with the
     * growth value text.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_GROWTH = 1;

    private final @DrawableRes
    int defaultAvatarRes = R.mipmap.base_default_avatar;
    private final int whiteColorRes = R.color.white;
    /**
     * The sign size is in dp and the text sizes are in sp; each is converted to pixels only where
     * it serves as an XML default.
     */
    private final float defaultSignSize = 14;
    private final float defaultIconSize = 0;
    private final int userNameColorRes = R.color.c_2B303C;
    private final float userNameTextSize = 16;
    private final int carNameColorRes = whiteColorRes;
    private final float carNameTextSize = 8;
    /**
     * The name setters match this same text literally to choose the larger 20sp size.
     */
    private final String defaultUserName = "注册/登录";

    private CircleImageView avatarImage;
    private ImageView userTypeIcon;
    private TextView userNameText;
    private TextView carNameText;
    private LinearLayout growthLayout;
    private TextView growthValueText;
    private ImageView explorePioneerIcon;
    private ImageView yellowGrowthIcon;
    private LinearLayout carLayout;
    private ConstraintLayout growthAndCarLayout;
    private ImageView whiteGrowthIcon;
    private View yellowGrowthRight;

    public AvatarView(@NonNull Context context) {
        this(context, null);
    }

    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.AvatarView);

        // Inflation must come before bindViews, and bindViews before any setter, because every
        // setter dereferences the bound child views.
        inflate(getContext(), R.layout.common_include_avatar_view, this);
        bindViews();
        // Width and height are both read from the same attribute, with a default of 14dp converted
        // to pixels.
        setSignSize(typedArray.getDimension(
                R.styleable.AvatarView_sign_height,
                DensityUtil.dp2px(getContext(), defaultSignSize)), typedArray.getDimension(
                R.styleable.AvatarView_sign_height, DensityUtil.dp2px(getContext(), defaultSignSize)));
        int src = typedArray.getResourceId(
                R.styleable.AvatarView_src, defaultAvatarRes);
        avatarImage.setImageResource(src);
        setUserName(typedArray);
        setCarName(typedArray);
        // Recycled only after every attribute read, including those made inside setUserName and
        // setCarName.
        typedArray.recycle();


    }

    private void bindViews() {
        avatarImage = findViewById(R.id.iv_common_avatar);
        userTypeIcon = findViewById(R.id.iv_common_user_type);
        userNameText = findViewById(R.id.tv_common_user_name);
        carNameText = findViewById(R.id.tv_common_my_car);
        growthLayout = findViewById(R.id.ll_common_growth);
        yellowGrowthIcon = findViewById(R.id.iv_common_yellow_growth);
        whiteGrowthIcon = findViewById(R.id.iv_common_white_growth);
        growthValueText = findViewById(R.id.tv_common_growth_value);
        explorePioneerIcon = findViewById(R.id.iv_common_explore_pioneer);
        carLayout = findViewById(R.id.ll_common_my_car);
        growthAndCarLayout = findViewById(R.id.cl_common_growth_and_car);
        yellowGrowthRight = findViewById(R.id.v_common_yellow_growth_right);
    }

    // default,用户未注册或登录
    public void setDefaultAvatar(@DrawableRes int avatarRes, String loginHint) {
        // setNameText makes growthAndCarLayout visible for a non-empty hint, so the layout is
        // hidden again two lines below; the order of these calls matters.
        avatarImage.setImageResource(avatarRes);
        userTypeIcon.setVisibility(GONE);
        setNameText(loginHint, true);
        growthAndCarLayout.setVisibility(GONE);
        growthLayout.setVisibility(GONE);
        setExplorePioneer(false);
    }

    /**
     * Non-empty text is shown and reveals the growth-and-car row. With needSetTextSize the size
     * becomes 20sp if the text contains the login hint, and 16sp otherwise. Null or empty text
     * leaves the old name in place and only hides the row.
     */
    public void setNameText(String text, boolean needSetTextSize) {
        if (!TextUtils.isEmpty(text)) {
            userNameText.setText(text);
            growthAndCarLayout.setVisibility(VISIBLE);
            if (needSetTextSize) {
                if (text.contains("注册/登录")) {
                    userNameText.setTextSize(20);
                } else {
                    userNameText.setTextSize(16);
                }
            }

        } else {
            growthAndCarLayout.setVisibility(GONE);
        }
    }

    public void setUserInfo(String avatarUrl, UserAuthLabel authLabel, String userName,
                            String carName, int level) {
    updateAll(avatarUrl, authLabel, userName, carName, level,  0,0, null, false);
    }

    public void setClickGrowthListener(OnClickListener listener) {
        if (growthLayout != null) {
            growthLayout.setOnClickListener(listener);
        }
    }
    /**
     * Behaves like setNameText with sizing always applied.
     */
    public void setUserName(String text) {
        if (!TextUtils.isEmpty(text)) {
            userNameText.setText(text);
            growthAndCarLayout.setVisibility(VISIBLE);
            if (text.contains("注册/登录")) {
                userNameText.setTextSize(20);
            } else {
                userNameText.setTextSize(16);
            }

        } else {
            growthAndCarLayout.setVisibility(GONE);
        }
    }

    /**
     * Null or empty text hides the car row but leaves the previous text in the TextView.
     */
    public void setCarName(String text) {
        if (!TextUtils.isEmpty(text)) {
            carNameText.setText(text);
            carLayout.setVisibility(VISIBLE);
        } else {
            carLayout.setVisibility(GONE);
        }
    }

    /**
     * Each step resets the views it owns, so one call rewrites the whole view. For example, a null
     * list hides the pioneer icon, and level 0 hides the growth row.
     */
    public void updateAll(String avatarUrl, UserAuthLabel label, String userName, String carName,
                                 int level, int growth,int growthStyle, List<TitleBean> list, boolean autoSetTextSize) {
        ImageLoadUtils.loadAvatar(getContext(), avatarUrl, avatarImage,true);
        setSignResource(label);
        setNameText(userName, autoSetTextSize);
        setCarName(carName);
        updateGrowth(level, growth, growthStyle);
        setTitleList(list);
    }

    public void setUserInfoWithGrowth(String avatarUrl, UserAuthLabel authLabel, String userName,
                                      String carName, int level, int growth) {
        updateAll(avatarUrl, authLabel, userName, carName, level, growth, 0, null, false);
    }

    public void setUserInfoWithTitles(String avatarUrl, UserAuthLabel authLabel, String userName,
                                      String carName, int level, List<TitleBean> list) {
        updateAll(avatarUrl, authLabel, userName, carName, level, 0, 0, list, false);
    }



    /**
     * Shows the pioneer icon only when the list holds a type 1 title, and hides it otherwise.
     */
    private void setTitleList(List<TitleBean> list) {
        setExplorePioneer(false);
        if (list != null && list.size() > 0) {
            for (TitleBean bean : list) {
                if (bean.getType() == 1) {
                    setExplorePioneer(true);
                }
            }
        }
    }

    public void setExplorePioneer(boolean Explore) {
        explorePioneerIcon.setVisibility(Explore ? VISIBLE : GONE);
    }

    private void updateGrowth(int level, int growth, int growthMode) {
        // -1 is never used: every level case overwrites it, and the default case returns first.
        int growthIcon = -1;
        // 等级 1-7 对应不同图标，其余等级不显示
        switch (level) {
            case 1:
                // Any mode other than MODE_DEFAULT selects the white icon here, but only
                // MODE_GROWTH displays it below.
                if (growthMode == MODE_DEFAULT) {
                    growthIcon = R.mipmap.common_growth_m1;
                } else {
                    growthIcon = R.mipmap.common_white_growth_m1;
                }
                break;
            case 2:
                if (growthMode == MODE_DEFAULT) {
                    growthIcon = R.mipmap.common_growth_m2;
                } else {
                    growthIcon = R.mipmap.common_white_growth_m2;
                }
                break;
            case 3:
                if (growthMode == MODE_DEFAULT) {
                    growthIcon = R.mipmap.common_growth_m3;
                } else {
                    growthIcon = R.mipmap.common_white_growth_m3;
                }
                break;
            case 4:
                if (growthMode == MODE_DEFAULT) {
                    growthIcon = R.mipmap.common_growth_m4;
                } else {
                    growthIcon = R.mipmap.common_white_growth_m4;
                }
                break;
            case 5:
                if (growthMode == MODE_DEFAULT) {
                    growthIcon = R.mipmap.common_growth_m5;
                } else {
                    growthIcon = R.mipmap.common_white_growth_m5;
                }
                break;
            case 6:
                if (growthMode == MODE_DEFAULT) {
                    growthIcon = R.mipmap.common_growth_m6;
                } else {
                    growthIcon = R.mipmap.common_white_growth_m6;
                }
                break;
            case 7:
                if (growthMode == MODE_DEFAULT) {
                    growthIcon = R.mipmap.common_growth_m7;
                } else {
                    growthIcon = R.mipmap.common_white_growth_m7;
                }
                break;
            default:
                // For example, level 0 or 8 hides the whole growth row and leaves the icons
                // untouched.
                growthLayout.setVisibility(GONE);
                return;
        }

        // Only the views of the current mode are made visible. Growth mode hides the default-mode
        // views, default mode leaves the growth-mode views as they were, and a mode that is
        // neither constant shows the layout without setting an icon.
        growthLayout.setVisibility(VISIBLE);
        if (growthMode == MODE_DEFAULT) {
            yellowGrowthIcon.setVisibility(VISIBLE);
            yellowGrowthRight.setVisibility(VISIBLE);
            yellowGrowthIcon.setImageResource(growthIcon);
        } else if (growthMode == MODE_GROWTH) {
            yellowGrowthIcon.setVisibility(GONE);
            yellowGrowthRight.setVisibility(GONE);
            whiteGrowthIcon.setVisibility(VISIBLE);
            growthValueText.setVisibility(VISIBLE);
            whiteGrowthIcon.setImageResource(growthIcon);
            // The growth count is the format argument; growth 120 is passed as 120 into
            // common_growth_value.
            growthValueText.setText(ResourcesUtils.getFormattedString(R.string.common_growth_value, growth));
        }
    }

    /**
     * A missing or empty attribute hides the car row. The color defaults to white, and the size
     * defaults to 8sp converted to pixels.
     */
    private void setCarName(TypedArray typedArray) {
        String text = typedArray.getString(R.styleable.AvatarView_car_name);
        if (text == null || (text != null && TextUtils.isEmpty(text))) {
            carLayout.setVisibility(GONE);
        } else {
            carLayout.setVisibility(VISIBLE);
            carNameText.setText(text);
        }

        int color = typedArray.getColor(
                R.styleable.AvatarView_car_name_color, ResourcesUtils.getColor(carNameColorRes));
        carNameText.setTextColor(color);

        int textSize = (int) typedArray.getDimension( R.styleable.AvatarView_car_name_text_size, spToPx(getContext(), carNameTextSize));
        // The size goes onto the Paint directly because the value is already in pixels, whereas
        // TextView.setTextSize(float) would treat it as sp.
        carNameText.getPaint().setTextSize(textSize);

    }

    /**
     * A missing or empty attribute falls back to the login hint text, and bold defaults to true.
     */
    private void setUserName(TypedArray typedArray) {
        String text = typedArray.getString(R.styleable.AvatarView_user_name);
        if (text == null || (text != null && TextUtils.isEmpty(text))) {
            text = defaultUserName;

        }
        userNameText.setText(text);
        int color = typedArray.getColor(
                R.styleable.AvatarView_user_name_color, ResourcesUtils.getColor(userNameColorRes));
        userNameText.setTextColor(color);

        int textSize = (int) typedArray.getDimension( R.styleable.AvatarView_user_name_text_size, spToPx(getContext(), userNameTextSize));
        userNameText.getPaint().setTextSize(textSize);

        boolean bold = typedArray.getBoolean(R.styleable.AvatarView_user_name_text_bold, true);
        Typeface typeface = bold ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL);
        userNameText.setTypeface(typeface);
    }

    /**
     * Rounds to the nearest pixel: 14sp at a scaledDensity of 2.625 gives 36.75, plus 0.5 gives
     * 37.25, which truncates to 37.
     */
    private static int spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Edits the sign icon's existing layout params in place; the float-to-int casts truncate, so
     * 38.5px becomes 38.
     */
    private void setSignSize(float signW, float signH) {
        ViewGroup.LayoutParams layoutParams = userTypeIcon.getLayoutParams();
        layoutParams.width = (int) signW;
        layoutParams.height = (int) signH;
        userTypeIcon.setLayoutParams(layoutParams);
    }

    /**
     * The login-hint check runs on the plain string, so spans do not affect which size is chosen.
     */
    public void setUserName(SpannableStringBuilder text) {
        if (!TextUtils.isEmpty(text)) {
            userNameText.setText(text);
            growthAndCarLayout.setVisibility(VISIBLE);
            if (text.toString().contains("注册/登录")) {
                userNameText.setTextSize(20);
            } else {
                userNameText.setTextSize(16);
            }

        } else {
            growthAndCarLayout.setVisibility(GONE);
        }
    }

    /**
     * Text set after this call is cut to at most 6 characters by the length filter, and the view
     * is also told to ellipsize at the end.
     */
    public void limitNameLength() {
        if (userNameText != null) {
            userNameText.setEllipsize(TextUtils.TruncateAt.END);
            userNameText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }

    }

    /**
     * A null label, or a label type for which UserTypeUtils returns -1, hides the sign; any other
     * value is used as a drawable resource.
     */
    public void setSignResource(UserAuthLabel label) {
        int icon = -1;
        if (label != null) {
            icon = UserTypeUtils.getUserTypeIcon(label.getLabelType());
        }
        if (icon != -1) {
            userTypeIcon.setVisibility(View.VISIBLE);
            userTypeIcon.setImageResource(icon);
        } else {
            userTypeIcon.setVisibility(View.GONE);
        }
    }
}
