/*
 * Opens and manages the app's local Room database holding categories, ads and offers.
 * createOpenHelper builds an open helper whose delegate creates the tables on first open, checks
 * an existing file's tables against the expected column and index layout, and on every open stores
 * the connection, switches foreign keys on, starts change tracking and forwards the event to
 * registered callbacks. createInvalidationTracker lists the three tables to watch, and
 * clearAllTables empties them in one transaction before compacting the file. The three DAO getters
 * each create their DAO once and share it through a volatile field guarded by a lock on this.
 */
package com.tormevex.dalel.repository.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's concrete database for the category, ad and offer tables. It creates and
 * validates the schema on open and hands out one lazily created DAO of each kind.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Stays null until getCategoryDao first runs; volatile so a thread reading it outside the lock
     * sees a fully built instance.
     */
    private volatile CategoryDao _categoryDao;

    private volatile AdDao _adDao;

    private volatile OfferDao _offerDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 9. Changing any table, column, index or key here means raising this
        // number and replacing both hashes passed below, or opening an existing database fails
        // validation or needs a migration.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Each CREATE statement must agree column for column, in type and NOT NULL, with
                // the TableInfo built in onValidateSchema. IF NOT EXISTS keeps a repeated call
                // from failing on tables already present.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_categories` (`main_cat_id` TEXT NOT NULL, `mainCat` TEXT, `mainCatEn` TEXT, `mainIcon` TEXT, `subcategory` TEXT, `resourceId` INTEGER NOT NULL, PRIMARY KEY(`main_cat_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_ad` (`id` TEXT NOT NULL, `adPhoto` TEXT, `description` TEXT, `activityId` TEXT, `areaId` TEXT, `ownerUserId` TEXT, `main_cat_id` TEXT NOT NULL, `sub_cat_id` TEXT NOT NULL, `resourceId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_offers` (`offer_id` TEXT NOT NULL, `activityId` TEXT, `activityName` TEXT, `logo` TEXT, `premium` TEXT, `description` TEXT, `offerType` TEXT, `addedOn` TEXT, `comments` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `offerPhotos` TEXT, `offerComments` TEXT, `like` INTEGER NOT NULL, `userId` TEXT, `following` INTEGER NOT NULL, `youtubeLink` TEXT NOT NULL, `fileUrl` TEXT, `phone1` TEXT, `phone2` TEXT, `ad` TEXT, `totalRatingUsers` TEXT NOT NULL, `averageRating` REAL NOT NULL, `resourceId` INTEGER NOT NULL, PRIMARY KEY(`offer_id`))");
                // The index covers offer_id, which is also the table's primary key.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_table_offers_offer_id` ON `table_offers` (`offer_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, the same value passed as the first hash to
                // RoomOpenHelper, which compares the two when an existing file is opened.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '748ff6b9d79658dea8a8b0c5f1d942e6')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the three data tables, leaving room_master_table in place, then tells
                // each callback that a destructive migration happened.
                _db.execSQL("DROP TABLE IF EXISTS `table_categories`");
                _db.execSQL("DROP TABLE IF EXISTS `table_ad`");
                _db.execSQL("DROP TABLE IF EXISTS `table_offers`");
                // mCallbacks is null when no callbacks were registered; the size is read once
                // before the loop.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Callbacks hear of creation only, with tables creation itself done in
                // createAllTables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored first so the invalidation tracker and the callbacks below can use the
                // connection.
                mDatabase = _db;
                // SQLite starts every connection with foreign keys off, so this has to run on each
                // open. The current tables declare no foreign keys.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // The tracker needs the open connection to set up its change tracking, so this
                // cannot run before the database is opened.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing is restored after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each live table with the expected layout in order, categories, ads, offers,
            // and returns at the first mismatch with a message naming the table, its entity class
            // and both layouts. Each Column takes name, type, NOT NULL flag, primary key position,
            // default value and an origin flag of 1.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(6);
                // For example main_cat_id is TEXT, NOT NULL and key position 1, the sole primary
                // key column; every other column has position 0.
                _columnsCategoryTable.put("main_cat_id", new TableInfo.Column("main_cat_id", "TEXT", true, 1, null, 1));
                _columnsCategoryTable.put("mainCat", new TableInfo.Column("mainCat", "TEXT", false, 0, null, 1));
                _columnsCategoryTable.put("mainCatEn", new TableInfo.Column("mainCatEn", "TEXT", false, 0, null, 1));
                _columnsCategoryTable.put("mainIcon", new TableInfo.Column("mainIcon", "TEXT", false, 0, null, 1));
                _columnsCategoryTable.put("subcategory", new TableInfo.Column("subcategory", "TEXT", false, 0, null, 1));
                _columnsCategoryTable.put("resourceId", new TableInfo.Column("resourceId", "INTEGER", true, 0, null, 1));
                // Empty sets mean the table must have no foreign keys and no indices; an extra
                // index found in the file would fail the comparison.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCategoryTable = new TableInfo("table_categories", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
                final TableInfo _existingCategoryTable = TableInfo.read(_db, "table_categories");
                if (! _infoCategoryTable.equals(_existingCategoryTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_categories(com.tormevex.dalel.objects.Category).\n"
                            + " Expected:\n" + _infoCategoryTable + "\n"
                            + " Found:\n" + _existingCategoryTable);
                }
                // The capacity 9 equals the ad table's column count.
                final HashMap<String, TableInfo.Column> _columnsAdTable = new HashMap<String, TableInfo.Column>(9);
                _columnsAdTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsAdTable.put("adPhoto", new TableInfo.Column("adPhoto", "TEXT", false, 0, null, 1));
                _columnsAdTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsAdTable.put("activityId", new TableInfo.Column("activityId", "TEXT", false, 0, null, 1));
                _columnsAdTable.put("areaId", new TableInfo.Column("areaId", "TEXT", false, 0, null, 1));
                _columnsAdTable.put("ownerUserId", new TableInfo.Column("ownerUserId", "TEXT", false, 0, null, 1));
                // Both category id columns here are NOT NULL but not part of the key, which is id
                // alone.
                _columnsAdTable.put("main_cat_id", new TableInfo.Column("main_cat_id", "TEXT", true, 0, null, 1));
                _columnsAdTable.put("sub_cat_id", new TableInfo.Column("sub_cat_id", "TEXT", true, 0, null, 1));
                _columnsAdTable.put("resourceId", new TableInfo.Column("resourceId", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAdTable = new TableInfo("table_ad", _columnsAdTable, _foreignKeysAdTable, _indicesAdTable);
                final TableInfo _existingAdTable = TableInfo.read(_db, "table_ad");
                if (! _infoAdTable.equals(_existingAdTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_ad(com.tormevex.dalel.objects.Ad).\n"
                            + " Expected:\n" + _infoAdTable + "\n"
                            + " Found:\n" + _existingAdTable);
                }
                // The capacity 23 equals the offers table's column count.
                final HashMap<String, TableInfo.Column> _columnsOffersTable = new HashMap<String, TableInfo.Column>(23);
                _columnsOffersTable.put("offer_id", new TableInfo.Column("offer_id", "TEXT", true, 1, null, 1));
                _columnsOffersTable.put("activityId", new TableInfo.Column("activityId", "TEXT", false, 0, null, 1));
                _columnsOffersTable.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0, null, 1));
                _columnsOffersTable.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
                _columnsOffersTable.put("premium", new TableInfo.Column("premium", "TEXT", false, 0, null, 1));
                _columnsOffersTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsOffersTable.put("offerType", new TableInfo.Column("offerType", "TEXT", false, 0, null, 1));
                _columnsOffersTable.put("addedOn", new TableInfo.Column("addedOn", "TEXT", false, 0, null, 1));
                _columnsOffersTable.put("comments", new TableInfo.Column("comments", "INTEGER", true, 0, null, 1));
                _columnsOffersTable.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, 1));
                _columnsOffersTable.put("offerPhotos", new TableInfo.Column("offerPhotos", "TEXT", false, 0, null, 1));
                _columnsOffersTable.put("offerComments", new TableInfo.Column("offerComments", "TEXT", false, 0, null, 1));
                // The column name like is a SQL keyword, which is why the CREATE statement quotes
                // every name in backticks.
                _columnsOffersTable.put("like", new TableInfo.Column("like", "INTEGER", true, 0, null, 1));
                _columnsOffersTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                _columnsOffersTable.put("following", new TableInfo.Column("following", "INTEGER", true, 0, null, 1));
                _columnsOffersTable.put("youtubeLink", new TableInfo.Column("youtubeLink", "TEXT", true, 0, null, 1));
                _columnsOffersTable.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, 1));
                _columnsOffersTable.put("phone1", new TableInfo.Column("phone1", "TEXT", false, 0, null, 1));
                _columnsOffersTable.put("phone2", new TableInfo.Column("phone2", "TEXT", false, 0, null, 1));
                _columnsOffersTable.put("ad", new TableInfo.Column("ad", "TEXT", false, 0, null, 1));
                // totalRatingUsers is TEXT NOT NULL and averageRating is REAL NOT NULL, matching
                // the CREATE statement; changing either type here alone makes validation fail.
                _columnsOffersTable.put("totalRatingUsers", new TableInfo.Column("totalRatingUsers", "TEXT", true, 0, null, 1));
                _columnsOffersTable.put("averageRating", new TableInfo.Column("averageRating", "REAL", true, 0, null, 1));
                _columnsOffersTable.put("resourceId", new TableInfo.Column("resourceId", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOffersTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOffersTable = new HashSet<TableInfo.Index>(1);
                // table_offers must also carry the non-unique index on offer_id, or validation
                // reports a mismatch.
                _indicesOffersTable.add(new TableInfo.Index("index_table_offers_offer_id", false, Arrays.asList("offer_id")));
                final TableInfo _infoOffersTable = new TableInfo("table_offers", _columnsOffersTable, _foreignKeysOffersTable, _indicesOffersTable);
                final TableInfo _existingOffersTable = TableInfo.read(_db, "table_offers");
                if (! _infoOffersTable.equals(_existingOffersTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_offers(com.tormevex.dalel.objects.Offer).\n"
                            + " Expected:\n" + _infoOffersTable + "\n"
                            + " Found:\n" + _existingOffersTable);
                }
                // This is reached only when all three tables match what is expected.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "748ff6b9d79658dea8a8b0c5f1d942e6", "15d581d7953bb9ff28d081cb48eb020b");
        // The file name comes from the configuration, and the callback built above receives the
        // create, open and migrate events.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // Returning the helper does not open the file; the callback runs when a database is first
        // requested from it.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and only the three
        // listed tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_categories","table_ad","table_offers");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread unless the database was configured to allow it.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // LOLLIPOP is API 21. SQLite ignores changes to foreign_keys inside a transaction, so on
        // older versions it is switched off before beginTransaction and back on after
        // endTransaction.
        final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
        try {
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            super.beginTransaction();
            if (_supportsDeferForeignKeys) {
                // Foreign key checks are postponed until commit, so the DELETE statements can run
                // in any order without failing midway.
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // Deletes categories, then ads, then offers.
            _db.execSQL("DELETE FROM `table_categories`");
            _db.execSQL("DELETE FROM `table_ad`");
            _db.execSQL("DELETE FROM `table_offers`");
            // If any DELETE throws, this is skipped and endTransaction rolls all three deletions
            // back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A full checkpoint copies the write-ahead log into the main file; the returned cursor
            // is closed at once since only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped when the caller still holds an
            // outer one, for example when clearAllTables was called within another transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CategoryDao getCategoryDao() {
        // Double-checked locking: the unsynchronized read serves every call after the first, and
        // the second check inside the lock stops two threads from each building a DAO.
        if (_categoryDao != null) {
            return _categoryDao;
        } else {
            synchronized(this) {
                if(_categoryDao == null) {
                    _categoryDao = new CategoryDao_Impl(this);
                }
                return _categoryDao;
            }
        }
    }

    @Override
    public AdDao getAdDao() {
        // Same pattern as getCategoryDao, sharing the lock on this.
        if (_adDao != null) {
            return _adDao;
        } else {
            synchronized(this) {
                if(_adDao == null) {
                    _adDao = new AdDao_Impl(this);
                }
                return _adDao;
            }
        }
    }

    @Override
    public OfferDao getOfferDao() {
        // Same pattern again; all three getters lock on this, so they never build DAOs
        // concurrently.
        if (_offerDao != null) {
            return _offerDao;
        } else {
            synchronized(this) {
                if(_offerDao == null) {
                    _offerDao = new OfferDao_Impl(this);
                }
                return _offerDao;
            }
        }
    }
}
