// Stand-in for the Baidu face SDK's detection status codes (only those the app checks).
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
