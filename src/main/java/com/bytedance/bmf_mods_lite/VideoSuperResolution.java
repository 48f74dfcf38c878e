/*
 * Wraps a native super-resolution engine behind SuperResolutionLiteApi. An Init call creates a
 * native instance and keeps its handle in mNativePtr. The Process methods pass GL textures, OES
 * textures or bitmaps to that instance and return the result texture id or a new bitmap. Init
 * checks the caller's alg type and remaps it, then stores algType, backend and scaleType, which
 * the process methods later use to choose a native entry point. One Init variant can download and
 * unzip a model and report the outcome through a callback, which compares the handle under this
 * object's lock so that a Free or re-Init in the meantime makes it report failure instead. Calls
 * go Init, then processing, then Free, and all of them need SoLoader to report the native library
 * as initialized.
 */
package com.bytedance.bmf_mods_lite;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.bmf_mods_lite.common.FileUtils;
import com.bytedance.bmf_mods_lite.common.Logger;
import com.bytedance.bmf_mods_lite.common.SoLoader;
import com.bytedance.bmf_mods_lite.downloader.IDownloader;
import com.bytedance.bmf_mods_lite.downloader.custom.CustomDownloader;
import com.bytedance.bmf_mods_lite_api.SuperResolutionLiteApi;
import com.bytedance.bmf_mods_lite_api.bean.MultiScaleParams;
import com.bytedance.bmf_mods_lite_api.bean.OesParams;
import com.bytedance.bmf_mods_lite_api.bean.RoiParams;
import com.bytedance.bmf_mods_lite_api.bean.SRConfig;
import com.bytedance.bmf_mods_lite_api.bean.SharpLevelParams;
import com.bytedance.bmf_mods_lite_api.callback.SRInitCallback;
import com.bytedance.bmf_mods_lite_api.exception.BmfException;

import java.io.File;

public class VideoSuperResolution implements SuperResolutionLiteApi {
    /**
     * Internal alg type after Init's remapping. For example, caller type 11 is stored as 8. The
     * process methods branch on this value rather than on the caller's number.
     */
    private int algType;
    private int backend;
    private int scaleType;
    /**
     * Native handle, where 0 means not created or already freed. It is volatile so that a write on
     * one thread, such as Free zeroing it, is seen by threads that later compare or use it.
     */
    private volatile long mNativePtr;

    /**
     * Created on first use by the callback-based Init when the model is not local, then reused by
     * later calls on the same instance.
     */
    private IDownloader mDownloader;
    /**
     * A single builder shared by every download of this instance. After a download finishes, the
     * callback reads it as the path of the downloaded archive to unzip.
     */
    private final StringBuilder modelPathBuilder;

    /**
     * Sets no context on SoLoader, unlike the other constructor. The download path later reads the
     * app context back from SoLoader.
     */
    public VideoSuperResolution() {
        algType = 0;
        backend = 0;
        scaleType = 0;
        mNativePtr = 0;
        mDownloader = null;
        modelPathBuilder = new StringBuilder();
        Logger.i("bmf_mods_lite", "New VideoSuperResolution");
    }
    /**
     * Passes the context to the SoLoader singleton, where the unzip step in the callback Init
     * reads it back through getAppContext.
     */
    public VideoSuperResolution(Context context) {
        algType = 0;
        backend = 0;
        scaleType = 0;
        mNativePtr = 0;
        mDownloader = null;
        modelPathBuilder = new StringBuilder();
        Logger.i("bmf_mods_lite", "New VideoSuperResolution with context");
        SoLoader.getInstance().setContext(context);
    }

    @Override
    public int Init(int alg_type, int backend, int scale_type, int pool_size, String libpath, String licenseModuleName, String programCacheDir,  int max_width,  int max_height){
        // Delegates to the full variant with scene 0.
        return Init(alg_type, backend, scale_type, pool_size, libpath, licenseModuleName, programCacheDir, max_width, max_height, 0);
    }

    @Override
    public int Init(int alg_type, int backend, int scale_type, int pool_size, String libpath, String licenseModuleName, String programCacheDir,  int max_width,  int max_height, int scene){
        // Returns -1 until the native library is loaded. Nothing is created in that case.
        if(!SoLoader.getInstance().isSoInitialized()) {
            return -1;
        }

        // Only alg_type and backend are range-checked, to 0..20 and 0..4. scale_type, pool_size
        // and the maximum sizes go to native code unchecked.
        if ((alg_type < 0 || alg_type > 20)
                || (backend < 0 || backend > 4)
                ) {
            Logger.e("bmf_mods_lite", "[VideoSuperResolution] alg_type or backend is not support. " +
                    "check input param  alg_type:" + alg_type + " backend:" + backend + " scale_type:" + scale_type
                    + " pool_size:" + pool_size + " libpath:" + libpath + " licenseModuleName:" + licenseModuleName + " programCacheDir:" + programCacheDir
                    + " max_width:" + max_width + " max_height:" + max_height);
            return -1;
        }
        // alg types 9 and 10 are rejected, higher ones map to internal types three lower
        if (alg_type >= 9) {
            if (alg_type <= 10) {
                Logger.i("bmf VideoSuperResolution", "alg_type " + alg_type + " not supported");
                return -1;
            }
            // Example: caller 14 becomes internal 11 and caller 20 becomes 17. Caller values 0 to
            // 8 pass through unchanged.
            alg_type -= 3;
        }

        // A zero handle from native create means failure, and in that case the stored fields keep
        // their previous values.
        mNativePtr = nativeCreateSuperResolution();
        if (mNativePtr == 0) {
            return -1;
        }

        this.algType = alg_type;
        this.scaleType = scale_type;
        this.backend = backend;

        // Null strings become empty strings before the native call. The native result is returned
        // as is, and the callback variant treats 0 from the same family of native inits as
        // success.
        return nativeInitSuperResolution(mNativePtr, alg_type, backend, scale_type, pool_size, max_width, max_height,
                libpath == null ? "" : libpath,
                licenseModuleName == null ? "" : licenseModuleName,
                programCacheDir == null ? "" : programCacheDir, scene);
    }

    @Override
    public int Init(int alg_type, int backend, int scale_type, int pool_size, String libpath, String licenseModuleName, String programCacheDir, int max_width, int max_height, SRConfig config, SRInitCallback callback) {
        if (!SoLoader.getInstance().isSoInitialized()) {
            return -1;
        }
        int liteAlgType;
        if (alg_type == 13
                || alg_type == 16
                || alg_type == 18
                || alg_type == 21
        ) {
            // These three objects are all required because the download path reads the param map
            // and reports through the callback.
            if (config == null || callback == null || config.getParamMap() == null) {
                return -100020;
            }
            // these alg types map to internal types three lower
            liteAlgType = alg_type - 3;
        } else {
            return Init(alg_type, backend, scale_type, pool_size, libpath, licenseModuleName, programCacheDir, max_width, max_height);
        }

        mNativePtr = nativeCreateSuperResolution();
        if (mNativePtr == 0) {
            return -1;
        }

        this.algType = liteAlgType;
        this.backend = backend;
        this.scaleType = scale_type;

        // Only backend 3 is accepted on this path. The GL runtime is initialized with the
        // just-stored fields before any model is loaded, and any other backend returns -100020.
        if (backend == 3) {
            nativeInitGlRuntime(mNativePtr, algType, backend, scaleType, pool_size, max_width, max_height);
        } else {
            return -100020;
        }

        // With a local model, native init runs synchronously with an empty model path and the
        // callback is not invoked.
        if (config.getModelSource() == SRConfig.MODEL_SOURCE_LOCAL) {
            return nativeInitSuperResolutionWithSharpness(mNativePtr, liteAlgType, backend, scale_type, pool_size, max_width, max_height,
                    libpath == null ? "" : libpath,
                    licenseModuleName == null ? "" : licenseModuleName,
                    programCacheDir == null ? "" : programCacheDir,
                    config.getSharpLevels(),
                    config.getModelSource(),
                    "");
        } else {
            // When no downloader has been set, the download source constant named in the check is
            // rejected, and any other non-local source gets a CustomDownloader.
            if (mDownloader == null) {
                if (config.getModelSource() == SRConfig.MODEL_SOURCE_DAVINCI_DOWNLOAD) {
                    return -100020;
                } else {
                    mDownloader = new CustomDownloader();
                }
            }
            String bizId;
            String modelName = config.getModelName();
            // Internal types 15 and 18 (caller 18 and 21) need a caller-supplied model name, which
            // also serves as bizId. Internal 10 and 13 use the fixed model name and bizId below.
            if (this.algType == 15
                    || this.algType == 18) {
                if (TextUtils.isEmpty(modelName)) {
                    return -100020;
                }
                bizId = modelName;
            } else {
                modelName = "srhpv4_4sharp";
                bizId = "srhpv4";
            }
            // The directory name is derived from the model name, so "abc" gives "abc_dir". The
            // same name is used as the download key and as the unzip target directory.
            String modelDirName = modelName + "_dir";
            // The handle is captured so that the callback can tell whether Free or another Init
            // replaced mNativePtr before the download ended.
            final long initPtr = mNativePtr;
            mDownloader.download(modelName, modelDirName, bizId, "11.0.0", modelPathBuilder, config.getParamMap(), errorCode -> {
                // This locks the enclosing instance, the same lock Free takes, so the handle
                // cannot be released while the callback is running a native init.
                synchronized (this) {
                // A stale handle reports -100010 and skips all native work.
                if (mNativePtr != initPtr) {
                    callback.onInitResult(-100010, 0);
                    return;
                }
                // On download failure with fallback allowed, native init runs with one sharp level
                // and no model path, and success is reported as (0, 1). Without fallback, the
                // error is shifted down by 1100000, so errorCode 3 becomes -1099997.
                if (errorCode != 0) {
                    if (config.isAllowFallback()) {
                        if (nativeInitSuperResolutionWithSharpness(initPtr, liteAlgType, backend, scale_type, pool_size, max_width, max_height,
                                libpath == null ? "" : libpath,
                                licenseModuleName == null ? "" : licenseModuleName,
                                programCacheDir == null ? "" : programCacheDir,
                                1,
                                config.getModelSource(),
                                "") == 0) {
                            callback.onInitResult(0, 1);
                        } else {
                            callback.onInitResult(-100030, 0);
                        }
                    } else {
                        callback.onInitResult(errorCode - 1100000, 0);
                    }
                    return;
                }
                // The archive path comes from the builder filled during the download, and it is
                // unpacked into the app's model download directory under modelDirName.
                File absoluteModelFile = new File(modelPathBuilder.toString());
                File modelFile = FileUtils.getModelDownloadDir(SoLoader.getInstance().getAppContext(), modelDirName);
                boolean unzipSuccess = FileUtils.unzipFileWithConfig(absoluteModelFile, modelFile);
                // Same fallback as a download failure, but without fallback the fixed code -100050
                // is reported.
                if (!unzipSuccess) {
                    if (config.isAllowFallback()) {
                        if (nativeInitSuperResolutionWithSharpness(initPtr, liteAlgType, backend, scale_type, pool_size, max_width, max_height,
                                libpath == null ? "" : libpath,
                                licenseModuleName == null ? "" : licenseModuleName,
                                programCacheDir == null ? "" : programCacheDir,
                                1,
                                config.getModelSource(),
                                "") == 0) {
                            callback.onInitResult(0, 1);
                        } else {
                            callback.onInitResult(-100030, 0);
                        }
                    } else {
                        callback.onInitResult(-100050, 0);
                    }
                    return;
                }
                // Success loads the unzipped directory with the configured sharp levels, and that
                // count is reported to the callback.
                if (nativeInitSuperResolutionWithSharpness(initPtr, liteAlgType, backend, scale_type, pool_size, max_width, max_height,
                        libpath == null ? "" : libpath,
                        licenseModuleName == null ? "" : licenseModuleName,
                        programCacheDir == null ? "" : programCacheDir,
                        config.getSharpLevels(),
                        config.getModelSource(),
                        modelFile.getAbsolutePath()) == 0) {
                    callback.onInitResult(0, config.getSharpLevels());
                } else {
                    callback.onInitResult(-100030, 0);
                }
                }
            });
        }
        // Returned while the download is still pending; the real outcome arrives only through the
        // callback.
        return 200010;
    }

    public int ProcessTexture(int textureId, int width, int height) {
        // Convenience form with a zeroed ROI.
        return ProcessTexture(textureId, width, height,0, 0, 0, 0, 0, 0);
    }

    @Deprecated
    public int ProcessTexture(int textureId, int width, int height, int roiWStart, int roiHStart, int roiW, int roiH, int roiMode, long roiBackground){
        if(!SoLoader.getInstance().isSoInitialized()) {
            return -1;
        }

        if(mNativePtr == 0) return -1;

        int ret = nativeSuperResolutionProcess(mNativePtr, textureId, width, height, roiWStart, roiHStart, roiW, roiH, roiMode, roiBackground);
        if (ret == 0) {
            return nativeSuperResolutionGetResultTexture(mNativePtr);
        }
        return -1;
    }

    @Override
    public int ProcessTexture(int textureId, int width, int height, RoiParams roiParams,
                              MultiScaleParams multiScaleParams, SharpLevelParams sharpLevelParams) {
        if (!SoLoader.getInstance().isSoInitialized()) {
            return -100010;
        }
        if (mNativePtr == 0) return -100010;
        int ret;
        // Sharpness types (caller 13, 14, 16, 18, 19, 20, 21 after remapping). Internal 10, 13 and
        // 18 require sharpLevelParams, and the others fall back to SHARP_LEVEL_DEFAULT when it is
        // null.
        if (algType == 10 || algType == 11 || algType == 13 || algType == 15
                || algType == 16 || algType == 17 || algType == 18) {
            if ((algType == 10 || algType == 13 || algType == 18) && sharpLevelParams == null) {
                return -100020;
            }
            ret = nativeSuperResolutionProcessWithSharpness(mNativePtr, textureId, width, height,
                    sharpLevelParams == null ? SRConfig.SHARP_LEVEL_DEFAULT : sharpLevelParams.sharpLevel);
        } else if (algType >= 0 && algType <= 2
                && backend == 2) {
            if (roiParams != null) {
                ret = nativeSuperResolutionProcess(mNativePtr, textureId, width, height, roiParams.roiWStart,
                        roiParams.roiHStart, roiParams.roiW, roiParams.roiH, roiParams.roiMode, roiParams.roiBackground);
            } else {
                ret = nativeSuperResolutionProcess(mNativePtr, textureId, width, height, 0, 0, 0, 0, 0, 0);
            }
        } else if (algType >= 4 && algType <= 5) {
            if (multiScaleParams != null) {
                if (roiParams != null) {
                    ret = nativeSuperResolutionProcessMultiScale(mNativePtr, textureId, width, height, roiParams.roiWStart,
                            roiParams.roiHStart, roiParams.roiW, roiParams.roiH,
                            roiParams.roiMode, roiParams.roiBackground, 0, multiScaleParams.scale);
                } else {
                    ret = nativeSuperResolutionProcessMultiScale(mNativePtr, textureId, width, height, 0, 0, 0, 0, 0, 0, 0, multiScaleParams.scale);
                }
            } else {
                ret = nativeSuperResolutionProcess(mNativePtr, textureId, width, height, 0, 0, 0, 0, 0, 0);
            }
        } else {
            ret = nativeSuperResolutionProcess(mNativePtr, textureId, width, height, 0, 0, 0, 0, 0, 0);
        }
        if (ret == 0) {
            ret = nativeSuperResolutionGetResultTexture(mNativePtr);
        }
        return ret;
    }

    public int ProcessOesTexture(int textureId, int width, int height, float[] matrix) {
        // Convenience form with a zeroed ROI.
        return ProcessOesTexture(textureId, width, height, matrix,0, 0, 0, 0, 0, 0);
    }

    @Deprecated
    public int ProcessOesTexture(int textureId, int width, int height, float[] matrix, int roiWStart, int roiHStart, int roiW, int roiH, int roiMode, long roiBackground){
        if(!SoLoader.getInstance().isSoInitialized()) {
            return -1;
        }

        if(mNativePtr == 0) return -1;

        int ret = nativeSuperResolutionOesProcess(mNativePtr, textureId, matrix, width, height, roiWStart, roiHStart, roiW, roiH, roiMode, roiBackground);
        if (ret == 0) {
            return nativeSuperResolutionGetResultTexture(mNativePtr);
        }
        return -1;
    }

    @Deprecated
    public int ProcessOesTexture(int textureId, int width, int height, float[] cm, float[] co, float[] matrix, boolean isYuv){
        if(!SoLoader.getInstance().isSoInitialized()) {
            return -1;
        }

        if(mNativePtr == 0) return -1;

        int ret = nativeSuperResolutionOesYuvProcessWithSharpness(mNativePtr, textureId, width, height,
                cm, co, matrix, isYuv, 0, 0, 0, 0, 0, SRConfig.SHARP_LEVEL_DEFAULT);
        if (ret == 0) {
            return nativeSuperResolutionGetResultTexture(mNativePtr);
        }
        return -1;
    }

    @Override
    public int ProcessOesTexture(int textureId, int width, int height, float[] matrix,
                                 RoiParams roiParams, MultiScaleParams multiScaleParams, SharpLevelParams sharpLevelParams, OesParams oesParams) {
        if (!SoLoader.getInstance().isSoInitialized()) {
            return -1;
        }
        if (mNativePtr == 0) return -1;

        int ret;
        // Internal 10 is the only type sent to the OES sharpness call, and it requires
        // sharpLevelParams.
        if (algType == 10) {
            if (sharpLevelParams == null) {
                return -100020;
            }
            ret = nativeSuperResolutionOesProcessWithSharpness(mNativePtr, textureId, matrix, width, height,
                    sharpLevelParams.sharpLevel);
        } else if (algType >= 0 && algType <= 2
                && backend == 2) {
            if (roiParams != null) {
                ret = nativeSuperResolutionOesProcess(mNativePtr, textureId, matrix, width, height,
                        roiParams.roiWStart, roiParams.roiHStart, roiParams.roiW, roiParams.roiH,
                        roiParams.roiMode, roiParams.roiBackground);
            } else {
                ret = nativeSuperResolutionOesProcess(mNativePtr, textureId, matrix, width,
                        height, 0, 0, 0, 0, 0, 0);
            }
        } else if (algType >= 4 && algType <= 5) {
            if (multiScaleParams != null) {
                if (roiParams != null) {
                    ret = nativeSuperResolutionOesProcessMultiScale(mNativePtr, textureId, matrix, width,
                            height, roiParams.roiWStart, roiParams.roiHStart, roiParams.roiW, roiParams.roiH,
                            roiParams.roiMode, roiParams.roiBackground, 0, multiScaleParams.scale);
                } else {
                    ret = nativeSuperResolutionOesProcessMultiScale(mNativePtr, textureId, matrix, width, height, 0, 0, 0, 0, 0, 0, 0, multiScaleParams.scale);
                }
            } else {
                ret = nativeSuperResolutionOesProcess(mNativePtr, textureId, matrix, width, height, 0, 0, 0, 0, 0, 0);
            }
        } else if (algType == 9 || algType == 11) {
            if (oesParams == null) {
                return -100020;
            }
            ret = nativeSuperResolutionOesYuvProcessWithSharpness(mNativePtr, textureId, width, height,
                    oesParams.cm, oesParams.co, matrix, oesParams.isYuv, 0, 0, 0, 0, 0, SRConfig.SHARP_LEVEL_DEFAULT);
        } else if (algType == 12) {
            // Internal 12 requires both ROI and OES params. roiMode is forced to 1 regardless of
            // roiParams.roiMode.
            if (roiParams != null && oesParams != null) {
                ret = nativeSuperResolutionOesYuvProcessWithSharpness(mNativePtr, textureId, width, height,
                        oesParams.cm, oesParams.co, matrix, oesParams.isYuv,
                        roiParams.roiWStart, roiParams.roiHStart, roiParams.roiW, roiParams.roiH,
                        1, SRConfig.SHARP_LEVEL_DEFAULT);
            } else {
                return -100020;
            }
        } else if (algType == 13) {
            // Internal 13 requires both sharp-level and OES params.
            if (sharpLevelParams == null || oesParams == null) {
                return -100020;
            }
            ret = nativeSuperResolutionOesYuvProcessWithSharpness(mNativePtr, textureId, width, height,
                    oesParams.cm, oesParams.co, matrix, oesParams.isYuv, 0, 0, 0, 0, 0, sharpLevelParams.sharpLevel);
        } else if (algType == 14
                || algType == 15
                || algType == 16
                || algType == 17
                || algType == 18) {
            if (oesParams == null) {
                return -100020;
            }
            // For 14 to 18, a caller-supplied sharp level is used only by 15 and 18. The others
            // use the default even when sharpLevelParams is passed.
            int sharpLevel = SRConfig.SHARP_LEVEL_DEFAULT;
            if ((algType == 15 || algType == 18) && sharpLevelParams != null) {
                sharpLevel = sharpLevelParams.sharpLevel;
            }
            if (roiParams == null) {
                ret = nativeSuperResolutionOesYuvProcessWithSharpness(mNativePtr, textureId, width, height,
                        oesParams.cm, oesParams.co, matrix, oesParams.isYuv, 0, 0, 0, 0, 0, sharpLevel);
            } else {
                ret = nativeSuperResolutionOesYuvProcessWithSharpness(mNativePtr, textureId, width, height,
                        oesParams.cm, oesParams.co, matrix, oesParams.isYuv,
                        roiParams.roiWStart, roiParams.roiHStart, roiParams.roiW, roiParams.roiH,
                        roiParams.roiMode, sharpLevel);
            }
        } else {
            // Any other type runs the plain OES call and ignores every parameter object.
            ret = nativeSuperResolutionOesProcess(mNativePtr, textureId, matrix, width, height, 0, 0, 0, 0, 0, 0);
        }

        // As in ProcessTexture, 0 is replaced by the result texture id and failures are returned
        // unchanged.
        if (ret == 0) {
            ret = nativeSuperResolutionGetResultTexture(mNativePtr);
        }
        return ret;
    }

    @Override
    public int GetQueuingTaskNum(){
        if(!SoLoader.getInstance().isSoInitialized()) {
            return -1;
        }

        if((algType == 4) && (backend == 3)) {
            return nativeSuperResolutionGetQueuingTaskNum(mNativePtr);
        }

        return -1;
    }

    @Override
    public Bitmap ProcessMultiScaleBitmap(Bitmap srcBmp, int optimizeLevel, MultiScaleParams multiScaleParams, SharpLevelParams sharpLevelParams) throws BmfException {
        if (srcBmp == null) {
            throw new BmfException(-100020, "Input bitmap is null");
        }

        if (mNativePtr == 0) {
            throw new BmfException(-100010, "VideoSuperResolution not initialized");
        }

        if (algType < 4) {
            Logger.e("bmf_mods_lite", "[VideoSuperResolution] alg_type < 4 does not support bitmap");
            throw new BmfException(-100020, "alg_type < 4 does not support bitmap");
        }

        int resultCode;
        Bitmap finalBmp;
        // output size ratio for each scale type
        float ratio;
        switch (multiScaleParams.scale) {
            case 0:
                ratio = 2.0f;
                break;
            case 1:
                ratio = 1.5f;
                break;
            case 2:
                ratio = 2.0f;
                break;
            case 4:
                ratio = 1.1f;
                break;
            case 8:
                ratio = 1.2f;
                break;
            case 16:
                ratio = 1.3f;
                break;
            // Every scale value not listed above, for example 3, uses 1.4.
            default:
                ratio = 1.4f;
                break;
        }
        // The cast truncates. Scale 1 turns 1000x500 into 1500x750, and scale 4 turns a width of
        // 333 into 366 (from 366.3).
        int finalWidth = (int) (srcBmp.getWidth() * ratio);
        int finalHeight = (int) (srcBmp.getHeight() * ratio);
        // The hardware path needs API 29 or later and the bit of value 2 in optimizeLevel. For
        // example, optimizeLevel 3 takes it and 1 does not. Native code writes into the buffer,
        // which is then wrapped as a Bitmap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && (optimizeLevel & 2) > 0) {
            try (HardwareBuffer dstBuffer = HardwareBuffer.create(finalWidth, finalHeight,
                    HardwareBuffer.RGBA_8888, 1, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE)) {
                resultCode = nativeSuperResolutionProcessBitmapMultiScale(mNativePtr, Build.VERSION.SDK_INT, srcBmp,
                        null, dstBuffer, multiScaleParams.scale, optimizeLevel);
                // On this path any nonzero native code is treated as failure.
                if (resultCode != 0) {
                    throw new BmfException(resultCode,
                            "Process Bitmap failed, error code: -200000" + resultCode);
                }
                finalBmp = Bitmap.wrapHardwareBuffer(dstBuffer, null);
                dstBuffer.close();
            } catch (RuntimeException e) {
                throw new BmfException(-100701,
                        "HardwareBuffer create failed, " + e.getMessage());
            }
        } else {
            // The software path allocates an ARGB_8888 bitmap for native code to fill.
            finalBmp = Bitmap.createBitmap(finalWidth, finalHeight,
                    Bitmap.Config.ARGB_8888);
            resultCode = nativeSuperResolutionProcessBitmapMultiScale(mNativePtr, Build.VERSION.SDK_INT, srcBmp,
                    finalBmp, null, multiScaleParams.scale, optimizeLevel);
            // Only negative codes fail here, so a positive code still returns the bitmap. On
            // failure the bitmap is recycled before the throw.
            if (resultCode < 0) {
                finalBmp.recycle();
                throw new BmfException(resultCode,
                        "Process Bitmap failed, error code: -200000" + resultCode);
            }
        }
        return finalBmp;
    }

    @Override
    public synchronized void Free(){
        if(mNativePtr != 0) {
            nativeReleaseSuperResolution(mNativePtr);
            mNativePtr = 0;
        }
    }

    /**
     * Returns the handle that every other native method below takes as its first argument, or 0 on
     * failure.
     */
    private native long nativeCreateSuperResolution();
    private native void nativeReleaseSuperResolution(long ptr);

    private native int nativeInitSuperResolution(long pointerSuperResolution, int alg_type, int backend, int scale_type,
                                                 int pool_size, int maxWidth, int maxHeight, String libpath, String licenseModuleName, String programCacheDir, int scene);

    private native int nativeInitGlRuntime(long pointerSuperResolution, int alg_type, int backend, int scale_type, int pool_size, int maxWidth, int maxHeight);
    private native int nativeInitSuperResolutionWithSharpness(long pointerSuperResolution, int alg_type, int backend, int scale_type,
                                                              int pool_size, int maxWidth, int maxHeight, String libpath,
                                                              String licenseModuleName, String programCacheDir,
                                                              int sharp_levels, int modelSource, String modelPath);

    private native int nativeSuperResolutionProcess(long ptr, int texture_id, int width, int height, int roiWStart, int roiHStart, int roiW, int roiH, int roiMode, long roiBackground);
    private native int nativeSuperResolutionProcessWithSharpness(long ptr, int textureId, int width, int height, int sharpLevel);
    /**
     * Callers here always pass 0 for reserved.
     */
    private native int nativeSuperResolutionProcessMultiScale(long ptr, int textureId, int width, int height,
                                                              int roiWStart, int roiHStart, int roiW, int roiH, int roiMode, long roiBackground, int reserved, int scale);
    private native int nativeSuperResolutionOesProcess(long ptr, int texture_id, float[] matrix, int width, int height, int roiWStart, int roiHStart, int roiW, int roiH, int roiMode, long roiBackground);
    private native int nativeSuperResolutionOesProcessWithSharpness(long ptr, int textureId, float[] matrix, int width, int height, int sharpLevel);
    private native int nativeSuperResolutionOesProcessMultiScale(long ptr, int textureId, float[] matrix, int width,
                                                                 int height, int roiWStart, int roiHStart, int roiW, int roiH, int roiMode, long roiBackground, int reserved, int scale);
    private native int nativeSuperResolutionOesYuvProcessWithSharpness(long ptr, int textureId, int width, int height,
                                                                       float[] cm, float[] co, float[] matrix, boolean isYuv, int roiWStart, int roiHStart, int roiW, int roiH, int roiMode, int sharpLevel);
    /**
     * Callers here pass exactly one destination, either finalBmp or dstHardwareBuffer, with the
     * other null, and the sdk argument is the runtime API level.
     */
    private native int nativeSuperResolutionProcessBitmapMultiScale(long ptr, int sdk, Bitmap srcBmp, Bitmap finalBmp, HardwareBuffer dstHardwareBuffer, int scale, int optimizeLevel);

    /**
     * Called only after a process call has returned 0, and it supplies the texture id that the
     * process methods return.
     */
    private native int nativeSuperResolutionGetResultTexture(long ptr);

    /**
     * Called only from GetQueuingTaskNum, for internal type 4 on backend 3.
     */
    private native int nativeSuperResolutionGetQueuingTaskNum(long ptr);
}
