/*
 * Holds the sign-up options for one activity. These are a province, city and dealer tree, flags
 * for the form fields, and whether points are needed and how many. Both province and city levels
 * implement CityInterface. A city's parent code is its province's code, and a province's parent
 * code is null.
 */
package com.ds.campaign.bean;

import com.ds.baselib.bean.BaseEntity;
import com.ds.common.bean.DealerInfoBean;
import com.ds.selector.bean.CityInterface;

import java.util.List;

/**
 * 活动报名信息：可选经销商（省 -> 市 -> 经销商）、报名字段配置、所需积分
 */
public class DistributorBean extends BaseEntity {
    /**
     * Despite the type name, each entry here is a province holding its cities.
     */
    private List<Dealers> dealers;
    private SignResVo signResVo;
    /**
     * This pairs with consumeIntegral. If either is never filled in, it reads as false or 0.
     */
    private boolean needIntegral;
    private int consumeIntegral;

    public List<Dealers> getDealers() {
        return dealers;
    }

    public SignResVo getSignResVo() {
        return signResVo;
    }

    public boolean isNeedIntegral() {
        return needIntegral;
    }

    public int getConsumeIntegral() {
        return consumeIntegral;
    }

    /**
     * 省份及其城市
     */
    public static class Dealers extends BaseEntity implements CityInterface {
        private String provCode;
        private String provName;
        private List<Cities> citys;

        public List<Cities> getCitys() {
            return citys;
        }

        /**
         * A province reports its own provCode as its code, so provinces and cities share one
         * CityInterface view.
         */
        @Override
        public String getCityCode() {
            return provCode;
        }

        @Override
        public String getCityName() {
            return provName;
        }

        @Override
        public String getParentCityCode() {
            // A null parent code marks the province as top level.
            return null;
        }
    }

    /**
     * 城市及其经销商
     */
    public static class Cities extends BaseEntity implements CityInterface {
        private String cityCode;
        private String cityName;
        private String provCode;
        /**
         * These are the dealers within this city, the last level of the tree.
         */
        private List<DealerInfoBean> dealers;

        public List<DealerInfoBean> getDealers() {
            return dealers;
        }

        @Override
        public String getCityCode() {
            return cityCode;
        }

        @Override
        public String getCityName() {
            return cityName;
        }

        @Override
        public String getParentCityCode() {
            // This returns the owning province's provCode, which equals that province's
            // getCityCode.
            return provCode;
        }
    }

    /**
     * 报名需填写的字段
     */
    public static class SignResVo extends BaseEntity {
        /**
         * Each flag is false unless set, and is exposed only through its getter.
         */
        private boolean signDealer;
        private boolean signAge;
        private boolean signIdCard;
        private boolean signTogether;
        private boolean signWeChatId;

        public boolean isSignDealer() {
            return signDealer;
        }

        public boolean isSignAge() {
            return signAge;
        }

        public boolean isSignIdCard() {
            return signIdCard;
        }

        public boolean isSignTogether() {
            return signTogether;
        }

        public boolean isSignWeChatId() {
            return signWeChatId;
        }
    }
}
