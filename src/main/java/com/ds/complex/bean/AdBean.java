/*
 * Holds three lists of hot items (goods, new cars and topics) in one BaseEntity so they travel
 * together as a single response; each list is stored and returned as given, and stays null until
 * its setter runs.
 */
package com.ds.complex.bean;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

public class AdBean extends BaseEntity {

    private List<HotGoodsBean> goods;
    private List<HotCarBean> newCar;
    private List<HotTopicBean> topic;

    public List<HotGoodsBean> getGoods() {
        return goods;
    }

    public List<HotCarBean> getNewCar() {
        return newCar;
    }

    public List<HotTopicBean> getTopic() {
        return topic;
    }

    public void setGoods(List<HotGoodsBean> goods) {
        this.goods = goods;
    }

    public void setNewCar(List<HotCarBean> newCar) {
        this.newCar = newCar;
    }

    public void setTopic(List<HotTopicBean> topic) {
        this.topic = topic;
    }
}
