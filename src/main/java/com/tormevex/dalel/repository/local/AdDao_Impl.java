/*
 * Room data access for the table_ad cache of Ad rows. An EntityInsertionAdapter binds each Ad to
 * the nine insert columns, two shared prepared statements handle deletes, and every read goes
 * through query(), which wraps a cursor scan in an RxRoom Flowable that watches table_ad. Inserts
 * and deletes come back as Maybe or Completable; they touch the database only when subscribed, and
 * each runs in its own transaction. A converter turns rows back into Ad objects and skips any
 * column the query did not return.
 */
package com.tormevex.dalel.repository.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormevex.dalel.objects.Ad;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdDao_Impl implements AdDao {
  private final RoomDatabase __db;

  // Compiled once and reused. With OR ABORT a constraint conflict throws, which leaves insertAll
  // before setTransactionSuccessful and so rolls the whole batch back.
  private final EntityInsertionAdapter<Ad> __insertionAdapterOfAd;

  // Each SharedSQLiteStatement reuses one compiled statement: acquire() hands it out and release()
  // returns it, so every user releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategory;

  public AdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAd = new EntityInsertionAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: id is 1, adPhoto is 2, and so on up
        // to resourceId at 9.
        return "INSERT OR ABORT INTO `table_ad` (`id`,`adPhoto`,`description`,`activityId`,`areaId`,`ownerUserId`,`main_cat_id`,`sub_cat_id`,`resourceId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        // Null properties are bound with bindNull because the framework's bindString rejects a
        // null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAdPhoto() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdPhoto());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAreaId());
        }
        if (value.getOwnerUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOwnerUserId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryId());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubCategoryId());
        }
        // resourceId is a primitive int, so it is always bound, as 0 when never set.
        stmt.bindLong(9, value.getResourceId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM table_ad";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM table_ad where main_cat_id = ?";
        return _query;
      }
    };
  }

  // Deferred: the callable runs on the subscriber's thread only when subscribed, and it emits the
  // new row ids in the order of the input list. An empty list emits an empty id list.
  @Override
  public Maybe<List<Long>> insertAll(final List<Ad> ads) {
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfAd.insertAndReturnIdsList(ads);
          // Success is marked only after every row is inserted, so a throw skips this line and
          // endTransaction then undoes every row of the batch.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    // Like insertAll, this does nothing until subscribed, and errors reach the Completable's
    // onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction and inside finally, so the shared statement returns to
          // the pool even when the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  // Deletes the rows whose main_cat_id equals the argument. A null argument binds NULL, and
  // because NULL = NULL is not true in SQL, it deletes nothing.
  @Override
  public Completable deleteCategory(final String adId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
        int _argIndex = 1;
        if (adId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, adId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCategory.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<Ad>> getAll() {
    final String _sql = "SELECT * FROM table_ad";
    // Zero arguments, matching the zero placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public Flowable<List<Ad>> getAll(final String categoryId) {
    final String _sql = "SELECT * FROM table_ad where main_cat_id = ?";
    // One placeholder, bound below. A null categoryId binds NULL and so matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return query(_statement);
  }

  @Override
  public Flowable<List<Ad>> getAll(final String categoryId, final String subcategoryId) {
    // Both ids must match. With categoryId "3" and subcategoryId null, no row comes back, because
    // sub_cat_id = NULL is never true.
    final String _sql = "SELECT * FROM table_ad where main_cat_id = ? and sub_cat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 2;
    if (subcategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subcategoryId);
    }
    return query(_statement);
  }

  private Flowable<List<Ad>> query(final RoomSQLiteQuery _statement) {
    // The Flowable emits the current rows on subscription and runs the callable again whenever
    // Room marks table_ad as written, so each insert or delete above pushes a fresh list.
    return RxRoom.createFlowable(__db, new String[]{"table_ad"}, new Callable<List<Ad>>() {
      @Override
      public List<Ad> call() throws Exception {
        // The cursor is read directly, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count so the list does not grow while it fills.
          final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ad _item;
            _item = __entityCursorConverter_comTormevexDalelObjectsAd(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a converter failure does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is run again on every emission, so it is released only when the callable
        // itself is garbage-collected, not after one query.
        _statement.release();
      }
    });
  }

  // getColumnIndex returns -1 for a column the cursor lacks. Each property is set only when its
  // column is present, so a missing column leaves the Ad's default value instead of throwing.
  private Ad __entityCursorConverter_comTormevexDalelObjectsAd(Cursor cursor) {
    final Ad _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfAdPhoto = cursor.getColumnIndex("adPhoto");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfActivityId = cursor.getColumnIndex("activityId");
    final int _cursorIndexOfAreaId = cursor.getColumnIndex("areaId");
    final int _cursorIndexOfOwnerUserId = cursor.getColumnIndex("ownerUserId");
    final int _cursorIndexOfCategoryId = cursor.getColumnIndex("main_cat_id");
    final int _cursorIndexOfSubCategoryId = cursor.getColumnIndex("sub_cat_id");
    final int _cursorIndexOfResourceId = cursor.getColumnIndex("resourceId");
    _entity = new Ad();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      // A NULL column comes back as a null string.
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfAdPhoto != -1) {
      final String _tmpAdPhoto;
      _tmpAdPhoto = cursor.getString(_cursorIndexOfAdPhoto);
      _entity.setAdPhoto(_tmpAdPhoto);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfActivityId != -1) {
      final String _tmpActivityId;
      _tmpActivityId = cursor.getString(_cursorIndexOfActivityId);
      _entity.setActivityId(_tmpActivityId);
    }
    if (_cursorIndexOfAreaId != -1) {
      final String _tmpAreaId;
      _tmpAreaId = cursor.getString(_cursorIndexOfAreaId);
      _entity.setAreaId(_tmpAreaId);
    }
    if (_cursorIndexOfOwnerUserId != -1) {
      final String _tmpOwnerUserId;
      _tmpOwnerUserId = cursor.getString(_cursorIndexOfOwnerUserId);
      _entity.setOwnerUserId(_tmpOwnerUserId);
    }
    if (_cursorIndexOfCategoryId != -1) {
      final String _tmpCategoryId;
      _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
      _entity.setCategoryId(_tmpCategoryId);
    }
    if (_cursorIndexOfSubCategoryId != -1) {
      final String _tmpSubCategoryId;
      _tmpSubCategoryId = cursor.getString(_cursorIndexOfSubCategoryId);
      _entity.setSubCategoryId(_tmpSubCategoryId);
    }
    if (_cursorIndexOfResourceId != -1) {
      final int _tmpResourceId;
      // A NULL resourceId reads as 0 from an SQLite cursor.
      _tmpResourceId = cursor.getInt(_cursorIndexOfResourceId);
      _entity.setResourceId(_tmpResourceId);
    }
    return _entity;
  }
}
