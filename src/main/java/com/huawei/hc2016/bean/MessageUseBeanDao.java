/*
 * Maps MessageUseBean objects to the two-column MESSAGE_USE_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by the string userId. createTable and dropTable manage the schema. The
 * bindValues pair writes an entity's fields into a statement, and readKey and readEntity rebuild
 * entities from cursor rows. Column position is the shared contract: property ordinal, CREATE
 * TABLE order, bind index minus one and cursor offset all line up. Adding or reordering a column
 * therefore means changing every one of these methods together.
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
 * DAO for table "MESSAGE_USE_BEAN".
 */
public class MessageUseBeanDao extends AbstractDao<MessageUseBean, String> {

    public static final String TABLENAME = "MESSAGE_USE_BEAN";

    /**
     * Properties of entity MessageUseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make USER_ID the entity's key, and the ordinal must
         * match the column's position in createTable.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property CanChat = new Property(1, String.class, "canChat", false, "CAN_CHAT");

    }


    public MessageUseBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MessageUseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_USE_BEAN\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"CAN_CHAT\" TEXT);"); // 1: canChat
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_USE_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageUseBean entity) {
        // Null fields are skipped below rather than bound, so clearing first leaves them NULL
        // instead of carrying over values from an entity previously bound to this reused
        // statement.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            // Bind indexes are 1-based while cursor offsets are 0-based: userId binds at 1 and is
            // read back at offset + 0.
            stmt.bindString(1, userId);
        }
 
        String canChat = entity.getCanChat();
        if (canChat != null) {
            stmt.bindString(2, canChat);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageUseBean entity) {
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String canChat = entity.getCanChat();
        if (canChat != null) {
            stmt.bindString(2, canChat);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: with offset 0 the key is
        // column 0, and with offset 3 it is column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MessageUseBean readEntity(Cursor cursor, int offset) {
        MessageUseBean entity = new MessageUseBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // canChat
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageUseBean entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCanChat(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(MessageUseBean entity, long rowId) {
        // The key is the caller-supplied userId, so the SQLite rowId from the insert is not used.
        return entity.getUserId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MessageUseBean entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MessageUseBean entity) {
        // Unlike getKey, this calls getUserId on the argument directly, so it expects a non-null
        // entity.
        return entity.getUserId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
