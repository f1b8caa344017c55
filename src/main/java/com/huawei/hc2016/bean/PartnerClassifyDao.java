/*
 * Stores PartnerClassify rows, which are paired Cn and En id and title strings, in the
 * PARTNER_CLASSIFY table. The table has no primary key, so the DAO's key type is Void. Entities
 * are written through the bindValues overloads and rebuilt by readEntity. Every key method returns
 * null or false, so greenDAO has no key by which to identify a single row. attachEntity hands each
 * attached entity the DaoSession captured by the two-argument constructor.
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
 * DAO for table "PARTNER_CLASSIFY".
 */
public class PartnerClassifyDao extends AbstractDao<PartnerClassify, Void> {

    public static final String TABLENAME = "PARTNER_CLASSIFY";

    /**
     * Properties of entity PartnerClassify.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property is flagged as primary key, and ID_CN and ID_EN are ordinary nullable columns
         * like the titles.
         */
        public final static Property IdCn = new Property(0, String.class, "idCn", false, "ID_CN");
        public final static Property TitleCn = new Property(1, String.class, "titleCn", false, "TITLE_CN");
        public final static Property IdEn = new Property(2, String.class, "idEn", false, "ID_EN");
        public final static Property TitleEn = new Property(3, String.class, "titleEn", false, "TITLE_EN");
    }

    /**
     * This is set only by the two-argument constructor and stays null when the one-argument
     * constructor is used.
     */
    private DaoSession daoSession;


    public PartnerClassifyDao(DaoConfig config) {
        super(config);
    }
    
    public PartnerClassifyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY or NOT NULL constraint appears, so the table accepts both duplicate rows
        // and rows whose four columns are all NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PARTNER_CLASSIFY\" (" + //
                "\"ID_CN\" TEXT," + // 0: idCn
                "\"TITLE_CN\" TEXT," + // 1: titleCn
                "\"ID_EN\" TEXT," + // 2: idEn
                "\"TITLE_EN\" TEXT);"); // 3: titleEn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARTNER_CLASSIFY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PartnerClassify entity) {
        // Bindings are cleared first because null fields are left unbound, so SQLite stores NULL
        // for them rather than keeping a previous entity's values.
        stmt.clearBindings();
 
        String idCn = entity.getIdCn();
        if (idCn != null) {
            stmt.bindString(1, idCn);
        }
 
        String titleCn = entity.getTitleCn();
        if (titleCn != null) {
            stmt.bindString(2, titleCn);
        }
 
        String idEn = entity.getIdEn();
        if (idEn != null) {
            stmt.bindString(3, idEn);
        }
 
        String titleEn = entity.getTitleEn();
        if (titleEn != null) {
            stmt.bindString(4, titleEn);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PartnerClassify entity) {
        stmt.clearBindings();
 
        String idCn = entity.getIdCn();
        if (idCn != null) {
            stmt.bindString(1, idCn);
        }
 
        String titleCn = entity.getTitleCn();
        if (titleCn != null) {
            stmt.bindString(2, titleCn);
        }
 
        String idEn = entity.getIdEn();
        if (idEn != null) {
            stmt.bindString(3, idEn);
        }
 
        String titleEn = entity.getTitleEn();
        if (titleEn != null) {
            stmt.bindString(4, titleEn);
        }
    }

    @Override
    protected final void attachEntity(PartnerClassify entity) {
        super.attachEntity(entity);
        // This runs after the base attach, and the entity receives whatever daoSession holds,
        // which is null if this DAO was built with only a DaoConfig.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is nothing to read and the result is always null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public PartnerClassify readEntity(Cursor cursor, int offset) {
        PartnerClassify entity = new PartnerClassify( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // idCn
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // titleCn
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // idEn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // titleEn
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PartnerClassify entity, int offset) {
        // Fills an existing instance from offset through offset + 3, in the same order the
        // constructor call above uses.
        entity.setIdCn(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitleCn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdEn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitleEn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(PartnerClassify entity, long rowId) {
        // With no key column there is nothing to derive from the insert's rowId, so null is
        // returned.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(PartnerClassify entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PartnerClassify entity) {
        // Always returns false, so every PartnerClassify is reported as lacking a key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
