/*
 * Describes one home-screen tab: its name, ids, a resource count, a download figure, moving and
 * still images, and a type with its name. It is a plain data holder, and each accessor reads or
 * writes one field with no checks.
 */
package com.ds.home.bean;

import com.ds.baselib.bean.BaseEntity;

public class HomeTabBean  extends BaseEntity{

    private String tabName;
    private int id ;
    //分区ID
    private int zoneId ;
    //资源数，分区下的发布的资源
    private  int resNum;
    /**
     * This field is read and written through getResDowloadStatus and setResDowloadStatus. There is
     * no accessor named after the field itself.
     */
    private  int resDowloadNum;
    //动图
    private String motionPic;
    //静图
    private  String staticPic;
    private  int type ;
    private  String typeName ;

    /**
     * Has to be declared explicitly because the two-argument constructor exists. Without it, new
     * HomeTabBean() would not compile.
     */
    public HomeTabBean() {
    }

    public int getId() {
        return id;
    }

    public String getMotionPic() {
        return motionPic;
    }

    public int getResDowloadStatus() {
        return resDowloadNum;
    }

    public int getResNum() {
        return resNum;
    }

    public String getStaticPic() {
        return staticPic;
    }

    public String getTabName() {
        return tabName;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getZoneId() {
        return zoneId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMotionPic(String motionPic) {
        this.motionPic = motionPic;
    }

    public void setResDowloadStatus(int resDowloadStatus) {
        this.resDowloadNum = resDowloadStatus;
    }

    public void setResNum(int resNum) {
        this.resNum = resNum;
    }

    public void setStaticPic(String staticPic) {
        this.staticPic = staticPic;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Sets only the name and the type. Every other field keeps its default, which is null for the
     * strings and 0 for the ints.
     */
    public HomeTabBean(String tabName , int type ) {
        this.tabName = tabName;
        this.type = type;
    }
}
