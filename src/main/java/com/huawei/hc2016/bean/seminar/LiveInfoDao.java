/*
 * Maps LiveInfo to the LIVE_INFO SQLite table through greenDAO: createTable and dropTable build
 * and remove the table, and AbstractDao calls the bind and read hooks when saving and loading.
 * Every column is nullable TEXT, one per LiveInfo field, in a fixed order shared by Properties,
 * createTable, both bindValues overloads and both readEntity overloads. The table has no primary
 * key: the key type is Void, readKey and getKey return null, and hasKey returns false, so no row
 * can be identified by key.
 */
package com.huawei.hc2016.bean.seminar;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LIVE_INFO".
*/
public class LiveInfoDao extends AbstractDao<LiveInfo, Void> {

    public static final String TABLENAME = "LIVE_INFO";

    /**
     * Properties of entity LiveInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index used with readEntity offsets; bind positions are
         * that index plus one because SQLite statement parameters start at 1.
         */
        public final static Property TemplateId = new Property(0, String.class, "templateId", false, "TEMPLATE_ID");
        public final static Property LiveIcon = new Property(1, String.class, "liveIcon", false, "LIVE_ICON");
        public final static Property LiveText = new Property(2, String.class, "liveText", false, "LIVE_TEXT");
        public final static Property LiveTextEn = new Property(3, String.class, "liveTextEn", false, "LIVE_TEXT_EN");
        public final static Property LiveUrl = new Property(4, String.class, "liveUrl", false, "LIVE_URL");
        public final static Property LiveUrlEn = new Property(5, String.class, "liveUrlEn", false, "LIVE_URL_EN");
        public final static Property Visible = new Property(6, String.class, "visible", false, "VISIBLE");
        public final static Property NeedLogin = new Property(7, String.class, "needLogin", false, "NEED_LOGIN");
    }

    public LiveInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LiveInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "LIVE_INFO"
        // (...), so running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_INFO\" (" +
                "\"TEMPLATE_ID\" TEXT," + // 0: templateId
                "\"LIVE_ICON\" TEXT," + // 1: liveIcon
                "\"LIVE_TEXT\" TEXT," + // 2: liveText
                "\"LIVE_TEXT_EN\" TEXT," + // 3: liveTextEn
                "\"LIVE_URL\" TEXT," + // 4: liveUrl
                "\"LIVE_URL_EN\" TEXT," + // 5: liveUrlEn
                "\"VISIBLE\" TEXT," + // 6: visible
                "\"NEED_LOGIN\" TEXT);"); // 7: needLogin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true gives DROP TABLE IF EXISTS "LIVE_INFO", which succeeds even when the table
        // is absent; with false a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveInfo entity) {
        // Clearing first matters because each null field is skipped rather than bound; an unbound
        // parameter is NULL, so without the clear a reused statement would keep the previous
        // entity's value in that slot.
        stmt.clearBindings();
 
        String templateId = entity.getTemplateId();
        if (templateId != null) {
            // Position 1 matches column index 0 (Properties.TemplateId); each later field follows
            // the same index-plus-one rule, ending with needLogin at 8.
            stmt.bindString(1, templateId);
        }
 
        String liveIcon = entity.getLiveIcon();
        if (liveIcon != null) {
            stmt.bindString(2, liveIcon);
        }
 
        String liveText = entity.getLiveText();
        if (liveText != null) {
            stmt.bindString(3, liveText);
        }
 
        String liveTextEn = entity.getLiveTextEn();
        if (liveTextEn != null) {
            stmt.bindString(4, liveTextEn);
        }
 
        String liveUrl = entity.getLiveUrl();
        if (liveUrl != null) {
            stmt.bindString(5, liveUrl);
        }
 
        String liveUrlEn = entity.getLiveUrlEn();
        if (liveUrlEn != null) {
            stmt.bindString(6, liveUrlEn);
        }
 
        String visible = entity.getVisible();
        if (visible != null) {
            stmt.bindString(7, visible);
        }
 
        String needLogin = entity.getNeedLogin();
        if (needLogin != null) {
            stmt.bindString(8, needLogin);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveInfo entity) {
        // Same binding as the DatabaseStatement overload, for the Android SQLiteStatement type; a
        // change to one must be mirrored in the other.
        stmt.clearBindings();
 
        String templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindString(1, templateId);
        }
 
        String liveIcon = entity.getLiveIcon();
        if (liveIcon != null) {
            stmt.bindString(2, liveIcon);
        }
 
        String liveText = entity.getLiveText();
        if (liveText != null) {
            stmt.bindString(3, liveText);
        }
 
        String liveTextEn = entity.getLiveTextEn();
        if (liveTextEn != null) {
            stmt.bindString(4, liveTextEn);
        }
 
        String liveUrl = entity.getLiveUrl();
        if (liveUrl != null) {
            stmt.bindString(5, liveUrl);
        }
 
        String liveUrlEn = entity.getLiveUrlEn();
        if (liveUrlEn != null) {
            stmt.bindString(6, liveUrlEn);
        }
 
        String visible = entity.getVisible();
        if (visible != null) {
            stmt.bindString(7, visible);
        }
 
        String needLogin = entity.getNeedLogin();
        if (needLogin != null) {
            stmt.bindString(8, needLogin);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no primary key column, so there is no key to read and null is returned for
        // every row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public LiveInfo readEntity(Cursor cursor, int offset) {
        // Reads eight consecutive columns starting at offset, which is 0 for a plain query and
        // larger when the LiveInfo columns follow other columns in a joined row; with offset 3,
        // templateId comes from column 3 and needLogin from column 10.
        LiveInfo entity = new LiveInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // templateId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // liveIcon
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // liveText
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // liveTextEn
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // liveUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // liveUrlEn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // visible
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // needLogin
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LiveInfo entity, int offset) {
        // Overwrites every field of the given entity, setting it to null where the column is NULL,
        // so no value from an earlier row survives.
        entity.setTemplateId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLiveIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLiveText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLiveTextEn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLiveUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLiveUrlEn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVisible(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNeedLogin(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(LiveInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(LiveInfo entity) {
        // Returns null for any entity because LiveInfo has no key field.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LiveInfo entity) {
        // Always false, matching the Void key type: no LiveInfo counts as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
