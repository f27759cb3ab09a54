/*
 * Describes one project folder. It builds the paths of the sound and data files inside it and
 * keeps settings: zoom level, position, auto count and whether BGM is on.
 */
package com.naver.audioeditor.data;

public class ProjectData {

    private String projectFolderPath;

    private String projectName;

    /**
     * Starts at -1 until setZoomLevel is called.
     */
    private int zoomLevel = -1;
    private int toPosition;
    private int autoCount;
    private boolean bgmOn = true;

    public ProjectData(String projectFolderPath) {
        this.projectFolderPath = projectFolderPath;
        // The name keeps the slash in front: "/a/b/proj" gives "/proj". A path with no "/" makes
        // lastIndexOf return -1, and substring(-1) throws.
        this.projectName = projectFolderPath.substring(projectFolderPath.lastIndexOf("/"));
    }

    public String getProjectFolderPath() {
        return projectFolderPath;
    }

    public String getSoundFilePath() {
        return projectFolderPath + "/sound.wav";
    }

    public String getDataFilePath() {
        return projectFolderPath + "/data.json";
    }

    public String getProjectName() {
        return projectName;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel( int zoomLevel ) {
        this.zoomLevel = zoomLevel;
    }

    public int getToPosition() {
        return toPosition;
    }

    public void setToPosition( int toPosition ) {
        this.toPosition = toPosition;
    }

    public int getAutoCount() {
        return autoCount;
    }

    /**
     * Stores the given value as it is, with no check or increment.
     */
    public void setAutoCount( int nextCount ) {
        this.autoCount = nextCount;
    }

    public boolean isBgmOn() {
        return bgmOn;
    }

    public void setBgmOn() {
        this.bgmOn = true;
    }

    public void setBgmOff() {
        this.bgmOn = false;
    }
}
