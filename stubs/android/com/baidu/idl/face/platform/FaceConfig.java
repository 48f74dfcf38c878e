// Stand-in for the Baidu face SDK's FaceConfig: a plain holder of the detection settings.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {
    private float blurnessValue;
    private float brightnessValue;
    private int cropHeight;
    private float notFaceValue;
    private int minFaceSize;
    private float scale = 1f;
    private float enlargeRatio;
    private int headPitchValue;
    private int headYawValue;
    private float occlusionValue;
    private float eyeClosedValue;
    private boolean openMask;
    private float maskValue;
    private int secType;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom;
    private boolean sound = true;
    private int cacheImageNum;

    public void setBlurnessValue(float v) { blurnessValue = v; }
    public float getBlurnessValue() { return blurnessValue; }
    public void setBrightnessValue(float v) { brightnessValue = v; }
    public float getBrightnessValue() { return brightnessValue; }
    public void setCropHeight(int v) { cropHeight = v; }
    public int getCropHeight() { return cropHeight; }
    public void setNotFaceValue(float v) { notFaceValue = v; }
    public float getNotFaceValue() { return notFaceValue; }
    public void setMinFaceSize(int v) { minFaceSize = v; }
    public int getMinFaceSize() { return minFaceSize; }
    public void setScale(float v) { scale = v; }
    public float getScale() { return scale; }
    public void setEnlargeRatio(float v) { enlargeRatio = v; }
    public float getEnlargeRatio() { return enlargeRatio; }
    public void setHeadPitchValue(int v) { headPitchValue = v; }
    public int getHeadPitchValue() { return headPitchValue; }
    public void setHeadYawValue(int v) { headYawValue = v; }
    public int getHeadYawValue() { return headYawValue; }
    public void setOcclusionValue(float v) { occlusionValue = v; }
    public float getOcclusionValue() { return occlusionValue; }
    public void setEyeClosedValue(float v) { eyeClosedValue = v; }
    public float getEyeClosedValue() { return eyeClosedValue; }
    public void setOpenMask(boolean v) { openMask = v; }
    public boolean isOpenMask() { return openMask; }
    public void setMaskValue(float v) { maskValue = v; }
    public float getMaskValue() { return maskValue; }
    public void setSecType(int v) { secType = v; }
    public int getSecType() { return secType; }
    public void setLivenessTypeList(List<LivenessTypeEnum> v) { livenessTypeList = v; }
    public List<LivenessTypeEnum> getLivenessTypeList() { return livenessTypeList; }
    public void setLivenessRandom(boolean v) { livenessRandom = v; }
    public boolean isLivenessRandom() { return livenessRandom; }
    public void setSound(boolean v) { sound = v; }
    public boolean isSound() { return sound; }
    public void setCacheImageNum(int v) { cacheImageNum = v; }
    public int getCacheImageNum() { return cacheImageNum; }
}
