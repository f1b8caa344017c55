/*
 * Maps MeetingConfig objects to rows of the MEETING_CONFIG SQLite table for greenDAO, keyed by a
 * String id. One column order runs through all four of these: the Properties ordinals, the CREATE
 * TABLE columns, the 1-based parameter indexes in bindValues and the cursor offsets in readEntity.
 * A column added or moved must be changed in all of them together. AbstractDao calls bindValues to
 * write an entity and readEntity to build or refill one from a query row.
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
 * DAO for table "MEETING_CONFIG".
*/
public class MeetingConfigDao extends AbstractDao<MeetingConfig, String> {

    /**
     * Matches the literal table name spelled out in createTable and dropTable, which do not use
     * this constant.
     */
    public static final String TABLENAME = "MEETING_CONFIG";

    /**
     * Properties of entity MeetingConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks ordinal 0 as the primary key; the column is TEXT, so ids are stored
         * and compared as strings.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DoingConfigJson = new Property(1, String.class, "doingConfigJson", false, "DOING_CONFIG_JSON");
        public final static Property HcHxSalt = new Property(2, String.class, "hcHxSalt", false, "HC_HX_SALT");
        public final static Property LoginTips = new Property(3, String.class, "loginTips", false, "LOGIN_TIPS");
        public final static Property LoginTipsEn = new Property(4, String.class, "loginTipsEn", false, "LOGIN_TIPS_EN");
        public final static Property ManualRecommendationLeft = new Property(5, String.class, "manualRecommendationLeft", false, "MANUAL_RECOMMENDATION_LEFT");
        public final static Property ManualRecommendationRight = new Property(6, String.class, "manualRecommendationRight", false, "MANUAL_RECOMMENDATION_RIGHT");
        /**
         * The two int properties map to INTEGER NOT NULL columns, unlike the nullable TEXT columns
         * before them, because a primitive int cannot hold null.
         */
        public final static Property CanReserve = new Property(7, int.class, "canReserve", false, "CAN_RESERVE");
        public final static Property ShowCollectBtn = new Property(8, int.class, "showCollectBtn", false, "SHOW_COLLECT_BTN");
    }

    public MeetingConfigDao(DaoConfig config) {
        super(config);
    }
    
    public MeetingConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeated
        // call on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MEETING_CONFIG\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"DOING_CONFIG_JSON\" TEXT," + // 1: doingConfigJson
                "\"HC_HX_SALT\" TEXT," + // 2: hcHxSalt
                "\"LOGIN_TIPS\" TEXT," + // 3: loginTips
                "\"LOGIN_TIPS_EN\" TEXT," + // 4: loginTipsEn
                "\"MANUAL_RECOMMENDATION_LEFT\" TEXT," + // 5: manualRecommendationLeft
                "\"MANUAL_RECOMMENDATION_RIGHT\" TEXT," + // 6: manualRecommendationRight
                "\"CAN_RESERVE\" INTEGER NOT NULL," + // 7: canReserve
                "\"SHOW_COLLECT_BTN\" INTEGER NOT NULL);"); // 8: showCollectBtn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, making the drop a no-op when the table is absent rather
        // than an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEETING_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MeetingConfig entity) {
        // Clearing first resets every parameter to NULL. A null field skipped below is then
        // written as NULL instead of keeping the value bound for the previous entity on this
        // reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which the ID column's NOT NULL constraint rejects
            // on insert, so an entity needs its id before it is saved.
            stmt.bindString(1, id);
        }
 
        String doingConfigJson = entity.getDoingConfigJson();
        if (doingConfigJson != null) {
            stmt.bindString(2, doingConfigJson);
        }
 
        String hcHxSalt = entity.getHcHxSalt();
        if (hcHxSalt != null) {
            stmt.bindString(3, hcHxSalt);
        }
 
        String loginTips = entity.getLoginTips();
        if (loginTips != null) {
            stmt.bindString(4, loginTips);
        }
 
        String loginTipsEn = entity.getLoginTipsEn();
        if (loginTipsEn != null) {
            stmt.bindString(5, loginTipsEn);
        }
 
        String manualRecommendationLeft = entity.getManualRecommendationLeft();
        if (manualRecommendationLeft != null) {
            stmt.bindString(6, manualRecommendationLeft);
        }
 
        String manualRecommendationRight = entity.getManualRecommendationRight();
        if (manualRecommendationRight != null) {
            stmt.bindString(7, manualRecommendationRight);
        }
        // canReserve and showCollectBtn are ints, so they are always bound, widened to long;
        // canReserve 1 goes to parameter 8 as 1L.
        stmt.bindLong(8, entity.getCanReserve());
        stmt.bindLong(9, entity.getShowCollectBtn());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MeetingConfig entity) {
        // Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; both
        // must change together when columns change.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String doingConfigJson = entity.getDoingConfigJson();
        if (doingConfigJson != null) {
            stmt.bindString(2, doingConfigJson);
        }
 
        String hcHxSalt = entity.getHcHxSalt();
        if (hcHxSalt != null) {
            stmt.bindString(3, hcHxSalt);
        }
 
        String loginTips = entity.getLoginTips();
        if (loginTips != null) {
            stmt.bindString(4, loginTips);
        }
 
        String loginTipsEn = entity.getLoginTipsEn();
        if (loginTipsEn != null) {
            stmt.bindString(5, loginTipsEn);
        }
 
        String manualRecommendationLeft = entity.getManualRecommendationLeft();
        if (manualRecommendationLeft != null) {
            stmt.bindString(6, manualRecommendationLeft);
        }
 
        String manualRecommendationRight = entity.getManualRecommendationRight();
        if (manualRecommendationRight != null) {
            stmt.bindString(7, manualRecommendationRight);
        }
        stmt.bindLong(8, entity.getCanReserve());
        stmt.bindLong(9, entity.getShowCollectBtn());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 counted from offset, which is non-zero when this entity's columns
        // follow another table's in a joined row; with offset 3 it reads cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MeetingConfig readEntity(Cursor cursor, int offset) {
        // Each TEXT column goes through isNull so a NULL cell becomes a null field. The two
        // INTEGER columns are read directly, since they are NOT NULL. Arguments follow
        // MeetingConfig's constructor parameter order.
        MeetingConfig entity = new MeetingConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // doingConfigJson
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // hcHxSalt
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // loginTips
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // loginTipsEn
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // manualRecommendationLeft
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // manualRecommendationRight
            cursor.getInt(offset + 7), // canReserve
            cursor.getInt(offset + 8) // showCollectBtn
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MeetingConfig entity, int offset) {
        // Refills an existing entity in place, overwriting every field, id included, from the row
        // at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDoingConfigJson(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHcHxSalt(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoginTips(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLoginTipsEn(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setManualRecommendationLeft(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setManualRecommendationRight(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCanReserve(cursor.getInt(offset + 7));
        entity.setShowCollectBtn(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(MeetingConfig entity, long rowId) {
        // Returns the id already on the entity and ignores rowId, since the key is the supplied
        // TEXT id, not SQLite's rowid.
        return entity.getId();
    }
    
    @Override
    public String getKey(MeetingConfig entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MeetingConfig entity) {
        // Unlike getKey, this dereferences entity directly, so it expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO run UPDATE statements for this entity by its id.
        return true;
    }
    
}
