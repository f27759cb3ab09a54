/*
 * Plain marker record of index, end position, name and a flag for an edited name, with index -1
 * until it is assigned; MarkerContainer builds new copies of these from its MarkerDrawData
 * entries.
 */
package com.naver.audioeditor.core;

public class MarkerData {

    private int index;

    private int endPosition;

    private String markerName;

    private boolean nameModified;

    public MarkerData() {
        this.index = -1;
    }


    /**
     * Field-by-field copy that accepts any subtype, such as MarkerDrawData.
     */
    public MarkerData(MarkerData markerData) {
        this.index = markerData.index;
        this.endPosition = markerData.endPosition;
        this.markerName = markerData.markerName;
        this.nameModified = markerData.nameModified;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Protected, so outside this package only subclasses can move a marker.
     */
    protected void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public String getMarkerName() {
        return markerName;
    }

    public void setMarkerName(String markerName) {
        this.markerName = markerName;
    }

    public boolean isNameModified() {
        return nameModified;
    }

    public void setNameModified(boolean nameModified) {
        this.nameModified = nameModified;
    }
}
