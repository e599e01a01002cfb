/*
 * Stores and reads one user's search keywords in one of the three history tables, chosen by type
 * in the constructor. saveKeyword inserts a new keyword or refreshes the time of an existing one,
 * clearHistory deletes the user's rows, and queryKeywords returns the newest keywords first. Each
 * operation opens the database through the helper and keeps it in the database field, which close
 * releases. A registered ChangeListener is notified after each save or clear that completes
 * without an exception.
 */
package app.searchhistory;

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

public class SearchHistoryManager {
  public SearchDbHelper dbHelper;
  public SQLiteDatabase database;
  public String userId;
  public String tableName = "search_keyword";

  public SearchHistoryManager(Context context, String userid) {
    dbHelper = new SearchDbHelper(context);
    this.userId = userid;
  }

  public SearchHistoryManager(Context context, String userid, int type) {
    dbHelper = new SearchDbHelper(context);
    this.userId = userid;
    tableName = tableNameFor(type);
  }

  public interface ChangeListener {
    public void onChanged();
  }

  public ChangeListener listener;

  public void clearListener() {
    if (listener != null) {
      listener = null;
    }
  }

  public void setListener(ChangeListener pListener) {
    listener = pListener;
  }

  // 保存关键字
  public void saveKeyword(String keyword) {

    // Looks up the id first; -1 means the keyword is new for this user.
    int id = findKeywordId(keyword);
    try {
      database = openReadableDatabase();
      if (-1 == id) {
        ContentValues values = new ContentValues();
        values.put("userid", userId);
        values.put("keyword", keyword);
        database.insert(tableName, null, values);

      } else {
        // For an existing keyword, only its time is rewritten, in the same yyyy-MM-dd HH:mm:ss
        // form that the column's datetime default produces, so the row sorts as newest.
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(d);
        ContentValues values = new ContentValues();
        values.put("time", time);
        database.update(tableName, values, " _id = ?", new String[]{
            Integer.toString(id)
        });
      }
      if (listener != null) {
        listener.onChanged();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void close() {
    if (database != null) {
      database.close();

    }

  }

  // 清空历史记录
  public void clearHistory() {
    try {
      database = openWritableDatabase();
      database.delete(tableName, "userid = ?", new String[]{
          userId
      });
      if (listener != null) {
        listener.onChanged();
      }
    } catch (SQLException e) {
      e.printStackTrace();
      Log.e(tableName, "清除所有历史记录失败");
    }
  }

  /**
   * 查询前limit条记录,按时间降序排列
   */
  public List<String> queryKeywords(int limit) {

    List<String> res = new ArrayList<String>();
    // A negative limit is rejected; zero returns an empty list without touching the database.
    if (limit < 0) {
      throw new IllegalArgumentException();
    } else if (limit == 0) {
      return res;
    }
    Cursor cursor = null;
    try {
      database = openReadableDatabase();
      // The limit is appended to the ORDER BY text. Since times are yyyy-MM-dd HH:mm:ss strings,
      // descending text order is newest first, so limit 5 yields the five latest keywords.
      cursor =
          database.query(tableName, null, "userid = ?", new String[]{
              userId
          }, null, null,
              "time desc limit " + limit);
      while (cursor.moveToNext()) {
        res.add(cursor.getString(cursor.getColumnIndexOrThrow("keyword")));
      }
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }

    }
    return res;
  }

  // 查询关键字所对应的ID，用来判断该关键字是否存在数据库中
  public int findKeywordId(String keyword) {
    int id = -1;
    Cursor cursor = null;
    try {
      database = openReadableDatabase();
      cursor = database.query(tableName, null, "userid = ?", new String[]{
          userId
      }, null, null, null);
      // Scans all of the user's rows in Java; if several rows hold the same keyword, the last one
      // read wins.
      while (cursor.moveToNext()) {
        if (keyword.equals(cursor.getString(cursor.getColumnIndexOrThrow("keyword")))) {
          id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        }
      }
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }

    }
    return id;
  }

  /**
   * Synchronized on this manager, so concurrent calls through one instance open the database one
   * at a time.
   */
  public final synchronized SQLiteDatabase openReadableDatabase() {
    return dbHelper.getReadableDatabase();
  }

  public final synchronized SQLiteDatabase openWritableDatabase() {
    return dbHelper.getWritableDatabase();
  }

  /**
   * Maps type 0, 1 and 2 to the three tables; any other value gets search_keyword.
   */
  public final String tableNameFor(int type) {
    switch (type) {
      case 0:
        return "search_keyword";
      case 1: // 订阅的搜索
        return "subscribe_search";
      case 2:
        return "store_search";
      default:
        return "search_keyword";
    }
  }
}
