/*
 * Keeps per-user search keywords in a SQLite table and notifies an optional listener when they
 * change. saveKeyword first looks the keyword up with findKeywordId, then either inserts a row or
 * refreshes its time. getHistory reads the newest rows back by that time, and clearHistory deletes
 * the user's rows. Lookups, reads and deletes are filtered by the userId given to the constructor.
 * The database field holds the handle obtained most recently, which close releases.
 */
package search.history2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchHistory {
  /**
   * 历史记录变更回调
   */
  public interface Listener {
    /**
     * 历史记录变更回调。
     */
    void onHistoryChanged();
  }

  public final String tableName = "filter_search";

  public String userId;
  public SearchHistoryDbHelper dbHelper;
  public SQLiteDatabase database;

  public Listener listener;

  public SearchHistory(Context context, String userId) {
    dbHelper = new SearchHistoryDbHelper(context);
    this.userId = userId;
  }

  /**
   * 添加搜索记录。
   * 如果搜索记录已存在，则修改搜索记录中的搜索时间，以便记录能够按照搜索时间排序。
   *
   * @param query keyword
   */
  public void saveKeyword(String query) {
    // The lookup runs before the write; -1 means this user has no row with the same keyword.
    int existKeyId = findKeywordId(query);
    try {
      database = getReadableDatabase();
      if (-1 == existKeyId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("userid", userId);
        // time is left out so the column default fills in the current local datetime.
        contentValues.put("keyword", query);
        database.insert(tableName, null, contentValues);
      } else {
        Date d = new Date();
        // This pattern matches SQLite's datetime() text form, so inserted and updated rows compare
        // consistently when ordered by time.
        SimpleDateFormat sdf = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
        String dateNowStr = sdf.format(d);
        ContentValues contentValues = new ContentValues();
        contentValues.put("time", dateNowStr);
        database.update(tableName, contentValues, "_id = ?",
            new String[] { Integer.toString(existKeyId) });
      }
      // This is inside the try, so an exception thrown by the write skips the notification.
      if (listener != null) {
        listener.onHistoryChanged();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 释放数据库资源。
   */
  public void close() {
    if (database != null) {
      database.close();
    }
  }

  /**
   * 清空所有的搜索记录。
   */
  public void clearHistory() {
    try {
      database = getWritableDatabase();
      database.delete(tableName, "userid = ?", new String[] { userId });
      if (listener != null) {
        listener.onHistoryChanged();
      }
    } catch (SQLException e) {
      e.printStackTrace();
      Log.e(tableName, "清除所有历史记录失败");
    }
  }

  /**
   * 只返回最近的n条记录
   *
   * @param limit 要返回搜索历史的最大数量。
   * @return 返回搜索记录列表。
   */
  public List getHistory(int limit) {
    List results = new ArrayList();
    // The throw comes before the try, so a negative limit reaches the caller; a limit of zero
    // returns an empty list without querying.
    if (limit < 0) {
      throw new IllegalArgumentException();
    }
    if (limit == 0) {
      return results;
    }
    Cursor cursor = null;
    try {
      database = getReadableDatabase();
      // The limit is appended to the orderBy clause. For example, a limit of 10 gives "time desc
      // limit 10", so the newest ten keywords come first.
      cursor = database.query(tableName, null, "userid = ?", new String[] { userId }, null, null, "time desc limit " + limit);
      while (cursor.moveToNext()) {
        String keyword = cursor.getString(cursor.getColumnIndexOrThrow("keyword"));
        results.add(keyword);
      }
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return results;
  }

  /**
   * 查找关键字在表中是否存在。
   *
   * @param keywordName 需要查找的关键字
   * @return 匹配记录的 _id，未找到时返回 -1
   */
  public int findKeywordId(String keywordName) {
    Cursor cursor = null;
    int ret = -1;
    try {
      database = getReadableDatabase();
      cursor = database.query(tableName, null, "userid = ?", new String[] { userId }, null, null, null);
      while (cursor.moveToNext()) {
        String keyword = cursor.getString(cursor.getColumnIndexOrThrow("keyword"));
        // This is an exact, case-sensitive match, and with several matching rows the last one read
        // wins. A null keywordName throws NullPointerException, which the catch does not handle,
        // though finally still closes the cursor.
        if (keywordName.equals(keyword)) {
          ret = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        }
      }
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return ret;
  }

  public final synchronized SQLiteDatabase getReadableDatabase() {
    return dbHelper.getReadableDatabase();
  }

  public final synchronized SQLiteDatabase getWritableDatabase() {
    return dbHelper.getWritableDatabase();
  }

  public void clearListener() {
    if (listener != null) {
      listener = null;
    }
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }
}
