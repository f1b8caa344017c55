/*
 * Persists RecentContactModel entities in the SQLite table RECENT_CONTACT_MODEL through greenDAO's
 * AbstractDao, using the hxUserId string as the primary key. createTable and dropTable manage the
 * schema. The two bindValues overloads copy an entity's seven fields into statement parameters 1
 * to 7 for writes, and readKey and the two readEntity methods copy columns back from a cursor
 * starting at a given offset. The Properties ordinals, the CREATE TABLE column order, the bind
 * indexes (ordinal plus one) and the cursor offsets all describe the same layout, so changing one
 * means changing all of them.
 */
package com.huawei.hc2016.bean.message;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECENT_CONTACT_MODEL".
*/
public class RecentContactModelDao extends AbstractDao<RecentContactModel, String> {

    public static final String TABLENAME = "RECENT_CONTACT_MODEL";

    /**
     * Properties of entity RecentContactModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name; only HxUserId sets the flag, so Id is an ordinary nullable column.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property UserID = new Property(1, String.class, "userID", false, "USER_ID");
        public final static Property HxUserId = new Property(2, String.class, "hxUserId", true, "HX_USER_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Avatar = new Property(4, String.class, "avatar", false, "AVATAR");
        public final static Property LoginUserID = new Property(5, String.class, "loginUserID", false, "LOGIN_USER_ID");
        /**
         * Primitive long matches the NOT NULL column, so updateTime is bound and read without any
         * null check.
         */
        public final static Property UpdateTime = new Property(6, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public RecentContactModelDao(DaoConfig config) {
        super(config);
    }
    
    public RecentContactModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the SQL becomes CREATE TABLE IF NOT EXISTS, so an existing
        // table is kept instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECENT_CONTACT_MODEL\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userID
                "\"HX_USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 2: hxUserId
                "\"NAME\" TEXT," + // 3: name
                "\"AVATAR\" TEXT," + // 4: avatar
                "\"LOGIN_USER_ID\" TEXT," + // 5: loginUserID
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 6: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECENT_CONTACT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecentContactModel entity) {
        // Null fields are skipped rather than bound, so clearing first is what turns them into SQL
        // NULL; without it, a reused statement would keep the previous entity's value at that
        // index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(2, userID);
        }
 
        String hxUserId = entity.getHxUserId();
        if (hxUserId != null) {
            // When hxUserId is null this index stays unbound and so is NULL, and inserting such a
            // row fails the NOT NULL primary key constraint.
            stmt.bindString(3, hxUserId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }
 
        String loginUserID = entity.getLoginUserID();
        if (loginUserID != null) {
            stmt.bindString(6, loginUserID);
        }
        // Always bound, at index 7, since the primitive getter cannot return null.
        stmt.bindLong(7, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecentContactModel entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; the two must keep
        // identical indexes and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(2, userID);
        }
 
        String hxUserId = entity.getHxUserId();
        if (hxUserId != null) {
            stmt.bindString(3, hxUserId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }
 
        String loginUserID = entity.getLoginUserID();
        if (loginUserID != null) {
            stmt.bindString(6, loginUserID);
        }
        stmt.bindLong(7, entity.getUpdateTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key sits at offset + 2;
        // with offset 0 that is column 2, HX_USER_ID.
        return cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public RecentContactModel readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull so SQL NULL becomes Java null; updateTime is
        // read directly because its column is NOT NULL.
        RecentContactModel entity = new RecentContactModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // hxUserId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatar
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // loginUserID
            cursor.getLong(offset + 6) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecentContactModel entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHxUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLoginUserID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateTime(cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RecentContactModel entity, long rowId) {
        // Returns the entity's own hxUserId and ignores rowId, since the key is the text column
        // rather than SQLite's integer row id.
        return entity.getHxUserId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RecentContactModel entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getHxUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RecentContactModel entity) {
        // Expects a non-null entity; returns true exactly when hxUserId is set.
        return entity.getHxUserId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update stored rows of this entity.
        return true;
    }
    
}
