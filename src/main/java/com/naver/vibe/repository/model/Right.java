/*
 * Playback right data read from XML by Simple XML, where every element is optional, and made
 * parcelable through Parceler. A missing element keeps the field's default: false, 0 or null,
 * except restCount, which starts at -1. The class is read-only apart from setUsageCount and the
 * deprecated setQuantityUnlimited.
 */
package com.naver.vibe.repository.model;

import org.parceler.Parcel;
import org.simpleframework.xml.Element;

@Parcel
public class Right {

    @Element(name = "rightId", required = false)
    String rightId;

    @Element(name = "rightName", required = false)
    String rightName;

    @Element(name = "isQuantityUnlimited", required = false)
    boolean isQuantityUnlimited;

    @Element(name = "isLimited", required = false)
    boolean isLimited;

    //남은 잔여 재생 가능 횟수
    @Element(name = "usageCount", required = false)
    int usageCount;

    // 재생 선택권의 선전 사용 잔여 횟수
    @Element(name = "restCount", required = false)
    int restCount = -1;

    @Element(name = "possibleStartDate", required = false)
    String possibleStartDate;

    @Element(name = "possibleEndDate", required = false)
    String possibleEndDate;

    public String getRightId() {
        return rightId;
    }

    public String getRightName() {
        return rightName;
    }

    public boolean isQuantityUnlimited() {
        return isQuantityUnlimited;
    }

    public boolean isLimited() {
        return isLimited;
    }

    public int getUsageCount() {
        return usageCount;
    }

    /**
     * The only non-deprecated way to change a count after parsing.
     */
    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }

    public int getRestCount() {
        return restCount;
    }

    public String getPossibleStartDate() {
        return possibleStartDate;
    }

    public String getPossibleEndDate() {
        return possibleEndDate;
    }

    /**
     * Deprecated, but still overwrites the flag that isQuantityUnlimited returns.
     */
    @Deprecated
    public void setQuantityUnlimited(boolean quantityUnlimited) {
        isQuantityUnlimited = quantityUnlimited;
    }

    /**
     * Lists all eight fields, with the string fields in single quotes; a null string prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "Right{" +
                "rightId='" + rightId + '\'' +
                ", rightName='" + rightName + '\'' +
                ", isQuantityUnlimited=" + isQuantityUnlimited +
                ", isLimited=" + isLimited +
                ", usageCount=" + usageCount +
                ", restCount=" + restCount +
                ", possibleStartDate='" + possibleStartDate + '\'' +
                ", possibleEndDate='" + possibleEndDate + '\'' +
                '}';
    }
}
