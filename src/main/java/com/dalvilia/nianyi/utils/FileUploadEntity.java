package com.dalvilia.nianyi.utils;

/**
 * A file to upload: the name it is sent under, its path on the device and its MIME type.
 */
public class FileUploadEntity {
    private String fileName;
    private String filePath;
    private String mimeType;

    public FileUploadEntity(String fileName, String filePath, String mimeType) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.mimeType = mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMimeType() {
        return mimeType;
    }
}
