/*
 * Wraps a native texture-processing engine behind AesBoostApi and owns the native handle that Init
 * creates and Free releases. Init validates its arguments, creates the native instance and its GL
 * runtime, then picks one of two paths. If a cached model directory passes validation, it
 * initializes straight away and returns the native result. Otherwise it starts a model download,
 * initializes in the download callback and returns 200010 at once. The Process and
 * GetResultTexture methods run only while the handle is non-zero, and initLock keeps native init
 * and release from running at the same time.
 */
package com.bytedance.bmf_mods_lite

import android.content.Context
import com.bytedance.bmf_mods_lite.common.FileUtils
import com.bytedance.bmf_mods_lite.common.Logger
import com.bytedance.bmf_mods_lite.common.SoLoader
import com.bytedance.bmf_mods_lite.downloader.custom.CustomDownloader
import com.bytedance.bmf_mods_lite.downloader.custom.ModelPathCache
import com.bytedance.bmf_mods_lite_api.AesBoostApi
import com.bytedance.bmf_mods_lite_api.bean.AesBoostConfig
import com.bytedance.bmf_mods_lite_api.callback.AesBoostInitCallback
import java.io.File

class AesBoost(private val context: Context) : AesBoostApi {
    companion object {
        private const val TAG = "bmf_mods_lite"
    }

    /**
     * Zero means no native instance. Init sets it and Free resets it, and every public method
     * except Init checks it before calling native code.
     */
    private var nativePtr: Long = 0L
    private var algType = 0
    private val downloader by lazy { CustomDownloader() }
    /**
     * Shared buffer for the model directory. On the cached path it is cleared and filled with the
     * cached path. On the download path it is handed to the downloader and read back as the model
     * path once the status is 0.
     */
    private val modelPathBuilder = StringBuilder()
    /**
     * Guards both nativeInitAesBoost calls and the release in Free, so native init and release
     * never overlap.
     */
    private val initLock = Any()

    init {
        Logger.i(TAG, "New AesBoost")
        // The context is handed to SoLoader here, before any isSoInitialized check made by the
        // methods below.
        SoLoader.getInstance().setContext(context)
    }

    override fun Init(
        algType: Int,
        maxWidth: Int,
        maxHeight: Int,
        poolSize: Int,
        licenseModuleName: String?,
        programCacheDir: String?,
        config: AesBoostConfig?,
        callback: AesBoostInitCallback?
    ): Int {
        // require and requireNotNull throw inside runCatching. Because onFailure is inline, its
        // return leaves Init with -100020 and logs the message.
        Result.runCatching {
            require(maxWidth > 0) { "maxWidth $maxWidth invalid" }
            require(maxHeight > 0) { "maxHeight $maxHeight invalid" }
            requireNotNull(config) { "config null" }
            requireNotNull(config.groupIds) { "config groupIds null" }
            require(config.groupIds.isNotEmpty()) { "config groupIds empty" }
            require(config.modelNamePrefix.isNotBlank()) { "modelName ${config.modelNamePrefix}" }
            requireNotNull(config.paramMap) { "config paramMap null" }
        }.onFailure {
            Logger.e(TAG, "AesBoost Init error, ${it.message}")
            return -100020
        }
        // A library that is not loaded, or a zero handle from native create, makes Init return
        // -100010 without logging.
        Result.runCatching {
            check(SoLoader.getInstance().isSoInitialized())
            nativePtr = nativeCreateAesBoost()
            check(nativePtr != 0L)
        }.onFailure {
            return -100010
        }

        Logger.i(
            TAG,
            "AesBoost Init, algType $algType, maxWidth $maxWidth, maxHeight $maxHeight, " +
                    "poolSize $poolSize, licenseModuleName $licenseModuleName,programCacheDir $programCacheDir, " +
                    "config $config, callback ${callback?.hashCode() ?: 0}"
        )
        this.algType = algType
        // Each group id becomes one bit of the native group mask
        val groups = config!!.groupIds.map {
            // Each id sets one bit of the mask: ids [0, 2] give 1 or 4 = 5. Int shl uses only the
            // low five bits of the count, so id 33 sets the same bit as id 1. The reduce cannot
            // throw here because an empty list was rejected above.
            1 shl it
        }.reduce { acc, n -> acc or n }
        // One model name per group id: prefix "m" with ids [0, 2] gives ["m_0", "m_2"].
        val ss = config.groupIds.map {
            "${config.modelNamePrefix}_$it"
        }.toTypedArray()
        // The GL runtime is set up before either init path runs.
        nativeInitGlRuntime(nativePtr)
        //先尝试本地找模型路径，找到则优化- 不进行下载
        var modelPath = ModelPathCache.getModelPath(ss.joinToString())
        if (!modelPath.isNullOrEmpty() && !FileUtils.containsMaliciousPath(modelPath)) {
            val file = File(modelPath)
            //对内存里拿到的modelPath进行dir校验
            if (file.exists() && FileUtils.isDirectoryValid(file)){
                var allValid = true
                //对内存里拿到的model列表进行文件内容校验
                for (modelName in ss) {
                    val modelFile = file.resolve(modelName)
                    if (FileUtils.containsMaliciousPath(modelFile.absolutePath) ||
                        !FileUtils.isFileValid(modelFile)){
                        allValid = false
                        break
                    }
                }
                if (allValid){
                    // Clearing first stops a path from an earlier Init from being left in front of
                    // the cached path.
                    modelPathBuilder.setLength(0)
                    modelPathBuilder.append(modelPath)
                    val result: Int
                    synchronized(initLock) {
                        // asyncInit is false on this cached path and true in the download
                        // callback.
                        result = nativeInitAesBoost(
                            nativePtr, false, algType, maxWidth, maxHeight, poolSize,
                            licenseModuleName ?: "", programCacheDir ?: "",
                            groups, modelPathBuilder.toString(), config.modelNamePrefix
                        )
                    }
                    Logger.i(TAG, "AesBoost init without downloading, result: $result")
                    callback?.onInitResult(result)
                    // The native result is both passed to the callback and returned, so callers on
                    // this path see it twice.
                    return result
                }
            }
        }
        //本地查找到模型错误，开始下载
        downloader
            .download(
                ss,
                "${config.modelNamePrefix}_dir",
                config.modelNamePrefix,
                "11.0.0",
                modelPathBuilder,
                config.paramMap,
                true
            ) { status ->
                if (status != 0) {
                    Logger.e(TAG, "AesBoost download failed")
                    // A failed status is shifted into its own range: status 3 is reported as
                    // -1099997. Native init is skipped in that case.
                    callback?.onInitResult(status - 1100000)
                    return@download
                }
                val result: Int
                synchronized(initLock) {
                    // Free may have released the instance while the download was running.
                    result = if (nativePtr == 0L) -100010 else nativeInitAesBoost(
                        nativePtr, true, algType, maxWidth, maxHeight, poolSize,
                        licenseModuleName ?: "", programCacheDir ?: "",
                        groups, modelPathBuilder.toString(), config.modelNamePrefix
                    )
                }
                Logger.i(TAG, "AesBoost init after download, result: $result")
                callback?.onInitResult(result)
            }
        // Returned only when the download path is taken. The real init result arrives later
        // through callback.onInitResult.
        return 200010
    }

    override fun ProcessOesTexture(
        textureId: Int,
        width: Int,
        height: Int,
        matrix: FloatArray?,
        newVideo: Boolean,
        interval: Int,
        groupIndex: Int
    ): Int {
        // Arguments are checked before init state, so bad arguments give -100020 even when no
        // native instance exists.
        Result.runCatching {
            requireNotNull(matrix) { "matrix empty" }
            require(width > 0) { "width $width invalid" }
            require(height > 0) { "height $height invalid" }
        }.onFailure {
            Logger.e(TAG, "ProcessOesTexture error, ${it.message}")
            return -100020
        }
        // Without a loaded library or a live handle the call returns -100010 without logging.
        Result.runCatching {
            check(SoLoader.getInstance().isSoInitialized())
            check(nativePtr != 0L)
        }.onFailure {
            return -100010
        }

        // The !! cannot fail, because the first block already returned when matrix was null.
        return nativeAesBoostProcessOes(
            nativePtr, textureId, width, height, matrix!!, newVideo, interval, groupIndex
        )
    }

    /**
     * Same checks as ProcessOesTexture but with no matrix, for a texture that is not OES.
     */
    override fun ProcessTexture(
        textureId: Int,
        width: Int,
        height: Int,
        newVideo: Boolean,
        interval: Int,
        groupIndex: Int
    ): Int {
        Result.runCatching {
            require(width > 0) { "width $width invalid" }
            require(height > 0) { "height $height invalid" }
        }.onFailure {
            Logger.e(TAG, "ProcessTexture error, ${it.message}")
            return -100020
        }

        Result.runCatching {
            check(SoLoader.getInstance().isSoInitialized())
            check(nativePtr != 0L)
        }.onFailure {
            return -100010
        }

        return nativeAesBoostProcess(nativePtr, textureId, width, height, newVideo, interval, groupIndex)
    }


    /**
     * Checks match ProcessOesTexture and only the native entry point differs. Its output is read
     * with GetResultTextureMix.
     */
    override fun ProcessOesTextureMix(
        textureId: Int,
        width: Int,
        height: Int,
        matrix: FloatArray?,
        newVideo: Boolean,
        interval: Int,
        groupIndex: Int
    ): Int {
        Result.runCatching {
            requireNotNull(matrix) { "matrix empty" }
            require(width > 0) { "width $width invalid" }
            require(height > 0) { "height $height invalid" }
        }.onFailure {
            Logger.e(TAG, "ProcessOesTextureMix error, ${it.message}")
            return -100020
        }
        Result.runCatching {
            check(SoLoader.getInstance().isSoInitialized())
            check(nativePtr != 0L)
        }.onFailure {
            return -100010
        }

        return nativeAesBoostProcessOesMix(
            nativePtr, textureId, width, height, matrix!!, newVideo, interval, groupIndex
        )
    }

    /**
     * The texture counterpart of ProcessOesTextureMix, with the same size and state checks.
     */
    override fun ProcessTextureMix(
        textureId: Int,
        width: Int,
        height: Int,
        newVideo: Boolean,
        interval: Int,
        groupIndex: Int
    ): Int {
        Result.runCatching {
            require(width > 0) { "width $width invalid" }
            require(height > 0) { "height $height invalid" }
        }.onFailure {
            Logger.e(TAG, "ProcessTextureMix error, ${it.message}")
            return -100020
        }
        Result.runCatching {
            check(SoLoader.getInstance().isSoInitialized())
            check(nativePtr != 0L)
        }.onFailure {
            return -100010
        }

        return nativeAesBoostProcessMix(nativePtr, textureId, width, height, newVideo, interval, groupIndex)
    }

    /**
     * Returns -100010 when there is no native instance, and otherwise whatever the native call
     * returns.
     */
    override fun GetResultTexture(): Int {
        Result.runCatching {
            check(SoLoader.getInstance().isSoInitialized())
            check(nativePtr != 0L)
        }.onFailure {
            return -100010
        }
        return nativeAesBoostGetResultTexture(nativePtr)
    }

    override fun GetResultTextureMix(): Int {
        Result.runCatching {
            check(SoLoader.getInstance().isSoInitialized())
            check(nativePtr != 0L)
        }.onFailure {
            return -100010
        }
        return nativeAesBoostGetResultTextureMix(nativePtr)
    }

    /**
     * Releases the native instance and zeroes the handle under initLock. That way a download
     * callback that takes the lock afterwards sees zero and reports -100010 instead of
     * initializing. A second call finds a zero handle and returns without touching native code.
     */
    override fun Free() {
        Result.runCatching {
            check(SoLoader.getInstance().isSoInitialized())
            check(nativePtr != 0L)
        }.onSuccess {
            synchronized(initLock) {
                Logger.i(TAG, "AesBoost Free")
                nativeReleaseAesBoost(nativePtr)
                nativePtr = 0L
            }
        }.onFailure {
            return
        }
    }

    private external fun nativeCreateAesBoost(): Long
    private external fun nativeInitGlRuntime(nativePtr: Long): Int
    /**
     * modelPath is the directory text from modelPathBuilder. groups is the bit mask built in Init.
     * licenseModuleName and programCache receive "" when the caller passed null.
     */
    private external fun nativeInitAesBoost(
        nativePtr: Long,
        asyncInit: Boolean,
        algType: Int,
        maxWidth: Int,
        maxHeight: Int,
        poolSize: Int,
        licenseModuleName: String,
        programCache: String,
        groups: Int,
        modelPath: String,
        modelNamePrefix: String,
    ): Int

    private external fun nativeAesBoostProcessOes(
        nativePtr: Long,
        textureId: Int,
        width: Int,
        height: Int,
        matrix: FloatArray,
        newVideo: Boolean,
        interval: Int,
        groupIndex: Int
    ): Int

    private external fun nativeAesBoostProcess(
        nativePtr: Long,
        textureId: Int,
        width: Int,
        height: Int,
        newVideo: Boolean,
        interval: Int,
        groupIndex: Int
    ): Int

    private external fun nativeAesBoostProcessOesMix(
        nativePtr: Long,
        textureId: Int,
        width: Int,
        height: Int,
        matrix: FloatArray,
        newVideo: Boolean,
        interval: Int,
        groupIndex: Int
    ): Int

    private external fun nativeAesBoostProcessMix(
        nativePtr: Long,
        textureId: Int,
        width: Int,
        height: Int,
        newVideo: Boolean,
        interval: Int,
        groupIndex: Int
    ): Int

    private external fun nativeAesBoostGetResultTexture(nativePtr: Long): Int
    private external fun nativeAesBoostGetResultTextureMix(nativePtr: Long): Int

    private external fun nativeReleaseAesBoost(nativePtr: Long)
}
