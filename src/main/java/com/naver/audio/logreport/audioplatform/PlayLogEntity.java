/*
 * Holds one play log record as stored in the play_log table and read back by PlayLogDao_Impl. The
 * four-argument constructor fills it from a PlayLog plus a row key, target id and cookie, and
 * stamps the current time as its creation date. The DAO uses the no-argument constructor and the
 * setters to rebuild rows from the database.
 */
package com.naver.audio.logreport.audioplatform;

import com.naver.audio.service.audioplatform.PlayLog;
import com.naver.playback.logreport.LogReportEntity;

import java.util.Date;

public class PlayLogEntity implements LogReportEntity {

    /**
     * Must equal the table name in PlayLogDao_Impl's SQL strings, which spell it out literally
     * rather than using this constant.
     */
    public static final String TABLE_NAME = "play_log";

    private String uuid;
    private long targetId;
    private String sid;
    private String aid;
    private String pv;
    private String cc;
    /**
     * Three fields have longer names than their accessors: deviceModel, quality and gender are
     * read and written through getD/setD, getQ/setQ and getG/setG, which the DAO maps to columns
     * d, q and g.
     */
    private String deviceModel;
    private String os;
    private String osv;
    private String pt;
    private String quality;
    private String cip;
    private String age;
    private String gender;
    private String uid;
    private String ucc;
    private String ua;
    private String cookie;
    private Date createdDate;
    private String extra;
    private String ccId;
    private String stg;

    /**
     * log is dereferenced for every copied field, so it must not be null. uuid, targetId and
     * cookie come from the arguments rather than from log.
     */
    public PlayLogEntity(String uuid
            , long targetId
            , PlayLog log
            , String cookie) {
        this.uuid = uuid;
        this.targetId = targetId;
        sid = log.getSid();
        aid = log.getAid();
        pv = log.getPv();
        cc = log.getCc();
        deviceModel = log.getD();
        os = log.getOs();
        osv = log.getOsv();
        pt = log.getPt();
        quality = log.getQ();
        cip = log.getCip();
        age = log.getAge();
        gender = log.getG();
        uid = log.getUid();
        ucc = log.getUcc();
        ua = log.getUa();
        this.cookie = cookie;
        // Set to the moment of construction. getEntities orders rows by this value, newest first,
        // and keeps only the latest 100.
        createdDate = new Date();
        extra = log.getExtra();
        ccId = log.getCcId();
        stg = log.getStg();
    }

    /**
     * Leaves every field null and targetId at 0 until the setters fill them, as the DAO does field
     * by field.
     */
    public PlayLogEntity() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Marked as an override, so targetId, like the log type, is also read through the
     * LogReportEntity interface.
     */
    @Override
    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getD() {
        return deviceModel;
    }

    public void setD(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsv() {
        return osv;
    }

    public void setOsv(String osv) {
        this.osv = osv;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public String getQ() {
        return quality;
    }

    public void setQ(String quality) {
        this.quality = quality;
    }

    public String getCip() {
        return cip;
    }

    public void setCip(String cip) {
        this.cip = cip;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getG() {
        return gender;
    }

    public void setG(String gender) {
        this.gender = gender;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUcc() {
        return ucc;
    }

    public void setUcc(String ucc) {
        this.ucc = ucc;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getCcId() {
        return ccId;
    }

    public void setCcId(String ccId) {
        this.ccId = ccId;
    }

    public String getStg() {
        return stg;
    }

    public void setStg(String stg) {
        this.stg = stg;
    }

    /**
     * Returns the same constant for every PlayLogEntity, whatever its contents.
     */
    @Override
    public int getLogType() {
        return 1001;
    }
}
