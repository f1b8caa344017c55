/*
 * Maps HomePopViewShow to the HOME_POP_VIEW_SHOW table through greenDAO's AbstractDao, keyed by
 * the string id. The bindValues pair writes the id and the two flags. The readEntity pair and
 * readKey read them back from a cursor starting at offset, and getKey, hasKey and
 * updateKeyAfterInsert all answer from the id field. Booleans are written as 1 or 0, and any
 * nonzero value reads back as true.
 */
package com.huawei.hc2016.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HOME_POP_VIEW_SHOW".
*/
public class HomePopViewShowDao extends AbstractDao<HomePopViewShow, String> {

    public static final String TABLENAME = "HOME_POP_VIEW_SHOW";

    /**
     * Properties of entity HomePopViewShow.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id has the primary-key flag set. Ordinals 0 to 2 match the cursor offsets and are
         * one less than the bind indexes.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property IsShowView = new Property(1, boolean.class, "isShowView", false, "IS_SHOW_VIEW");
        public final static Property IsShowRed = new Property(2, boolean.class, "isShowRed", false, "IS_SHOW_RED");
    }


    public HomePopViewShowDao(DaoConfig config) {
        super(config);
    }
    
    public HomePopViewShowDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so every stored row needs a non-null id that no other
        // row has. The flags are INTEGER NOT NULL, and the bindValues methods always satisfy this
        // by binding 1 or 0.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_POP_VIEW_SHOW\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"IS_SHOW_VIEW\" INTEGER NOT NULL ," + // 1: isShowView
                "\"IS_SHOW_RED\" INTEGER NOT NULL );"); // 2: isShowRed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_POP_VIEW_SHOW\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomePopViewShow entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id is left unbound and so is NULL, which the NOT NULL constraint on ID rejects;
        // the id must be set before the entity is written.
        if (id != null) {
            stmt.bindString(1, id);
        }
        // true is bound as 1L and false as 0L. readEntity reverses this with getShort != 0, so a
        // stored 2 would also read as true.
        stmt.bindLong(2, entity.getIsShowView() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsShowRed() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomePopViewShow entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getIsShowView() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsShowRed() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public HomePopViewShow readEntity(Cursor cursor, int offset) {
        HomePopViewShow entity = new HomePopViewShow( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isShowView
            cursor.getShort(offset + 2) != 0 // isShowRed
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomePopViewShow entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsShowView(cursor.getShort(offset + 1) != 0);
        entity.setIsShowRed(cursor.getShort(offset + 2) != 0);
     }
    
    /**
     * Returns the entity's own id and ignores rowId, because the key is the text ID column, not
     * SQLite's rowid.
     */
    @Override
    protected final String updateKeyAfterInsert(HomePopViewShow entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(HomePopViewShow entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returns true only when the id is non-null.
     */
    @Override
    public boolean hasKey(HomePopViewShow entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
