/*
 * One shop: its id, name, address, a list of strings named atlasList and its welfare items. It
 * exposes only getters.
 */
package com.ds.common.bean;

import com.ds.baselib.bean.BaseEntity;
import java.util.List;

/**
 * A co-creation shop of the circle block.
 */
public class CoCreationShopBean extends BaseEntity {
    private long id;
    private String shopName;
    private String detailAddress;
    /**
     * The list reference is returned as stored and may be null if never filled in.
     */
    private List<String> atlasList;
    private List<ShopWelfare> shopWelfareList;

    public long getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public List<String> getAtlasList() {
        return atlasList;
    }

    public List<ShopWelfare> getShopWelfareList() {
        return shopWelfareList;
    }

    /**
     * Each welfare item carries only its name.
     */
    public static class ShopWelfare extends BaseEntity {
        private String name;

        public String getName() {
            return name;
        }
    }
}
