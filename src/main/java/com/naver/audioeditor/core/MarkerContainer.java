/*
 * Keeps the markers of one timeline in a list sorted by end position, each held as MarkerDrawData
 * with an index and a FIRST, SPLIT or LAST type. Adding, merging, removing or loading markers
 * always ends in reindexMarkers, which renumbers them, resets their types and finds the selected
 * marker again from the markers' own flags. New positions are checked against totalDuration; with
 * its default of 0, every add fails. The shift methods move later markers in both time and screen
 * x without re-sorting.
 */
package com.naver.audioeditor.core;

import com.naver.audioeditor.data.MarkerDrawData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MarkerContainer {
    /**
     * Sorted by end position after add; the index and type of each entry match its place only
     * after reindexMarkers.
     */
    private List<MarkerDrawData> markers;
    /**
     * Counter set by synchronizeData and raised by each added marker that is not at totalDuration.
     */
    private int autoCount = 1;
    private int totalDuration = 0;
    /**
     * The marker whose selected flag is set, or null.
     */
    private MarkerDrawData selectedMarker;

    public MarkerContainer() {
        this.markers = new ArrayList<>();
    }

    public void release() {
        markers.clear();
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    /**
     * Keeps the given order; index and type are then assigned from each marker's place in the
     * list.
     */
    public void synchronizeData(List<MarkerData> markerList, int autoCount) {
        markers.clear();
        for (MarkerData data : markerList) {
            markers.add(new MarkerDrawData(data));
        }
        this.autoCount = autoCount;
        reindexMarkers();
    }

    public int getAutoCountValue() {
        return autoCount;
    }

    /**
     * A new list holding the same MarkerDrawData objects: edits to an entry show up in the
     * container, but changes to the list do not.
     */
    public List<MarkerDrawData> getMarkerDrawData() {
        return new ArrayList<>(markers);
    }

    /**
     * Each entry is copied through the MarkerData copy constructor, so callers get new objects.
     */
    public List<MarkerData> getMarkerData() {
        List<MarkerData> markerDataList = new ArrayList<>();
        for (MarkerDrawData drawData : markers) {
            markerDataList.add(new MarkerData(drawData));
        }
        return markerDataList;
    }

    public int getPreviousEndPosition(int index) {
        // After reindexMarkers a lone marker has type LAST, not FIRST, so size 1 is checked too;
        // otherwise index 0 would read index -1.
        return (markers.get(index).getType() == MarkerDrawData.Type.FIRST || markers.size() == 1)
                ? 0
                : markers.get(index - 1).getEndPosition();
    }

    public float getPreviousEndPositionX(int index) {
        return (markers.get(index).getType() == MarkerDrawData.Type.FIRST || markers.size() == 1)
                ? 0f
                : markers.get(index - 1).getEndPositionX();
    }

    public int getNextEndPosition(int index) {
        // A LAST marker returns its own end, so callers always get a bound.
        return (markers.get(index).getType() == MarkerDrawData.Type.LAST)
                ? markers.get(index).getEndPosition()
                : markers.get(index + 1).getEndPosition();
    }

    public float getNextEndPositionX(int index) {
        return (markers.get(index).getType() == MarkerDrawData.Type.LAST)
                ? markers.get(index).getEndPositionX()
                : markers.get(index + 1).getEndPositionX();
    }

    public int getSize() {
        return markers.size();
    }

    public boolean hasSameName(String inputString) {
        for (MarkerDrawData markerInfoData : markers) {
            // Exact, case-sensitive match.
            if (inputString.equals(markerInfoData.getMarkerName())) {
                return true;
            }
        }
        return false;
    }
    /* *******************************************************
     * Annotated Methods
     * ******************************************************** */

    /**
     * 새로운 마커 삽입 삽입된 좌표를 기준으로 정렬 후 인덱스 재할당 마커type 재 지정
     * 
     * @param markerName 화면 표시할 마커명
     * @param endPosition 마커좌표 - 삽입에 대한 구간정보와 연산을 처리할 기준정보
     * @return 성공여부
     */
    public boolean add(String markerName, int endPosition, float endX, boolean animation) {
        // A refused position leaves the list and autoCount unchanged.
        boolean isPossible = isPositionAvailable(endPosition);
        if (isPossible) {
            appendSplitMarker(markerName, endPosition, endX, animation);
            // The new marker was appended at the end, so sorting moves it into place before types
            // are reassigned.
            Collections.sort(markers, endPositionComparator);
            reindexMarkers();
        }
        return isPossible;
    }

    private void appendSplitMarker(String markerName, int endPosition, float endPositionX, boolean animation) {
        // Example with totalDuration 10000: adding at 10000 keeps autoCount, while adding at 4000
        // raises it by one.
        if (endPosition != totalDuration) {
            autoCount++;
        }

        MarkerDrawData markerInfoData = new MarkerDrawData();
        markerInfoData.setEndData(endPosition, endPositionX);
        markerInfoData.setMarkerName(markerName);
        markerInfoData.setType(MarkerDrawData.Type.SPLIT);

        if (animation) {
            markerInfoData.setAction(MarkerDrawData.Action.FLASH);
        } else {
            markerInfoData.setAction(null);
        }

        markers.add(markerInfoData);
    }

    /**
     * 구간 마커의 오버랩이 발생하지 않도록 중심좌표를 지킨다. 보호구간은 전후 50ms 좌표가 중심에 닿는지, 오버되는지 여부로 판별
     * 
     * @param endPosition 중심좌표
     * @return 성공여부
     */
    private boolean isPositionAvailable(long endPosition) {
        if (endPosition <= 0) {
            return false;
        }
        boolean result = true;
        int count = markers.size();
        // Example with totalDuration 10000: 30 and 9960 are too close to an edge and fail, while
        // 10000 passes only into an empty list.
        if (endPosition - 50 < 0 || endPosition + 50 > totalDuration) {
            if (count == 0 && endPosition == totalDuration) {
                return true;
            }
            return false;
        }
        if (count == 0) {
            return true;
        }
        for (int i = 0; i < count; i++) {
            long posData = markers.get(i).getEndPosition();
            // Inclusive on both sides: with a marker at 5000, both 4950 and 5050 are refused,
            // while 4949 and 5051 pass.
            if (posData - 50 <= endPosition && posData + 50 >= endPosition) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * 인덱스를 재할당 하고 markerType을 리셋하고 다시 정해 주입한다. 삽입과 삭제, 병합에 따라 type이 바뀌므로 재갱신은 불가피하다.
     */
    private void reindexMarkers() {
        // selectedMarker is rebuilt from the flags, so a flagged marker that has left the list no
        // longer counts.
        selectedMarker = null;
        int count = markers.size();
        for (int i = 0; i < count; i++) {
            MarkerDrawData markerInfoData = markers.get(i);
            markerInfoData.setIndex(i);
            markerInfoData.setType(MarkerDrawData.Type.SPLIT);
            if (markerInfoData.isSelected()) {
                selectedMarker = markerInfoData;
            }
            if (i == 0) {
                markerInfoData.setType(MarkerDrawData.Type.FIRST);
            }
        }
        // Set after the loop, so that with one marker LAST replaces FIRST.
        if (markers.size() >= 1) {
            markers.get(markers.size() - 1).setType(MarkerDrawData.Type.LAST);
        }
    }

    private Comparator<MarkerDrawData> endPositionComparator = new Comparator<MarkerDrawData>() {
        @Override
        public int compare(MarkerDrawData lhs, MarkerDrawData rhs) {
            long lPos = lhs.getEndPosition();
            long rPos = rhs.getEndPosition();
            // Long.compare gives the order without the overflow a subtraction could hit.
            return Long.compare(lPos, rPos);
        }
    };

    public void setMoving(int markerIndex, boolean isMoving) {
        MarkerDrawData markerData = markers.get(markerIndex);
        markerData.setMoving(isMoving);
        if (isMoving) {
            // MOVE is shown while the marker is dragged, and resetAction runs when the drag ends.
            markerData.setAction(MarkerDrawData.Action.MOVE);
        } else {
            markerData.resetAction();
        }
    }

    public void updateEndData(int markerIndex, int position, float x) {
        // Only this marker changes; no sorting or reindexing follows.
        markers.get(markerIndex).setEndData(position, x);
    }

    /**
     * 마커 머지 : 선택한 마커를 목록에서 제거하고 선택을 해제한 뒤 인덱스를 다시 할당한다.
     */
    public void merge(MarkerDrawData markAtHand) {
        // Removes by stored index, not by identity; an index past the end removes nothing.
        if (markers.size() > markAtHand.getIndex()) {
            markers.remove(markAtHand.getIndex());
        }
        if (markAtHand.isSelected()) {
            // selectMarker(-1) clears only the reference, not any marker's selected flag.
            selectMarker(-1);
        }
        reindexMarkers();
    }

    public void remove(MarkerDrawData removeAt) {
        if (removeAt.isSelected()) {
            selectMarker(-1);
        }
        int i = removeAt.getIndex();
        int dp = 0;
        float dx = 0.0f;
        // The last marker is dropped without shifting the others.
        if (i == markers.size() - 1) {
            markers.remove(removeAt);
            reindexMarkers();
            return;
        }
        if (i == 0) {
            dp = (removeAt.getEndPosition());
            dx = (removeAt.getEndPositionX());
        } else {
            // dp is the length of the segment ending at the removed marker. Example: with markers
            // at 2000, 5000 and 9000, removing 5000 gives dp 3000 and moves 9000 to 6000.
            dp = (removeAt.getEndPosition() - markers.get(i - 1).getEndPosition());
            dx = (removeAt.getEndPositionX() - markers.get(i - 1).getEndPositionX());
        }
        List<MarkerDrawData> resultList = new ArrayList<>(markers.subList(0, i));
        for (int j = i + 1; j < markers.size(); j++) {
            MarkerDrawData afterData = markers.get(j);
            afterData.setEndData(afterData.getEndPosition() - dp, afterData.getEndPositionX() - dx);
            resultList.add(afterData);
        }
        markers = resultList;
        reindexMarkers();
    }

    public void selectMarker(int markerIndex) {
        // Toggle: picking the selected marker again deselects it, and picking another clears the
        // old flag first; -1 clears the reference only.
        if (markerIndex == -1) {
            selectedMarker = null;
            return;
        }
        if (selectedMarker != null) {
            int selectedIndex = selectedMarker.getIndex();
            markers.get(selectedIndex).setSelected(false);
            if (selectedIndex == markerIndex) {
                selectedMarker = null;
                return;
            }
        }
        markers.get(markerIndex).setSelected(true);
        selectedMarker = markers.get(markerIndex);
    }

    public MarkerDrawData getSelectedMarker() {
        return selectedMarker;
    }

    public MarkerDrawData getTouchedMarkerData(float touchedX, float touchedY) {
        // Scans from the end, so where touch areas overlap the later marker wins; returns null
        // when no area contains the point.
        int i = markers.size() - 1;
        MarkerDrawData closetMarkerData = null;
        for (; i >= 0; i--) {
            if (markers.get(i).isInArea(touchedX, touchedY)) {
                closetMarkerData = markers.get(i);
                break;
            }
        }
        return closetMarkerData;
    }

    public void changeMarkerPosition(int offsetIndex, int offset, float offsetX, float startOffsetX) {
        List<MarkerDrawData> resultList = new ArrayList<>();

        for (int i = 0; i < markers.size(); i++) {
            MarkerDrawData markerInfoData = markers.get(i);
            // Example: with offsetIndex 3000 and offset 5000, markers past 3000, and the LAST one,
            // move by +2000, while x moves by startOffsetX - offsetX.
            if (markerInfoData.getType() == MarkerDrawData.Type.LAST || markerInfoData.getEndPosition() > offsetIndex) {
                int changedOffset = (markerInfoData.getEndPosition() + (offset - offsetIndex));
                float changedOffsetX = markerInfoData.getEndPositionX() + (startOffsetX - offsetX);
                markerInfoData.setEndData(changedOffset, changedOffsetX);
            }
            resultList.add(markerInfoData);
        }
        markers = resultList;
    }

    public void changeMarkerPosition(int index, int offset, float offsetX) {
        List<MarkerDrawData> resultList = new ArrayList<>();

        for (int i = 0; i < markers.size(); i++) {
            MarkerDrawData markerInfoData = markers.get(i);
            // Markers at and after index all move back by the same offset and offsetX, so their
            // order is kept without sorting.
            if (i >= index) {
                int changedOffset = markerInfoData.getEndPosition() - offset;
                float changedOffsetX = markerInfoData.getEndPositionX() - offsetX;
                markerInfoData.setEndData(changedOffset, changedOffsetX);
            }
            resultList.add(markerInfoData);
        }
        markers = resultList;
    }
}
