/*
 * Handles model download requests. Each request first checks its params, claims a key for its
 * model names in a set shared by all instances, and makes sure the cache directory exists. Only
 * then does it ask CustomDavinciRepo for download URLs, passing a callback object that holds this
 * downloader and the caller's callback. downloadMultipleFiles fetches each described file into a
 * .tmp sibling and renames it into place. fileInDir keeps every resulting path inside the cache
 * directory.
 */
package com.bytedance.bmf_mods_lite.downloader.custom

import android.os.Build
import com.bytedance.bmf_mods_lite.callback.IDownloadCallback
import com.bytedance.bmf_mods_lite.common.FileUtils
import com.bytedance.bmf_mods_lite.common.Logger
import com.bytedance.bmf_mods_lite.common.SoLoader
import com.bytedance.bmf_mods_lite.downloader.IDownloader
import com.bytedance.bmf_mods_lite.downloader.custom.bean.CakeCook
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

internal class CustomDownloader : IDownloader {
    private val scope = MainScope()

    override fun download(
        modelName: String,
        cacheDirName: String,
        tag: String?,
        sdkVersion: String,
        modelPathBuilder: StringBuilder,
        params: Map<String, String>,
        downloadCallback: IDownloadCallback
    ) {
        // On false the caller's callback has already received an error code, so returning is
        // enough.
        val prepared = prepareDownload(modelName, cacheDirName, params, downloadCallback)
        if (!prepared) return

        val fileModelCacheDir =
            FileUtils.getModelDownloadDir(SoLoader.getInstance().appContext, cacheDirName)
        // The empty-string fallbacks only satisfy the types, because prepareDownload has already
        // rejected a null or empty host or accessKey.
        CustomDavinciRepo.getDownloadUrl(
            params["host"] ?: "",
            params["accessKey"] ?: "",
            modelName,
            Build.MODEL,
            params["appID"],
            params["appVersion"],
            params["platformSdkVersion"],
            params["deviceId"],
            DownloadUrlCallback(
                this,
                modelName,
                fileModelCacheDir,
                modelPathBuilder,
                downloadCallback
            )
        )
    }

    override fun download(
        modelNames: Array<String>,
        cacheDirName: String,
        tag: String?,
        sdkVersion: String,
        modelPathBuilder: StringBuilder,
        params: Map<String, String>,
        fileNameTrimTrailingMd5: Boolean,
        downloadCallback: IDownloadCallback
    ) {
        // The lock key joins the names with the default ", " separator, so [a, b] gives "a, b" and
        // the same names in another order form a different key. The request below joins them with
        // ",".
        val prepared =
            prepareDownload(modelNames.joinToString(), cacheDirName, params, downloadCallback)
        if (!prepared) return

        val fileModelCacheDir =
            FileUtils.getModelDownloadDir(SoLoader.getInstance().appContext, cacheDirName)
        CustomDavinciRepo.getDownloadUrl(
            params["host"] ?: "",
            params["accessKey"] ?: "",
            modelNames.joinToString(","),
            Build.MODEL,
            params["appID"],
            params["appVersion"],
            params["platformSdkVersion"],
            params["deviceId"],
            DownloadMultipleCallback(
                this,
                modelNames,
                fileModelCacheDir,
                fileNameTrimTrailingMd5,
                modelPathBuilder,
                downloadCallback
            )
        )
    }

    private fun prepareDownload(
        modelNameIdentifier: String,
        cacheDirName: String,
        params: Map<String, String>,
        downloadCallback: IDownloadCallback
    ): Boolean {
        // This check runs before any key is claimed, so rejecting here leaves nothing to undo.
        if (params["host"].isNullOrEmpty() || params["accessKey"].isNullOrEmpty()) {
            downloadCallback.callback(-100020)
            return false
        }

        // The contains-then-add pair runs under a class-wide lock, so two concurrent requests with
        // the same key cannot both pass.
        synchronized(CustomDownloader::class.java) {
            // Refuse repeated requests when a request is in processing
            if (downloadingFiles.contains(modelNameIdentifier)) {
                Logger.e(
                    "bmf_mods_lite", "Another task is downloading the same models: $modelNameIdentifier"
                )
                downloadCallback.callback(-100041)
                return false
            }
            downloadingFiles.add(modelNameIdentifier)
        }

        val fileModelCacheDir =
            FileUtils.getModelDownloadDir(SoLoader.getInstance().appContext, cacheDirName)
        if (!fileModelCacheDir.exists()) {
            val created = fileModelCacheDir.mkdirs()
            Logger.d("bmf_mods_lite", "create model cache dir success: $created")
            if (!created) {
                downloadCallback.callback(-100042)
                // Releases the key claimed above, so a later request for the same models is not
                // refused as a duplicate.
                downloadingFiles.remove(modelNameIdentifier)
                return false
            }
        }
        return true
    }

    /**
     * Runs when the object is collected. A failure to cancel the MainScope is caught and logged,
     * so nothing is thrown from the finalizer.
     */
    protected fun finalize() {
        if (scope.isActive) {
            scope.runCatching {
                cancel("Scope canceled by finalize")
                Logger.i("bmf_mods_lite", "Scope canceled by finalize in CustomDownloader")
            }.onFailure {
                Logger.e("bmf_mods_lite", "Cancel scope in CustomDownloader failed, ${it.message}")
            }
        }
    }

    /**
     * The whole loop runs inside the suspendCoroutine block, which resumes once with the combined
     * result. downloadFile is called there without suspending, so the caller's thread stays busy
     * until every entry has been tried.
     */
    internal suspend fun downloadMultipleFiles(
        cakeCooks: List<CakeCook?>,
        fileModelCacheDir: File,
        fileNameTrimTrailingMd5: Boolean
    ): Boolean = suspendCoroutine { continuation ->
        var allSuccess = true

        // Each entry is processed even after an earlier one failed, so one bad model does not stop
        // the rest.
        cakeCooks.forEach { cake ->
            val hasUrl = !cake?.fileUrl?.urlList.isNullOrEmpty()
            val hasName = !cake?.name.isNullOrBlank()
            val hasMd5 = !cake?.fileUrl?.uri.isNullOrBlank()
            val result = runCatching {
                // With trimming, the file name is the model name alone. Otherwise the uri is
                // appended, so name m and uri abc give m_abc. A null entry with trimming resolves
                // to the directory itself and fails the containment check.
                val file = if (fileNameTrimTrailingMd5) {
                    modelFileWithoutTrailingMd5(
                        fileModelCacheDir.absolutePath,
                        cake?.name ?: ""
                    )
                } else {
                    modelFile(
                        fileModelCacheDir.absolutePath,
                        cake?.name ?: "",
                        cake?.fileUrl?.uri ?: ""
                    )
                }

                // A file that checkFileReady accepts for this uri is reused without downloading.
                if (FileUtils.checkFileReady(file, cake?.fileUrl?.uri ?: "")) {
                    Logger.i("bmf_mods_lite", "File already exists, path: ${file.absolutePath}")
                } else {
                    FileUtils.deleteIfExist(file)
                    // The download goes to a .tmp sibling and is renamed only on success, so a
                    // partial file never sits under the formal name.
                    val tmpFile = file.tempFile()

                    when (CustomDavinciRepo.downloadFile(cake?.fileUrl?.urlList, tmpFile)) {
                        true -> {
                            when (tmpFile.makeTempFileFormal()) {
                                true -> {}
                                else -> {
                                    // error throws inside runCatching, so the failure ends up in
                                    // result and the loop goes on.
                                    error("Downloaded file not exist or rename temp file failed")
                                }
                            }
                        }

                        else -> error("DownloadFile failed")
                    }
                }
            }

            result
                .onFailure {
                    Logger.e("bmf_mods_lite", "Download model file failure, ${it.message}")
                }
            // Once any entry fails, the && chain keeps allSuccess false.
            allSuccess = result.isSuccess && allSuccess && hasUrl && hasName && hasMd5
        }

        continuation.resume(allSuccess)
    }

    internal fun modelFile(dirFullPath: String, modelName: String, md5: String): File {
        val fileName = modelFileName(modelName, md5)
        return fileInDir(dirFullPath, fileName)
    }

    private fun modelFileWithoutTrailingMd5(dirFullPath: String, modelName: String): File {
        return fileInDir(dirFullPath, modelName)
    }

    private fun fileInDir(dirFullPath: String, fileName: String): File {
        val file = File(dirFullPath, fileName)
        // Trimming and then appending one separator makes the prefix end at a directory boundary.
        // For dir /c/models, /c/models2/x does not match /c/models/. A name such as ../x resolves
        // outside the directory and makes require throw IllegalArgumentException.
        val dirPath = File(dirFullPath).canonicalPath.trimEnd(File.separatorChar) + File.separator
        require(file.canonicalPath.startsWith(dirPath)) {
            "Model file name is outside the model cache dir: $fileName"
        }
        return file
    }

    private fun modelFileName(modelName: String, expectedMd5: String): String {
        return "${modelName}_$expectedMd5"
    }

    /**
     * canonicalPath is absolute, so resolveSibling yields that path plus .tmp, for example
     * /c/m_abc.tmp.
     */
    internal fun File.tempFile(): File = resolveSibling("${canonicalPath}.tmp")

    /**
     * A false renameTo makes check throw, and runCatching turns that, like any other exception,
     * into false. The formal name is the canonical path with one trailing .tmp removed.
     */
    internal fun File.makeTempFileFormal() = kotlin.runCatching {
        val formalPath = canonicalPath.removeSuffix(".tmp")
        check(renameTo(resolveSibling(formalPath)))
        Unit
    }.isSuccess

    companion object {
        /**
         * Shared by every instance. It is a thread-safe set, so a key can be removed outside the
         * lock.
         */
        private val downloadingFiles = CopyOnWriteArraySet<String>()
    }
}
