/*
 * Carries a personal-profile update: names, sex, avatar thumb, signature, birth date, province,
 * city and address, plus step, randStr and ticket. Callers either use the no-argument constructor
 * and fill values through setters, or use the nine-argument constructor for the profile fields.
 * Neither constructor sets step, randStr or ticket.
 */
package com.ds.mine.bean.req;

import com.ds.baselib.bean.BaseEntity;

public class SetPersonalInfoBean
		extends BaseEntity {
	/**
	 *{
	 *   "address": "string",
	 *   "dateBirth": "string",
	 *   "nickname": "string",
	 *   "province": "string",
	 *   "realname": "string",
	 *   "city": "string",
	 *   "step": 0,
	 *   "thumb": "string",
	 *   "signature": "string",
	 *   "sex": 0
	 * }
	 */

	private String address;
	private String dateBirth;
	private String nickname;
	private String province;
	private String realname;
	private String city;
	/**
	 * step starts at 1 under both constructors and changes only through setStep.
	 */
	private int step = 1;
	private String thumb;
	private String signature;
	/**
	 * randStr and ticket are not in the JSON shape above, and no constructor sets them, so they
	 * stay null unless setRandStr and setTicket are called.
	 */
	private String randStr;

	private String ticket;
	// 性别
	private int sex;

	/**
	 * Leaves every String null, sex at 0 and step at 1.
	 */
	public SetPersonalInfoBean() {
	}

	/**
	 * Parameter order differs from field order: realname, nickname, sex, thumb, signature,
	 * dateBirth, province, city, address. Swapping two adjacent String arguments still compiles
	 * without error.
	 */
	public SetPersonalInfoBean(String realname,
	                           String nickname,
	                           int sex,
	                           String thumb,
	                           String signature,
	                           String dateBirth,
	                           String province,
	                           String city,
	                           String address) {
		this.realname = realname;
		this.nickname = nickname;
		this.sex = sex;
		this.thumb = thumb;
		this.signature = signature;
		this.dateBirth = dateBirth;
		this.city = city;
		this.province = province;
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getDateBirth() {
		return dateBirth;
	}

	public String getNickname() {
		return nickname;
	}

	public String getProvince() {
		return province;
	}

	public String getRandStr() {
		return randStr;
	}

	public String getRealname() {
		return realname;
	}

	public int getSex() {
		return sex;
	}

	public String getSignature() {
		return signature;
	}

	public int getStep() {
		return step;
	}

	public String getThumb() {
		return thumb;
	}

	public String getTicket() {
		return ticket;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setDateBirth(String dateBirth) {
		this.dateBirth = dateBirth;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setRandStr(String randStr) {
		this.randStr = randStr;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setStep(int step) {
		this.step = step;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}
}
