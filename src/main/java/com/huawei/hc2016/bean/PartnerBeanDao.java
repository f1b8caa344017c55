/*
 * Persists PartnerBean records in the nine-column PARTNER_BEAN table via greenDAO's AbstractDao,
 * keyed by articleId, with every column, CATEGORY_ORDER included, stored as TEXT. The schema
 * methods build and remove the table. The two bindValues overloads copy an entity into statement
 * parameters 1 through 9, and the readEntity overloads copy cursor columns offset through offset +
 * 8 back into a new or an existing entity. The Properties ordinals, the column list in
 * createTable, the bind indexes and the cursor offsets must stay in one order. Changing one
 * without the others shifts every following field.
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
 * DAO for table "PARTNER_BEAN".
 */
public class PartnerBeanDao extends AbstractDao<PartnerBean, String> {

    public static final String TABLENAME = "PARTNER_BEAN";

    /**
     * Properties of entity PartnerBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ArticleId is the only property flagged as primary key, so getKey, hasKey and
         * updateKeyAfterInsert all work from articleId.
         */
        public final static Property ArticleId = new Property(0, String.class, "articleId", true, "ARTICLE_ID");
        public final static Property SeminarId = new Property(1, String.class, "seminarId", false, "SEMINAR_ID");
        public final static Property TenantId = new Property(2, String.class, "tenantId", false, "TENANT_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property InstanceId = new Property(4, String.class, "instanceId", false, "INSTANCE_ID");
        public final static Property CoverImageMappingId = new Property(5, String.class, "coverImageMappingId", false, "COVER_IMAGE_MAPPING_ID");
        public final static Property CategoryName = new Property(6, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property CategoryId = new Property(7, String.class, "categoryId", false, "CATEGORY_ID");
        /**
         * CategoryOrder is a String column, so SQL ordering on it compares text, and "10" sorts
         * before "9".
         */
        public final static Property CategoryOrder = new Property(8, String.class, "categoryOrder", false, "CATEGORY_ORDER");
    }


    public PartnerBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PartnerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ARTICLE_ID is TEXT PRIMARY KEY NOT NULL, so an entity whose articleId is null leaves
        // parameter 1 unbound and SQLite refuses the row with a constraint error; every other
        // column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PARTNER_BEAN\" (" + //
                "\"ARTICLE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: articleId
                "\"SEMINAR_ID\" TEXT," + // 1: seminarId
                "\"TENANT_ID\" TEXT," + // 2: tenantId
                "\"TITLE\" TEXT," + // 3: title
                "\"INSTANCE_ID\" TEXT," + // 4: instanceId
                "\"COVER_IMAGE_MAPPING_ID\" TEXT," + // 5: coverImageMappingId
                "\"CATEGORY_NAME\" TEXT," + // 6: categoryName
                "\"CATEGORY_ID\" TEXT," + // 7: categoryId
                "\"CATEGORY_ORDER\" TEXT);"); // 8: categoryOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARTNER_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PartnerBean entity) {
        // Clearing all bindings first matters because each null field is skipped. Without it, a
        // statement reused for a second entity would keep, for example, the first entity's title
        // in parameter 4.
        stmt.clearBindings();
 
        String articleId = entity.getArticleId();
        if (articleId != null) {
            // Parameter n holds the property with ordinal n - 1, so articleId is bound at 1 here
            // and read back from offset + 0.
            stmt.bindString(1, articleId);
        }
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(2, seminarId);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(3, tenantId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindString(5, instanceId);
        }
 
        String coverImageMappingId = entity.getCoverImageMappingId();
        if (coverImageMappingId != null) {
            stmt.bindString(6, coverImageMappingId);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(7, categoryName);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(8, categoryId);
        }
 
        String categoryOrder = entity.getCategoryOrder();
        if (categoryOrder != null) {
            stmt.bindString(9, categoryOrder);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PartnerBean entity) {
        // Performs the same binding as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement, so the two bodies must stay identical.
        stmt.clearBindings();
 
        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(1, articleId);
        }
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(2, seminarId);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(3, tenantId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindString(5, instanceId);
        }
 
        String coverImageMappingId = entity.getCoverImageMappingId();
        if (coverImageMappingId != null) {
            stmt.bindString(6, coverImageMappingId);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(7, categoryName);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(8, categoryId);
        }
 
        String categoryOrder = entity.getCategoryOrder();
        if (categoryOrder != null) {
            stmt.bindString(9, categoryOrder);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at the entity's starting offset and returns null for a SQL
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PartnerBean readEntity(Cursor cursor, int offset) {
        // All nine arguments are Strings passed positionally from offset + 0 through offset + 8,
        // so the compiler cannot catch a reordering and a mismatch would silently swap fields.
        PartnerBean entity = new PartnerBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // articleId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // seminarId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tenantId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // instanceId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // coverImageMappingId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // categoryName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // categoryId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // categoryOrder
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PartnerBean entity, int offset) {
        // Overwrites every field of the given instance, articleId included, so a reused object
        // takes on the row's key as well as its data.
        entity.setArticleId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSeminarId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTenantId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstanceId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoverImageMappingId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategoryName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCategoryId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCategoryOrder(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(PartnerBean entity, long rowId) {
        // The key comes from the entity's own articleId, and the rowId returned by the insert is
        // ignored because the primary key is text.
        return entity.getArticleId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PartnerBean entity) {
        if(entity != null) {
            // getKey accepts a null entity and returns null for it.
            return entity.getArticleId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PartnerBean entity) {
        // Returns true only when articleId is set, and it calls getArticleId directly, so the
        // entity itself must not be null.
        return entity.getArticleId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
