// Stand-in for the Baidu face SDK's captured image: its Base64 text.
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }
}
