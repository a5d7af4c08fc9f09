/*
 * Describes one question: interaction count, price, status code, title, clinic number and name,
 * rating and id. It also holds flags for assessment, answer and handover to a doctor, the first
 * text asked, and the creation time both as text and as milliseconds. Status lists five
 * single-letter codes for the status field. setStatus accepts any string, not only those five.
 */
package com.ds.doctor.bean.resp;

import com.ds.baselib.bean.BaseEntity;

public class ProblemBean extends BaseEntity {

    private int interaction;//问题交互次数
    private int price;//价格
    private String status;//问题状态
    private String title;//问题题目
    private  String clinic_no;
    private String clinic_name;
    private int star;//问题评分
    /**
     * An int here, while DoctorBean and ContentBean keep their ids as a String and a long.
     */
    private int id;//问题编号
    private boolean need_assess;//问题是否需要评估
    private String ask;//问题初始内容
    private String created_time;//问题创建的时间
    /**
     * Holds the same creation moment as created_time, but as a long count of milliseconds.
     */
    private long created_time_ms;//问题创建的时间 毫秒时间戳
    private boolean has_answer;
    private boolean to_doc;//问题是否已经转给医生

    public String getAsk() {
        return ask;
    }

    public String getClinic_name() {
        return clinic_name;
    }

    public String getClinic_no() {
        return clinic_no;
    }

    public String getCreated_time() {
        return created_time;
    }

    public long getCreated_time_ms() {
        return created_time_ms;
    }

    public int getId() {
        return id;
    }

    public int getInteraction() {
        return interaction;
    }

    public int getPrice() {
        return price;
    }

    public int getStar() {
        return star;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The boolean getters join the is prefix to the field name as it stands, as in isHas_answer.
     */
    public boolean isHas_answer() {
        return has_answer;
    }

    public boolean isNeed_assess() {
        return need_assess;
    }

    public boolean isTo_doc() {
        return to_doc;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }


    public void setClinic_no(String clinic_no) {
        this.clinic_no = clinic_no;
    }

    public void setClinic_name(String clinic_name) {
        this.clinic_name = clinic_name;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setCreated_time_ms(long created_time_ms) {
        this.created_time_ms = created_time_ms;
    }

    public void setHas_answer(boolean has_answer) {
        this.has_answer = has_answer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInteraction(int interaction) {
        this.interaction = interaction;
    }

    public void setNeed_assess(boolean need_assess) {
        this.need_assess = need_assess;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo_doc(boolean to_doc) {
        this.to_doc = to_doc;
    }

    /**
     * These are String constants, so compare a status with equals, not ==, because a status set at
     * runtime may be a different String object.
     */
    public static class Status {
        /**
         * 新问题
         */
        public static final String NEW = "n";

        public static final String ANSWERED = "a";
          /**
         * 暂时被中断
         */
        public static final String SUSPENDED = "s";
         /**
         * 被关闭的问题
         */
        public static final String CLOSED = "c";

        /**
         * The letter p is also the patient code in ContentBean.Type, but the two sets of constants
         * apply to different fields.
         */
        public static final String PENDING = "p";
    }
}
