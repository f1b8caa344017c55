/*
 * Maps ItemsBean objects to rows of the ITEMS_BEAN table for greenDAO's AbstractDao. The primary
 * key is the text column KEY_ID at position 5, not the first column, so key reads use offset + 5.
 * Six string fields may be NULL. The int field order and the three boolean flags are stored as NOT
 * NULL INTEGER columns, and each boolean is written as 1 or 0. bindValues, readEntity and
 * createTable all follow the same column order given by the Properties ordinals.
 */
package com.huawei.hc2016.bean.search;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ITEMS_BEAN".
 */
public class ItemsBeanDao extends AbstractDao<ItemsBean, String> {

    /**
     * Must match the quoted name that createTable and dropTable write into their SQL.
     */
    public static final String TABLENAME = "ITEMS_BEAN";

    /**
     * Properties of entity ItemsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset of its column and one less than its bind index. KeyId,
         * at ordinal 5, is the only property flagged as the primary key.
         */
        public final static Property DicId = new Property(0, String.class, "dicId", false, "DIC_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Pid = new Property(2, String.class, "pid", false, "PID");
        public final static Property Cid = new Property(3, String.class, "cid", false, "CID");
        public final static Property Id = new Property(4, String.class, "id", false, "ID");
        public final static Property KeyId = new Property(5, String.class, "keyId", true, "KEY_ID");
        /**
         * Order and the three flags use Java primitives, so they can never be null. This is why
         * their columns are declared NOT NULL and why bindValues binds them unconditionally.
         */
        public final static Property Order = new Property(6, int.class, "order", false, "ORDER");
        public final static Property IsSelect = new Property(7, boolean.class, "isSelect", false, "IS_SELECT");
        public final static Property IsEnglish = new Property(8, boolean.class, "isEnglish", false, "IS_ENGLISH");
        public final static Property IsShowList = new Property(9, boolean.class, "isShowList", false, "IS_SHOW_LIST");
    }


    public ItemsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ItemsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column name is quoted, which lets ORDER, a reserved SQL word, be used as a column
        // name. KEY_ID is TEXT PRIMARY KEY NOT NULL, so a row inserted with a null keyId is
        // rejected.
        db.execSQL("CREATE TABLE " + constraint + "\"ITEMS_BEAN\" (" + //
                "\"DIC_ID\" TEXT," + // 0: dicId
                "\"NAME\" TEXT," + // 1: name
                "\"PID\" TEXT," + // 2: pid
                "\"CID\" TEXT," + // 3: cid
                "\"ID\" TEXT," + // 4: id
                "\"KEY_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: keyId
                "\"ORDER\" INTEGER NOT NULL ," + // 6: order
                "\"IS_SELECT\" INTEGER NOT NULL ," + // 7: isSelect
                "\"IS_ENGLISH\" INTEGER NOT NULL ," + // 8: isEnglish
                "\"IS_SHOW_LIST\" INTEGER NOT NULL );"); // 9: isShowList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEMS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemsBean entity) {
        // Cleared first so that a skipped null string leaves its parameter as SQL NULL instead of
        // a value bound earlier.
        stmt.clearBindings();
 
        String dicId = entity.getDicId();
        if (dicId != null) {
            stmt.bindString(1, dicId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(3, pid);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(4, cid);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(5, id);
        }
 
        String keyId = entity.getKeyId();
        if (keyId != null) {
            // keyId, at ordinal 5, is bound at parameter 6.
            stmt.bindString(6, keyId);
        }
        // These four are always bound. Each boolean maps to 1L or 0L; for example, isSelect true
        // binds 1 at parameter 8.
        stmt.bindLong(7, entity.getOrder());
        stmt.bindLong(8, entity.getIsSelect() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsEnglish() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsShowList() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemsBean entity) {
        // This mirrors the DatabaseStatement overload for Android's SQLiteStatement. Both
        // overloads must be kept identical in column order.
        stmt.clearBindings();
 
        String dicId = entity.getDicId();
        if (dicId != null) {
            stmt.bindString(1, dicId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(3, pid);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(4, cid);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(5, id);
        }
 
        String keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindString(6, keyId);
        }
        stmt.bindLong(7, entity.getOrder());
        stmt.bindLong(8, entity.getIsSelect() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsEnglish() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsShowList() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits five columns after offset. With offset 0 it is read from cursor column 5,
        // and a NULL column gives a null key.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    /** @inheritdoc */
    @Override
    public ItemsBean readEntity(Cursor cursor, int offset) {
        // Values are passed in the order of ItemsBean's constructor parameters. Each flag is read
        // back by comparing with 0: a stored 1 gives true and a stored 0 gives false.
        ItemsBean entity = new ItemsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // dicId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // keyId
            cursor.getInt(offset + 6), // order
            cursor.getShort(offset + 7) != 0, // isSelect
            cursor.getShort(offset + 8) != 0, // isEnglish
            cursor.getShort(offset + 9) != 0 // isShowList
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ItemsBean entity, int offset) {
        // This overwrites every field of an existing instance, keyId included. A NULL string
        // column sets its field to null.
        entity.setDicId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKeyId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrder(cursor.getInt(offset + 6));
        entity.setIsSelect(cursor.getShort(offset + 7) != 0);
        entity.setIsEnglish(cursor.getShort(offset + 8) != 0);
        entity.setIsShowList(cursor.getShort(offset + 9) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ItemsBean entity, long rowId) {
        // rowId is not used. The key is the text keyId the entity already carries, so it is
        // returned as is.
        return entity.getKeyId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ItemsBean entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getKeyId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ItemsBean entity) {
        // An entity counts as keyed when its keyId is non-null. The entity itself must not be
        // null, since its getter is called directly.
        return entity.getKeyId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that ItemsBean entities may be changed in place, as the
        // three-argument readEntity does.
        return true;
    }
    
}
