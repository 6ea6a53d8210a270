/*
 * Room data access for table_categories, where each Category's subcategory list is stored as one
 * text column through Converter. Writes bind six columns in insert order, and the only read,
 * getAll, is an RxRoom Flowable that runs again whenever the table changes. Unlike the other DAOs
 * here, insertAll, updateData and deleteCategory are plain blocking calls on the caller's thread,
 * while deleteAll is a deferred Completable. The class extends the abstract CategoryDao, so
 * updateData can call its inherited body inside a transaction.
 */
package com.tormevex.dalel.repository.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormevex.dalel.objects.Category;
import com.tormevex.dalel.objects.Subcategory;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl extends CategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // Own instance of the converter that turns the subcategory list to and from the text stored in
  // the subcategory column.
  private final Converter __converter = new Converter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategory;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // The column order sets the bind indexes: main_cat_id is 1 and resourceId is 6.
        return "INSERT OR ABORT INTO `table_categories` (`main_cat_id`,`mainCat`,`mainCatEn`,`mainIcon`,`subcategory`,`resourceId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getMainCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMainCategoryId());
        }
        if (value.getMainCat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMainCat());
        }
        if (value.getMainCatEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMainCatEn());
        }
        if (value.getMainIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMainIcon());
        }
        final String _tmp;
        // The list is converted first; when the converter returns null, the column is bound as
        // NULL.
        _tmp = __converter.categoryToString(value.getSubcategory());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getResourceId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM table_categories";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM table_categories where main_cat_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Category> cars) {
    // Room throws here if the call comes from inside a suspending transaction. Its
    // beginTransaction also refuses the main thread unless the database allows main-thread
    // queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT a conflicting row throws before setTransactionSuccessful, so no row of the
      // list is kept.
      __insertionAdapterOfCategory.insert(cars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited updateData inside one transaction. The DAO calls it makes begin nested
  // transactions that join this one, so either all of its changes commit or, if any of them
  // throws, none do.
  @Override
  public void updateData(final List<Category> categories) {
    __db.beginTransaction();
    try {
      CategoryDao_Impl.super.updateData(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  // Blocking, unlike the Completable deleteCategory of the ad table. A null mainCatId binds NULL
  // and deletes no row.
  @Override
  public void deleteCategory(final String mainCatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
    int _argIndex = 1;
    if (mainCatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mainCatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategory.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Category>> getAll() {
    final String _sql = "SELECT * FROM table_categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits on subscription and again after each write to table_categories, such as insertAll or
    // updateData.
    return RxRoom.createFlowable(__db, new String[]{"table_categories"}, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indexes are looked up once, before the loop. getColumnIndexOrThrow throws if a
          // column is missing, and that error reaches the Flowable's subscriber.
          final int _cursorIndexOfMainCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_cat_id");
          final int _cursorIndexOfMainCat = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCat");
          final int _cursorIndexOfMainCatEn = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCatEn");
          final int _cursorIndexOfMainIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "mainIcon");
          final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            _item = new Category();
            final String _tmpMainCategoryId;
            _tmpMainCategoryId = _cursor.getString(_cursorIndexOfMainCategoryId);
            _item.setMainCategoryId(_tmpMainCategoryId);
            final String _tmpMainCat;
            _tmpMainCat = _cursor.getString(_cursorIndexOfMainCat);
            _item.setMainCat(_tmpMainCat);
            final String _tmpMainCatEn;
            _tmpMainCatEn = _cursor.getString(_cursorIndexOfMainCatEn);
            _item.setMainCatEn(_tmpMainCatEn);
            final String _tmpMainIcon;
            _tmpMainIcon = _cursor.getString(_cursorIndexOfMainIcon);
            _item.setMainIcon(_tmpMainIcon);
            final List<Subcategory> _tmpSubcategory;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSubcategory);
            // The stored text is decoded back into a list; a NULL column reaches the converter as
            // null.
            _tmpSubcategory = __converter.categoryToList(_tmp);
            _item.setSubcategory(_tmpSubcategory);
            final int _tmpResourceId;
            // A NULL resourceId reads as 0.
            _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
            _item.setResourceId(_tmpResourceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because every emission runs the same
        // statement again.
        _statement.release();
      }
    });
  }
}
