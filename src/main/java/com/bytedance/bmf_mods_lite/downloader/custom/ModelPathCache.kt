/*
 * Keeps a process-wide in-memory list of model name and path pairs, guarded by this object's lock.
 */
package com.bytedance.bmf_mods_lite.downloader.custom

internal object ModelPathCache {

    private val modelPaths = ArrayList<Pair<String, String>>()

    fun storeModelPath(modelName: String, modelPath: String) {
        if (modelName.isEmpty() || modelPath.isEmpty()) return
        synchronized(this) {
            // The new pair is appended after the filter's matches are removed.
            modelPaths.removeAll(StoreModelPathFilter(modelName, modelPath))
            modelPaths.add(Pair(modelName, modelPath))
        }
    }

    fun getModelPath(modelName: String): String? {
        if (modelName.isEmpty()) return null
        synchronized(this) {
            // find returns the earliest matching pair.
            return modelPaths.find { it.first == modelName }?.second
        }
    }
}
