// Stand-in for the Aliyun OSS Android SDK (not served by any registry here), written from the app's callers;
// which file to upload, and to which bucket and object key.
package com.alibaba.sdk.android.oss.model;

public class PutObjectRequest {
    private final String bucketName, objectKey, uploadFilePath;

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public String getBucketName() { return bucketName; }
    public String getObjectKey() { return objectKey; }
    public String getUploadFilePath() { return uploadFilePath; }
}
