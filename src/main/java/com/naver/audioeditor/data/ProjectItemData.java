/*
 * List item for a project folder. Name, extension and modified time come from the folder itself,
 * not from the FileData passed to the parent.
 */
package com.naver.audioeditor.data;

import java.io.File;

public class ProjectItemData extends ValidItemData {

    final String projectFolderPath;
    final long lastModifiedTime;
    final String name;
    final String extension;

    public ProjectItemData(FileData fileData, String projectFolderPath) {
        super(fileData);

        this.projectFolderPath = projectFolderPath;

        File file = new File(projectFolderPath);
        // File.lastModified returns 0 if the folder doesn't exist.
        this.lastModifiedTime = file.lastModified();

        String folderName = file.getName();
        // Splits at the last dot: "demo.x" gives name "demo" and extension "x". A folder name with
        // no dot makes substring(0, -1) throw.
        this.name = folderName.substring(0, folderName.lastIndexOf("."));
        this.extension = folderName.substring(folderName.lastIndexOf(".") + 1);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public String getProjectFolderPath() {
        return projectFolderPath;
    }
}
