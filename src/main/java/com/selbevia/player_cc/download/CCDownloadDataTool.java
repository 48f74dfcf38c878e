/*
 * Persists finished-download records in a dedicated SQLite table and reads them back as
 * VodDownloadBean objects. A single instance, created on the first getInstance call, builds the
 * table in its constructor and is then shared by every caller. Writes go through getContentValues,
 * which turns a bean into column values, while reads turn each cursor row back into a bean with
 * getVodDownloadInfo. Rows are matched by fileName for update, delete and the count lookup, and
 * the read methods close the database and cursor in finally blocks and answer an empty list or
 * zero on failure.
 */
package com.selbevia.player_cc.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.download.VodDownloadBean;
import com.bokecc.sdk.mobile.download.VodDownloadBeanHelper;
import com.bokecc.sdk.mobile.util.VodDbHelper;

import java.util.ArrayList;

/**
 * 视频下载数据工具类
 * 单例类
 */
public class CCDownloadDataTool {

    /**
     * Table for completed downloads; its schema is the SDK helper's create statement with the
     * table name swapped, so it has the same columns that the read and write methods name.
     */
    private static final String TABLE_NAME_DOWNLOADED = "VodDownloadBean2";

    private final VodDbHelper vodDbHelper;
    private static CCDownloadDataTool downloadDataTool;

    private CCDownloadDataTool(Context context) {
        vodDbHelper = VodDbHelper.getInstance(context);
        // Every occurrence of "VodDownloadBean" in the helper's create statement is replaced,
        // giving the same column layout under TABLE_NAME_DOWNLOADED. This runs only on the first
        // getInstance call, because the constructor is private and reached nowhere else.
        vodDbHelper.getWritableDb().execSQL(VodDownloadBeanHelper.createTable()
                .replace("VodDownloadBean", TABLE_NAME_DOWNLOADED));
    }

    /**
     * Synchronized so concurrent first calls build just one instance; the context from the first
     * call is the one used, and contexts passed later are ignored.
     */
    public static synchronized CCDownloadDataTool getInstance(Context context) {
        if (downloadDataTool == null) {
            downloadDataTool = new CCDownloadDataTool(context);
        }
        return downloadDataTool;
    }

    /**
     * Accepts null so finally blocks can call it even when the query threw before a cursor was
     * assigned.
     */
    public void close(Cursor cursor) {
        if(cursor != null)
            cursor.close();
    }

    /**
     * 将新的下载信息插入数据库
     *
     * @param vodDownloadInfo 下载类
     * @return true 插入成功
     */
    public boolean addVodDownloadInfo(VodDownloadBean vodDownloadInfo) {
        ContentValues newValues = getContentValues(vodDownloadInfo);
        // SQLiteDatabase.insert returns the new row id, or -1 on error, so any non-negative id
        // counts as success.
        return vodDbHelper.getWritableDb().insert(TABLE_NAME_DOWNLOADED, null, newValues) >= 0;
    }

    /**
     * Builds the column map for both insert and update. Strings are put only when non-empty, and
     * status, definition, the two subtitle statuses, saveSubtitleSetStatus and errorCode only when
     * positive; downloadMode, start, end, subtitleNum and subtitleModel are always put. A skipped
     * column takes the table default on insert and keeps its stored value on update, so an update
     * cannot clear a string or set status back to 0. Example: status 0 and errorMsg "" leave both
     * keys out of the map.
     */
    private ContentValues getContentValues(VodDownloadBean vodDownloadInfo) {
        ContentValues newValues = new ContentValues();
        String videoId = vodDownloadInfo.getVideoId();
        if (!TextUtils.isEmpty(videoId))
            newValues.put("videoId", videoId);
        String fileName = vodDownloadInfo.getFileName();
        if (!TextUtils.isEmpty(fileName))
            newValues.put("fileName", fileName);
        String format = vodDownloadInfo.getFormat();
        if (!TextUtils.isEmpty(format))
            newValues.put("format", format);
        String veriCode = vodDownloadInfo.getVeriCode();
        if (!TextUtils.isEmpty(veriCode))
            newValues.put("veriCode", veriCode);
        int downloadMode = vodDownloadInfo.getDownloadMode();
        newValues.put("downloadMode", downloadMode);
        String videoCover = vodDownloadInfo.getVideoCover();
        if (!TextUtils.isEmpty(videoCover))
            newValues.put("videoCover", videoCover);
        long start = vodDownloadInfo.getStart();
        newValues.put("start", start);
        long end = vodDownloadInfo.getEnd();
        newValues.put("end", end);
        int status = vodDownloadInfo.getStatus();
        if (status > 0)
            newValues.put("status", status);
        int definition = vodDownloadInfo.getDefinition();
        if (definition > 0)
            newValues.put("definition", definition);
        int subtitleNum = vodDownloadInfo.getSubtitleNum();
        newValues.put("subtitleNum", subtitleNum);
        int firstSubtitleStatus = vodDownloadInfo.getFirstSubtitleStatus();
        if (firstSubtitleStatus > 0)
            newValues.put("firstSubtitleStatus", firstSubtitleStatus);
        int secondSubtitleStatus = vodDownloadInfo.getSecondSubtitleStatus();
        if (secondSubtitleStatus > 0)
            newValues.put("secondSubtitleStatus", secondSubtitleStatus);
        String videoPath = vodDownloadInfo.getVideoPath();
        if (!TextUtils.isEmpty(videoPath))
            newValues.put("videoPath", videoPath);
        String firstSubtitlePath = vodDownloadInfo.getFirstSubtitlePath();
        if (!TextUtils.isEmpty(firstSubtitlePath))
            newValues.put("firstSubtitlePath", firstSubtitlePath);
        String firstSubtitleUrl = vodDownloadInfo.getFirstSubtitleUrl();
        if (!TextUtils.isEmpty(firstSubtitleUrl))
            newValues.put("firstSubtitleUrl", firstSubtitleUrl);
        String secondSubtitlePath = vodDownloadInfo.getSecondSubtitlePath();
        if (!TextUtils.isEmpty(secondSubtitlePath))
            newValues.put("secondSubtitlePath", secondSubtitlePath);
        String secondSubtitleUrl = vodDownloadInfo.getSecondSubtitleUrl();
        if (!TextUtils.isEmpty(secondSubtitleUrl))
            newValues.put("secondSubtitleUrl", secondSubtitleUrl);
        int saveSubtitleSetStatus = vodDownloadInfo.getSaveSubtitleSetStatus();
        if (saveSubtitleSetStatus > 0)
            newValues.put("saveSubtitleSetStatus", saveSubtitleSetStatus);
        String saveSubtitleSetPath = vodDownloadInfo.getSaveSubtitleSetPath();
        if (!TextUtils.isEmpty(saveSubtitleSetPath))
            newValues.put("saveSubtitleSetPath", saveSubtitleSetPath);
        String subtitleSetInfo = vodDownloadInfo.getSubtitleSetInfo();
        if (!TextUtils.isEmpty(subtitleSetInfo))
            newValues.put("subtitleSetInfo", subtitleSetInfo);
        int subtitleModel = vodDownloadInfo.getSubtitleModel();
        newValues.put("subtitleModel", subtitleModel);
        String marqueeData = vodDownloadInfo.getMarqueeData();
        // The bean's marqueeData goes to the column named marquee_data, unlike the camel-case
        // columns around it; getVodDownloadInfo reads back the same name.
        if (!TextUtils.isEmpty(marqueeData))
            newValues.put("marquee_data", marqueeData);
        int errorCode = vodDownloadInfo.getErrorCode();
        if (errorCode > 0)
            newValues.put("errorCode", errorCode);
        String errorMsg = vodDownloadInfo.getErrorMsg();
        if (!TextUtils.isEmpty(errorMsg))
            newValues.put("errorMsg", errorMsg);
        return newValues;
    }

    /**
     * 获取所有下载信息
     *
     * @return 所有下载信息的List
     */
    public ArrayList<VodDownloadBean> getAllVodDownloadInfoList() {
        ArrayList<VodDownloadBean> vodDownloadInfoList;
        Cursor cursor = null;
        try {
            cursor =  vodDbHelper.getReadableDb().query(TABLE_NAME_DOWNLOADED,
                    VodDownloadBeanHelper.COLUMN_ARRAY, null,
                    null, null, null, null);
            // An empty table returns a fresh empty list from inside the try; the finally block
            // still runs before that return.
            int num = cursor.getCount();
            if (num != 0) {
                vodDownloadInfoList = new ArrayList<>();
                // Walks every row from the first, appending one bean per row in cursor order.
                if (cursor.moveToFirst()) {
                    do {
                        VodDownloadBean vodDownloadInfo = getVodDownloadInfo(cursor);
                        vodDownloadInfoList.add(vodDownloadInfo);
                    } while (cursor.moveToNext());
                }
            } else {
                return new ArrayList<>(0);
            }
        } catch (Exception exception) {
            // Any query or mapping failure yields an empty list, so this method never hands back
            // null.
            return new ArrayList<>(0);
        } finally {
            // Closes the database and then the cursor whether the method returns normally, early
            // or after an exception.
            vodDbHelper.closeDb();
            close(cursor);
        }
        return vodDownloadInfoList;
    }

    /**
     * Maps the cursor's current row back to a bean by column name, the reverse of
     * getContentValues. If a name is not in the projection, getColumnIndex gives -1, the getter
     * then throws, and the whole row comes back as null instead of a partly filled bean.
     */
    private VodDownloadBean getVodDownloadInfo(Cursor cursor) {
        try {
            VodDownloadBean vodDownloadInfo = new VodDownloadBean();
            // id is only read: getContentValues never puts it, so its value comes from the table
            // itself.
            vodDownloadInfo.setId(cursor.getLong(cursor.getColumnIndex("id")));
            vodDownloadInfo.setVideoId(cursor.getString(cursor.getColumnIndex("videoId")));
            vodDownloadInfo.setFileName(cursor.getString(cursor.getColumnIndex("fileName")));
            vodDownloadInfo.setFormat(cursor.getString(cursor.getColumnIndex("format")));
            vodDownloadInfo.setVeriCode(cursor.getString(cursor.getColumnIndex("veriCode")));
            vodDownloadInfo.setDownloadMode(cursor.getInt(cursor.getColumnIndex("downloadMode")));
            vodDownloadInfo.setVideoCover(cursor.getString(cursor.getColumnIndex("videoCover")));
            vodDownloadInfo.setStart(cursor.getLong(cursor.getColumnIndex("start")));
            vodDownloadInfo.setEnd(cursor.getLong(cursor.getColumnIndex("end")));
            vodDownloadInfo.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
            vodDownloadInfo.setDefinition(cursor.getInt(cursor.getColumnIndex("definition")));
            vodDownloadInfo.setSubtitleNum(cursor.getInt(cursor.getColumnIndex("subtitleNum")));
            vodDownloadInfo.setFirstSubtitleStatus(cursor.getInt(cursor.getColumnIndex("firstSubtitleStatus")));
            vodDownloadInfo.setSecondSubtitleStatus(cursor.getInt(cursor.getColumnIndex("secondSubtitleStatus")));
            vodDownloadInfo.setVideoPath(cursor.getString(cursor.getColumnIndex("videoPath")));
            vodDownloadInfo.setFirstSubtitlePath(cursor.getString(cursor.getColumnIndex("firstSubtitlePath")));
            vodDownloadInfo.setFirstSubtitleUrl(cursor.getString(cursor.getColumnIndex("firstSubtitleUrl")));
            vodDownloadInfo.setSecondSubtitlePath(cursor.getString(cursor.getColumnIndex("secondSubtitlePath")));
            vodDownloadInfo.setSecondSubtitleUrl(cursor.getString(cursor.getColumnIndex("secondSubtitleUrl")));
            vodDownloadInfo.setSaveSubtitleSetStatus(cursor.getInt(cursor.getColumnIndex("saveSubtitleSetStatus")));
            vodDownloadInfo.setSaveSubtitleSetPath(cursor.getString(cursor.getColumnIndex("saveSubtitleSetPath")));
            vodDownloadInfo.setSubtitleSetInfo(cursor.getString(cursor.getColumnIndex("subtitleSetInfo")));
            vodDownloadInfo.setSubtitleModel(cursor.getInt(cursor.getColumnIndex("subtitleModel")));
            vodDownloadInfo.setMarqueeData(cursor.getString(cursor.getColumnIndex("marquee_data")));
            vodDownloadInfo.setErrorCode(cursor.getInt(cursor.getColumnIndex("errorCode")));
            vodDownloadInfo.setErrorMsg(cursor.getString(cursor.getColumnIndex("errorMsg")));
            return vodDownloadInfo;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * 更新下载信息
     *
     * @param vodDownloadInfo 下载类
     * @return true 更新成功
     */
    public boolean updateVodDownloadInfo(VodDownloadBean vodDownloadInfo) {
        // A null bean returns false before any database access.
        if (vodDownloadInfo == null)
            return false;
        ContentValues newValues = getContentValues(vodDownloadInfo);
        String fileName = vodDownloadInfo.getFileName();
		// Rows are matched by fileName, so every row with that name receives the same values; the
		// result is the number of rows changed, and true means at least one.
		int result = vodDbHelper.getWritableDb().update(TABLE_NAME_DOWNLOADED,
                newValues, "fileName=?", new String[]{fileName});
		return result > 0;
    }

    /**
     * 删除特定下载信息
     *
     * @param vodDownloadInfo 下载信息
     * @return true 删除成功
     */
    public boolean deleteVodDownloadInfo(VodDownloadBean vodDownloadInfo) {
        String fileName = vodDownloadInfo.getFileName();
        // Deletes every row whose fileName equals the bean's, ignoring the bean's other fields;
        // true means at least one row was removed.
        int result = vodDbHelper.getWritableDb().delete(TABLE_NAME_DOWNLOADED,
                "fileName=?", new String[]{fileName});
        return result > 0;
    }

    /**
     * 根据文件名判断该视频是否已下载
     *
     * @param fileName 下载视频文件名
     * @return 大于0表示已下载
     */
    public int getDownloadInfoNumByFileName(String fileName) {
        int num;
        Cursor cursor = null;
        try {
            // Counts rows with an exact fileName match; a result above 0 means a finished record
            // exists, and any failure is reported as 0.
            cursor = vodDbHelper.getReadableDb().query(TABLE_NAME_DOWNLOADED,
                    VodDownloadBeanHelper.COLUMN_ARRAY, "fileName=?",
                    new String[]{fileName}, null, null, null);
            num = cursor.getCount();
        } catch (Exception exception) {
            return 0;
        } finally {
            vodDbHelper.closeDb();
            close(cursor);
        }
        return num;
    }
}
