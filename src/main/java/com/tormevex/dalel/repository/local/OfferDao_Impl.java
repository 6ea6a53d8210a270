/*
 * Room data access for the table_offers cache. Two insertion adapters share the private __bind, so
 * both write the same 23 columns: insertAll uses the OR ABORT adapter as a deferred Maybe, and
 * insert uses the OR REPLACE adapter as a blocking call. Photos, comments and the attached Ad are
 * stored as text through Converter, and the cursor converter decodes them again while skipping any
 * column the query does not return. Both reads go through query(), which builds an RxRoom Flowable
 * over table_offers and can wrap each scan in a transaction.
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
import com.tormevex.dalel.objects.Offer;
import com.tormevex.dalel.objects.OfferComment;
import com.tormevex.dalel.objects.OfferPhoto;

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
public final class OfferDao_Impl implements OfferDao {
  private final RoomDatabase __db;

  // OR ABORT: a row that breaks a table constraint throws, and the whole insertAll batch is rolled
  // back.
  private final EntityInsertionAdapter<Offer> __insertionAdapterOfOffer;

  private final Converter __converter = new Converter();

  // OR REPLACE: a row that conflicts on a unique key replaces the stored row, so calling insert
  // with an offer that is already cached overwrites all 23 of its columns.
  private final EntityInsertionAdapter<Offer> __insertionAdapterOfOffer_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOffer;

  public OfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffer = new EntityInsertionAdapter<Offer>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the indexes __bind uses, from offer_id at 1 to resourceId at 23,
        // so both adapters' column lists must stay identical.
        return "INSERT OR ABORT INTO `table_offers` (`offer_id`,`activityId`,`activityName`,`logo`,`premium`,`description`,`offerType`,`addedOn`,`comments`,`likes`,`offerPhotos`,`offerComments`,`like`,`userId`,`following`,`youtubeLink`,`fileUrl`,`phone1`,`phone2`,`ad`,`totalRatingUsers`,`averageRating`,`resourceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Offer value) {
        __bind(stmt, value);
      }
    };
    this.__insertionAdapterOfOffer_1 = new EntityInsertionAdapter<Offer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_offers` (`offer_id`,`activityId`,`activityName`,`logo`,`premium`,`description`,`offerType`,`addedOn`,`comments`,`likes`,`offerPhotos`,`offerComments`,`like`,`userId`,`following`,`youtubeLink`,`fileUrl`,`phone1`,`phone2`,`ad`,`totalRatingUsers`,`averageRating`,`resourceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Offer value) {
        __bind(stmt, value);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM table_offers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOffer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM table_offers where offer_id = ?";
        return _query;
      }
    };
  }

  // Accepts a list of any Offer subtype. Once subscribed it emits the ids in input order, and on a
  // conflict it sends the error to onError and keeps nothing.
  @Override
  public Maybe<List<Long>> insertAll(final List<? extends Offer> ads) {
    return Maybe.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfOffer.insertAndReturnIdsList(ads);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Blocking, on the caller's thread. Every offer in the vararg is written in one transaction, and
  // an empty call writes nothing.
  @Override
  public void insert(final Offer... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffer_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default updateList through its DefaultImpls body and passes this object,
  // so the DAO calls that body makes go through this class and join this transaction.
  @Override
  public void updateList(final List<Offer> list) {
    __db.beginTransaction();
    try {
      OfferDao.DefaultImpls.updateList(OfferDao_Impl.this, list);
      // Reached only if updateList returns normally; a throw leaves it unset, and endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    // Does nothing until subscribed, then clears every cached offer in one statement.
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

  // Removes the row with this offer_id. A null argument binds NULL, which matches no row.
  @Override
  public Completable deleteOffer(final String offerId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOffer.acquire();
        int _argIndex = 1;
        if (offerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, offerId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Returned to the shared pool in finally, after the transaction ends, even when the
          // delete throws.
          __preparedStmtOfDeleteOffer.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<Offer>> getAll() {
    final String _sql = "SELECT * FROM table_offers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A single SELECT, so no explicit transaction is opened.
    return query(_statement, false);
  }

  // The same search string is bound to all four placeholders. LIKE matches a substring only if the
  // caller puts % wildcards in the string; otherwise it compares the whole value, ignoring ASCII
  // case.
  @Override
  public Flowable<List<Offer>> findOffers(final String search) {
    final String _sql = "SELECT * FROM table_offers where offer_end_date  LIKE ? OR offer_title LIKE ? OR offer_desc LIKE ? OR offer_large_desc LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    for (int _argIndex = 1; _argIndex <= 4; _argIndex++) {
      if (search == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, search);
      }
    }
    // Passing true makes query() run this scan inside a transaction.
    return query(_statement, true);
  }

  private Flowable<List<Offer>> query(final RoomSQLiteQuery _statement, final boolean inTransaction) {
    // Emits on subscription and again whenever Room reports a write to table_offers, so the
    // inserts, replaces and deletes above refresh every subscriber.
    return RxRoom.createFlowable(__db, new String[]{"table_offers"}, new Callable<List<Offer>>() {
      @Override
      public List<Offer> call() throws Exception {
        // Only the transactional reads open a transaction, and the same flag guards the matching
        // success and end calls, so begin and end stay paired.
        if (inTransaction) {
          __db.beginTransaction();
        }
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Offer _item;
              _item = __entityCursorConverter_comTormevexDalelObjectsOffer(_cursor);
              _result.add(_item);
            }
            if (inTransaction) {
              // Set after every row is converted, so a converter failure skips it and the finally
              // below ends the transaction without success.
              __db.setTransactionSuccessful();
            }
            return _result;
          } finally {
            // The inner finally closes the cursor before the outer one ends the transaction.
            _cursor.close();
          }
        } finally {
          if (inTransaction) {
            __db.endTransaction();
          }
        }
      }

      @Override
      protected void finalize() {
        // The statement runs again on every emission, so it is released only when the callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  // Shared by both adapters, so ABORT and REPLACE inserts bind identical values. Nullable strings
  // become NULL because the framework's bindString rejects null.
  private void __bind(SupportSQLiteStatement stmt, Offer value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getActivityId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getActivityId());
    }
    if (value.getActivityName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getActivityName());
    }
    if (value.getLogo() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getLogo());
    }
    if (value.getPremium() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getPremium());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getDescription());
    }
    if (value.getOfferType() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getOfferType());
    }
    if (value.getAddedOn() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getAddedOn());
    }
    // comments and likes are primitive ints, always bound, and 0 when unset.
    stmt.bindLong(9, value.getComments());
    stmt.bindLong(10, value.getLikes());
    final String _tmpOfferPhotos;
    // The photo list is turned into one text value; a null result is stored as NULL.
    _tmpOfferPhotos = __converter.photoListToString(value.getOfferPhotos());
    if (_tmpOfferPhotos == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, _tmpOfferPhotos);
    }
    final String _tmpOfferComments;
    _tmpOfferComments = __converter.commentListToString(value.getOfferComments());
    if (_tmpOfferComments == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, _tmpOfferComments);
    }
    // like and following, bound at 13 and 15, are primitive ints and are never NULL.
    stmt.bindLong(13, value.getLike());
    if (value.getUserId() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getUserId());
    }
    stmt.bindLong(15, value.getFollowing());
    if (value.getYoutubeLink() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getYoutubeLink());
    }
    if (value.getFileUrl() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getFileUrl());
    }
    if (value.getPhone1() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getPhone1());
    }
    if (value.getPhone2() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getPhone2());
    }
    final String _tmpAd;
    // The attached Ad is stored as text inside the offer row, not as a row of table_ad.
    _tmpAd = __converter.adToString(value.getAd());
    if (_tmpAd == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, _tmpAd);
    }
    if (value.getTotalRatingUsers() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getTotalRatingUsers());
    }
    // The float rating is widened to a double for binding and read back with getFloat.
    stmt.bindDouble(22, value.getAverageRating());
    stmt.bindLong(23, value.getResourceId());
  }

  // getColumnIndex gives -1 for a column the cursor lacks. Each property is set only when its
  // column exists, so a missing column leaves the Offer's default value instead of throwing.
  private Offer __entityCursorConverter_comTormevexDalelObjectsOffer(Cursor cursor) {
    final Offer _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("offer_id");
    final int _cursorIndexOfActivityId = cursor.getColumnIndex("activityId");
    final int _cursorIndexOfActivityName = cursor.getColumnIndex("activityName");
    final int _cursorIndexOfLogo = cursor.getColumnIndex("logo");
    final int _cursorIndexOfPremium = cursor.getColumnIndex("premium");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfOfferType = cursor.getColumnIndex("offerType");
    final int _cursorIndexOfAddedOn = cursor.getColumnIndex("addedOn");
    final int _cursorIndexOfComments = cursor.getColumnIndex("comments");
    final int _cursorIndexOfLikes = cursor.getColumnIndex("likes");
    final int _cursorIndexOfOfferPhotos = cursor.getColumnIndex("offerPhotos");
    final int _cursorIndexOfOfferComments = cursor.getColumnIndex("offerComments");
    final int _cursorIndexOfLike = cursor.getColumnIndex("like");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfFollowing = cursor.getColumnIndex("following");
    final int _cursorIndexOfYoutubeLink = cursor.getColumnIndex("youtubeLink");
    final int _cursorIndexOfFileUrl = cursor.getColumnIndex("fileUrl");
    final int _cursorIndexOfPhone1 = cursor.getColumnIndex("phone1");
    final int _cursorIndexOfPhone2 = cursor.getColumnIndex("phone2");
    final int _cursorIndexOfAd = cursor.getColumnIndex("ad");
    final int _cursorIndexOfTotalRatingUsers = cursor.getColumnIndex("totalRatingUsers");
    final int _cursorIndexOfAverageRating = cursor.getColumnIndex("averageRating");
    final int _cursorIndexOfResourceId = cursor.getColumnIndex("resourceId");
    _entity = new Offer();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      // NULL text columns come back as null strings.
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfActivityId != -1) {
      final String _tmpActivityId;
      _tmpActivityId = cursor.getString(_cursorIndexOfActivityId);
      _entity.setActivityId(_tmpActivityId);
    }
    if (_cursorIndexOfActivityName != -1) {
      final String _tmpActivityName;
      _tmpActivityName = cursor.getString(_cursorIndexOfActivityName);
      _entity.setActivityName(_tmpActivityName);
    }
    if (_cursorIndexOfLogo != -1) {
      final String _tmpLogo;
      _tmpLogo = cursor.getString(_cursorIndexOfLogo);
      _entity.setLogo(_tmpLogo);
    }
    if (_cursorIndexOfPremium != -1) {
      final String _tmpPremium;
      _tmpPremium = cursor.getString(_cursorIndexOfPremium);
      _entity.setPremium(_tmpPremium);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfOfferType != -1) {
      final String _tmpOfferType;
      _tmpOfferType = cursor.getString(_cursorIndexOfOfferType);
      _entity.setOfferType(_tmpOfferType);
    }
    if (_cursorIndexOfAddedOn != -1) {
      final String _tmpAddedOn;
      _tmpAddedOn = cursor.getString(_cursorIndexOfAddedOn);
      _entity.setAddedOn(_tmpAddedOn);
    }
    if (_cursorIndexOfComments != -1) {
      final int _tmpComments;
      // A NULL integer column reads as 0.
      _tmpComments = cursor.getInt(_cursorIndexOfComments);
      _entity.setComments(_tmpComments);
    }
    if (_cursorIndexOfLikes != -1) {
      final int _tmpLikes;
      _tmpLikes = cursor.getInt(_cursorIndexOfLikes);
      _entity.setLikes(_tmpLikes);
    }
    if (_cursorIndexOfOfferPhotos != -1) {
      final List<OfferPhoto> _tmpOfferPhotos;
      final String _tmpOfferPhotosText;
      _tmpOfferPhotosText = cursor.getString(_cursorIndexOfOfferPhotos);
      // The stored text is decoded back into OfferPhoto objects; the converter receives null when
      // the column is NULL.
      _tmpOfferPhotos = __converter.photoStringToList(_tmpOfferPhotosText);
      _entity.setOfferPhotos(_tmpOfferPhotos);
    }
    if (_cursorIndexOfOfferComments != -1) {
      final List<OfferComment> _tmpOfferComments;
      final String _tmpOfferCommentsText;
      _tmpOfferCommentsText = cursor.getString(_cursorIndexOfOfferComments);
      // The comment list is decoded the same way.
      _tmpOfferComments = __converter.commentStringToList(_tmpOfferCommentsText);
      _entity.setOfferComments(_tmpOfferComments);
    }
    if (_cursorIndexOfLike != -1) {
      final int _tmpLike;
      _tmpLike = cursor.getInt(_cursorIndexOfLike);
      _entity.setLike(_tmpLike);
    }
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfFollowing != -1) {
      final int _tmpFollowing;
      _tmpFollowing = cursor.getInt(_cursorIndexOfFollowing);
      _entity.setFollowing(_tmpFollowing);
    }
    if (_cursorIndexOfYoutubeLink != -1) {
      final String _tmpYoutubeLink;
      _tmpYoutubeLink = cursor.getString(_cursorIndexOfYoutubeLink);
      _entity.setYoutubeLink(_tmpYoutubeLink);
    }
    if (_cursorIndexOfFileUrl != -1) {
      final String _tmpFileUrl;
      _tmpFileUrl = cursor.getString(_cursorIndexOfFileUrl);
      _entity.setFileUrl(_tmpFileUrl);
    }
    if (_cursorIndexOfPhone1 != -1) {
      final String _tmpPhone1;
      _tmpPhone1 = cursor.getString(_cursorIndexOfPhone1);
      _entity.setPhone1(_tmpPhone1);
    }
    if (_cursorIndexOfPhone2 != -1) {
      final String _tmpPhone2;
      _tmpPhone2 = cursor.getString(_cursorIndexOfPhone2);
      _entity.setPhone2(_tmpPhone2);
    }
    if (_cursorIndexOfAd != -1) {
      final Ad _tmpAd;
      final String _tmpAdText;
      _tmpAdText = cursor.getString(_cursorIndexOfAd);
      // Rebuilds the embedded Ad from its stored text.
      _tmpAd = __converter.adStringToAd(_tmpAdText);
      _entity.setAd(_tmpAd);
    }
    if (_cursorIndexOfTotalRatingUsers != -1) {
      final String _tmpTotalRatingUsers;
      _tmpTotalRatingUsers = cursor.getString(_cursorIndexOfTotalRatingUsers);
      _entity.setTotalRatingUsers(_tmpTotalRatingUsers);
    }
    if (_cursorIndexOfAverageRating != -1) {
      final float _tmpAverageRating;
      // The float was widened to a double when bound, so narrowing it back returns the same value,
      // for example 4.5.
      _tmpAverageRating = cursor.getFloat(_cursorIndexOfAverageRating);
      _entity.setAverageRating(_tmpAverageRating);
    }
    if (_cursorIndexOfResourceId != -1) {
      final int _tmpResourceId;
      // resourceId is restored, so a cached offer keeps the row layout it had when it was
      // inserted.
      _tmpResourceId = cursor.getInt(_cursorIndexOfResourceId);
      _entity.setResourceId(_tmpResourceId);
    }
    return _entity;
  }
}
