/*
 * Ties the app's 33 entity DAOs into one greenDAO schema at version 1. The static createAllTables
 * and dropAllTables run each DAO's CREATE or DROP statement. The constructor registers the same
 * DAO classes so their configs land in daoConfigMap, and newSession hands that map plus the shared
 * database to a DaoSession. OpenHelper builds every table the first time a database file is
 * opened, and DevOpenHelper answers any version change by dropping and recreating them all. An
 * entity added to the schema needs a line in all three lists, or its table or its DAO config will
 * be missing.
 */
package com.huawei.hc2016.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import com.huawei.hc2016.bean.booth.BoothMapModelDao;
import com.huawei.hc2016.bean.booth.BoothModelDao;
import com.huawei.hc2016.bean.category.CategoryModelDao;
import com.huawei.hc2016.bean.interest.InterestModel2Dao;
import com.huawei.hc2016.bean.message.MessageBeanDao;
import com.huawei.hc2016.bean.message.RecentContactModelDao;
import com.huawei.hc2016.bean.search.HotSearchModelDao;
import com.huawei.hc2016.bean.search.ItemsBeanDao;
import com.huawei.hc2016.bean.search.ScreeningBean2Dao;
import com.huawei.hc2016.bean.search.SearchModelDao;
import com.huawei.hc2016.bean.search.SeminarCategoryModelDao;
import com.huawei.hc2016.bean.seminar.LiveInfoDao;
import com.huawei.hc2016.bean.seminar.MeetingConfigDao;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBeanDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.bean.seminar.SeminarConfigDao;
import com.huawei.hc2016.bean.seminar.SeminarFileModelDao;
import com.huawei.hc2016.bean.seminar.SeminarMenuDao;
import com.huawei.hc2016.bean.seminar.SeminarModelDao;
import com.huawei.hc2016.db.bean.RegisterAgendaModelDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the master and to each open helper; when an existing database file carries a
     * lower number, the platform helper calls onUpgrade, which in DevOpenHelper deletes every row
     * of every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call runs one CREATE TABLE statement built by that DAO; with ifNotExists false, as
        // onCreate passes it, a table that already exists makes that statement fail instead of
        // being skipped.
        BannerModelDao.createTable(db, ifNotExists);
        BoothMapModelDao.createTable(db, ifNotExists);
        BoothModelDao.createTable(db, ifNotExists);
        CategoryModelDao.createTable(db, ifNotExists);
        CollectBoothModelDao.createTable(db, ifNotExists);
        CollectGuestModelDao.createTable(db, ifNotExists);
        CollectSeminarModelDao.createTable(db, ifNotExists);
        GuestModelDao.createTable(db, ifNotExists);
        HomePopViewShowDao.createTable(db, ifNotExists);
        InterestModel2Dao.createTable(db, ifNotExists);
        MessageBeanDao.createTable(db, ifNotExists);
        RecentContactModelDao.createTable(db, ifNotExists);
        MessageUseBeanDao.createTable(db, ifNotExists);
        PartnerBeanDao.createTable(db, ifNotExists);
        PartnerClassifyDao.createTable(db, ifNotExists);
        PartnerModelDao.createTable(db, ifNotExists);
        HotSearchModelDao.createTable(db, ifNotExists);
        ItemsBeanDao.createTable(db, ifNotExists);
        ScreeningBean2Dao.createTable(db, ifNotExists);
        SearchModelDao.createTable(db, ifNotExists);
        SeminarCategoryModelDao.createTable(db, ifNotExists);
        LiveInfoDao.createTable(db, ifNotExists);
        MeetingConfigDao.createTable(db, ifNotExists);
        GuestsBeanDao.createTable(db, ifNotExists);
        Seminar2BeanDao.createTable(db, ifNotExists);
        SeminarConfigDao.createTable(db, ifNotExists);
        SeminarFileModelDao.createTable(db, ifNotExists);
        SeminarMenuDao.createTable(db, ifNotExists);
        SeminarModelDao.createTable(db, ifNotExists);
        StartMessageModelDao.createTable(db, ifNotExists);
        StartSeminarDao.createTable(db, ifNotExists);
        UserModelDao.createTable(db, ifNotExists);
        RegisterAgendaModelDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Mirrors createAllTables table for table; with ifExists true, as DevOpenHelper passes it,
        // a table that was never created is skipped instead of raising an error, so an upgrade
        // from a schema lacking some tables still gets through.
        BannerModelDao.dropTable(db, ifExists);
        BoothMapModelDao.dropTable(db, ifExists);
        BoothModelDao.dropTable(db, ifExists);
        CategoryModelDao.dropTable(db, ifExists);
        CollectBoothModelDao.dropTable(db, ifExists);
        CollectGuestModelDao.dropTable(db, ifExists);
        CollectSeminarModelDao.dropTable(db, ifExists);
        GuestModelDao.dropTable(db, ifExists);
        HomePopViewShowDao.dropTable(db, ifExists);
        InterestModel2Dao.dropTable(db, ifExists);
        MessageBeanDao.dropTable(db, ifExists);
        RecentContactModelDao.dropTable(db, ifExists);
        MessageUseBeanDao.dropTable(db, ifExists);
        PartnerBeanDao.dropTable(db, ifExists);
        PartnerClassifyDao.dropTable(db, ifExists);
        PartnerModelDao.dropTable(db, ifExists);
        HotSearchModelDao.dropTable(db, ifExists);
        ItemsBeanDao.dropTable(db, ifExists);
        ScreeningBean2Dao.dropTable(db, ifExists);
        SearchModelDao.dropTable(db, ifExists);
        SeminarCategoryModelDao.dropTable(db, ifExists);
        LiveInfoDao.dropTable(db, ifExists);
        MeetingConfigDao.dropTable(db, ifExists);
        GuestsBeanDao.dropTable(db, ifExists);
        Seminar2BeanDao.dropTable(db, ifExists);
        SeminarConfigDao.dropTable(db, ifExists);
        SeminarFileModelDao.dropTable(db, ifExists);
        SeminarMenuDao.dropTable(db, ifExists);
        SeminarModelDao.dropTable(db, ifExists);
        StartMessageModelDao.dropTable(db, ifExists);
        StartSeminarDao.dropTable(db, ifExists);
        UserModelDao.dropTable(db, ifExists);
        RegisterAgendaModelDao.dropTable(db, ifExists);
    }

    /**
     * Wraps a platform SQLiteDatabase in greenDAO's StandardDatabase adapter and continues in the
     * Database constructor below, so both entry points register the same DAOs.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the schema version; each registerDaoClass call then builds a
        // DaoConfig for one DAO class and stores it in daoConfigMap, the map that newSession
        // passes to each DaoSession.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BannerModelDao.class);
        registerDaoClass(BoothMapModelDao.class);
        registerDaoClass(BoothModelDao.class);
        registerDaoClass(CategoryModelDao.class);
        registerDaoClass(CollectBoothModelDao.class);
        registerDaoClass(CollectGuestModelDao.class);
        registerDaoClass(CollectSeminarModelDao.class);
        registerDaoClass(GuestModelDao.class);
        registerDaoClass(HomePopViewShowDao.class);
        registerDaoClass(InterestModel2Dao.class);
        registerDaoClass(MessageBeanDao.class);
        registerDaoClass(RecentContactModelDao.class);
        registerDaoClass(MessageUseBeanDao.class);
        registerDaoClass(PartnerBeanDao.class);
        registerDaoClass(PartnerClassifyDao.class);
        registerDaoClass(PartnerModelDao.class);
        registerDaoClass(HotSearchModelDao.class);
        registerDaoClass(ItemsBeanDao.class);
        registerDaoClass(ScreeningBean2Dao.class);
        registerDaoClass(SearchModelDao.class);
        registerDaoClass(SeminarCategoryModelDao.class);
        registerDaoClass(LiveInfoDao.class);
        registerDaoClass(MeetingConfigDao.class);
        registerDaoClass(GuestsBeanDao.class);
        registerDaoClass(Seminar2BeanDao.class);
        registerDaoClass(SeminarConfigDao.class);
        registerDaoClass(SeminarFileModelDao.class);
        registerDaoClass(SeminarMenuDao.class);
        registerDaoClass(SeminarModelDao.class);
        registerDaoClass(StartMessageModelDao.class);
        registerDaoClass(StartSeminarDao.class);
        registerDaoClass(UserModelDao.class);
        registerDaoClass(RegisterAgendaModelDao.class);
    }

    public DaoSession newSession() {
        // Uses the session identity scope, so within one DaoSession loading the same key twice
        // yields the same cached object, and edits made to that object are seen by later loads in
        // that session even before they are written.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Same as above with a caller-chosen scope; IdentityScopeType.None turns the cache off so
        // every load builds a fresh object.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Both constructors pin the helper to SCHEMA_VERSION, the number the platform compares
         * with the version stored in the file to decide between onCreate, onUpgrade or neither.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Called by the platform only for a file with no stored version yet; it logs the version
         * and creates all tables without IF NOT EXISTS, since a new file has none.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Takes the same arguments as OpenHelper; only the upgrade path differs.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Keeps no data across a version change: every table is dropped first and onCreate
            // then rebuilds them empty, so going from 1 to 2 leaves all 33 tables with no rows.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping must come before onCreate, because createAllTables runs without IF NOT
            // EXISTS and would fail on a table still present.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
