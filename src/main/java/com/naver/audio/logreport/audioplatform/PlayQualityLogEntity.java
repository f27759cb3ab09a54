/*
 * A storable copy of a PlayQualityLog for the play_quality_log table, together with the cookie and
 * a creation time. The agent builds it through the four-argument constructor, and
 * PlayQualityLogReportAgent.from reads it back through the getters. Its short accessor names
 * mirror the PlayQualityLog getters that the constructor copies from. The no-argument constructor
 * and the setters let a loader fill an empty instance field by field.
 */
package com.naver.audio.logreport.audioplatform;

import com.naver.audio.service.audioplatform.PlayQualityLog;
import com.naver.audio.service.audioplatform.PlayQualityRecord;
import com.naver.playback.logreport.LogReportEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlayQualityLogEntity implements LogReportEntity {
	public static final String TABLE_NAME = "play_quality_log";

	/**
	 * Key of the owning agent; each converted quality record carries the same value.
	 */
	private String uuid;
	private long targetId;
	private String sid;
	private String aid;
	private String pv;
	private String cdn;
	private String cc;
	private String bufferingTimeAtFirst;
	private String startPosition;
	private String playbackTime;
	private String networkState;
	private String device;
	private String duration;
	private String os;
	private String osv;
	private String pt;
	private String cip;
	private String age;
	private String gender;
	private String uid;
	private String ucc;
	private String ua;
	/**
	 * Stays null when the source log had no records; getQl hides that from callers.
	 */
	private List<PlayQualityRecordEntity> qualityRecords;
	private String cookie;
	/**
	 * Set to the construction time by the copying constructor; the no-argument constructor leaves
	 * it null until setCreatedDate.
	 */
	private Date createdDate;
	private String extra;
    private String stg;

	/**
	 * Copies every scalar field first, because the record conversion at the end returns early when
	 * the log has no records.
	 */
	public PlayQualityLogEntity(String uuid, long targetId, PlayQualityLog log, String cookie) {
		this.uuid = uuid;
		this.targetId = targetId;
		this.sid = log.getSid();
		this.aid = log.getAid();
		this.pv = log.getPv();
		this.cdn = log.getCdn();
		this.cc = log.getCc();
		this.bufferingTimeAtFirst = log.getIt();
		this.startPosition = log.getSt();
		this.playbackTime = log.getCt();
		this.networkState = log.getNs();
		this.device = log.getD();
		this.duration = log.getDu();
		this.os = log.getOs();
		this.osv = log.getOsv();
		this.pt = log.getPt();
		this.cip = log.getCip();
		this.age = log.getAge();
		this.gender = log.getG();
		this.uid = log.getUid();
		this.ucc = log.getUcc();
		this.ua = log.getUa();
		this.cookie = cookie;
		// The creation time is the moment of copying, not the time of the playback event.
		this.createdDate = new Date();
		this.extra = log.getExtra();
        this.stg = log.getStg();
        List<PlayQualityRecord> records = log.getQl();
		// A null record list leaves qualityRecords null instead of an empty list.
		if (records == null) {
			return;
		}
		List<PlayQualityRecordEntity> tempList = new ArrayList<>();
		// Each record is wrapped with this entity's uuid and target id, which links it back to its
		// parent row.
		for (PlayQualityRecord r : records) {
			tempList.add(new PlayQualityRecordEntity(getUuid(), targetId, r));
		}
		this.qualityRecords = tempList;
	}

	/**
	 * Leaves every field null or zero, so all values, the creation date included, come from the
	 * setters.
	 */
	public PlayQualityLogEntity() {
		// default constructor
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

    @Override
    public long getTargetId() {
        return targetId;
    }

	/**
	 * Takes a boxed Long but stores a primitive, so passing null throws NullPointerException on
	 * unboxing.
	 */
	public void setTargetId(Long targetId) {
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

	public String getCdn() {
		return cdn;
	}

	public void setCdn(String cdn) {
		this.cdn = cdn;
	}

	public String getCc() {
		return cc;
	}

	public void setCc(String cc) {
		this.cc = cc;
	}

	/**
	 * The short name matches PlayQualityLog.getIt, which the constructor reads, and
	 * PlayQualityLogReportAgent.from reads it back the same way.
	 */
	public String getIt() {
		return bufferingTimeAtFirst;
	}

	public void setIt(String bufferingTimeAtFirst) {
		this.bufferingTimeAtFirst = bufferingTimeAtFirst;
	}

	public String getSt() {
		return startPosition;
	}

	public void setSt(String startPosition) {
		this.startPosition = startPosition;
	}

	public String getCt() {
		return playbackTime;
	}

	public void setCt(String playbackTime) {
		this.playbackTime = playbackTime;
	}

	public String getNs() {
		return networkState;
	}

	public void setNs(String networkState) {
		this.networkState = networkState;
	}

	public String getD() {
		return device;
	}

	public void setD(String device) {
		this.device = device;
	}

	public String getDu() {
		return duration;
	}

	public void setDu(String duration) {
		this.duration = duration;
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

	/**
	 * Returns a fresh empty list when nothing is stored, so callers never get null; adding to that
	 * list does not change the entity.
	 */
	public List<PlayQualityRecordEntity> getQl() {
		if (qualityRecords == null) {
			return new ArrayList<>();
		}
		return qualityRecords;
	}

	public void setQl(List<PlayQualityRecordEntity> qualityRecords) {
		this.qualityRecords = qualityRecords;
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

    public String getStg() {
        return stg;
    }

    public void setStg(String stg) {
        this.stg = stg;
    }

    /**
     * A fixed type code that every instance reports through LogReportEntity.
     */
    @Override
    public int getLogType() {
        return 1002;
    }
}
