/*
 * Maps CategoryModel to the CATEGORY_MODEL table for greenDAO. createTable and dropTable issue the
 * DDL, bindValues writes id, pid, nameCn and nameEn into statement slots 1 to 4, and readEntity
 * reads them back from cursor columns offset+0 to offset+3. The key is the text id, which the
 * caller sets before saving; the database never assigns it. Children and selected are not columns,
 * so an entity built by readEntity starts with an empty children list and selected false.
 */
package com.huawei.hc2016.bean.category;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CATEGORY_MODEL".
*/
public class CategoryModelDao extends AbstractDao<CategoryModel, String> {

    public static final String TABLENAME = "CATEGORY_MODEL";

    /**
     * Properties of entity CategoryModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinals 0 to 3 must match the column order in createTable and the cursor offsets in
         * readEntity; only Id is marked as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Pid = new Property(1, String.class, "pid", false, "PID");
        public final static Property NameCn = new Property(2, String.class, "nameCn", false, "NAME_CN");
        public final static Property NameEn = new Property(3, String.class, "nameEn", false, "NAME_EN");
    }

    public CategoryModelDao(DaoConfig config) {
        super(config);
    }
    
    public CategoryModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the call can run on a database that already has the table without
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_MODEL\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"PID\" TEXT," + // 1: pid
                "\"NAME_CN\" TEXT," + // 2: nameCn
                "\"NAME_EN\" TEXT);"); // 3: nameEn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryModel entity) {
        // Null fields skip binding, so clearing first leaves their slots as SQL NULL instead of
        // keeping the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves slot 1 NULL, which the NOT NULL primary key rejects on insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(2, pid);
        }
 
        String nameCn = entity.getNameCn();
        if (nameCn != null) {
            stmt.bindString(3, nameCn);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(4, nameEn);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; keep both overloads in step when columns
     * change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryModel entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(2, pid);
        }
 
        String nameCn = entity.getNameCn();
        if (nameCn != null) {
            stmt.bindString(3, nameCn);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(4, nameEn);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CategoryModel readEntity(Cursor cursor, int offset) {
        // The offset lets these columns sit after others in a joined cursor: with offset 4, id
        // comes from column 4 and nameEn from column 7.
        CategoryModel entity = new CategoryModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nameCn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // nameEn
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CategoryModel entity, int offset) {
        // Refreshes an existing object in place, so its children and selected keep their current
        // values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNameCn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNameEn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(CategoryModel entity, long rowId) {
        // The rowId is ignored because the row is keyed by the text id already set on the entity.
        return entity.getId();
    }
    
    @Override
    public String getKey(CategoryModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CategoryModel entity) {
        // An entity without an id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh stored entities.
        return true;
    }
    
}
