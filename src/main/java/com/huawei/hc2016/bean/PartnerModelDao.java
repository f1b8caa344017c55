/*
 * Maps PartnerModel objects to rows of the PARTNER_MODEL table for greenDAO, with twenty nullable
 * TEXT columns holding Chinese and English variants of each field. Writes go through the two
 * bindValues methods, which fill statement parameters 1 to 20. Reads go through the two readEntity
 * methods, which pull cursor columns offset+0 to offset+19 in the same order. The schema, the
 * Properties ordinals, the binding and the reading must therefore all agree on one column order.
 * The two list-valued image URL fields pass through StringConverter instances in both directions.
 * The table has no primary key, so every key hook answers null or false, and rows are fetched by
 * category through a lazily built query that is shared across calls.
 */
package com.huawei.hc2016.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.utils.db.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "PARTNER_MODEL".
 */
public class PartnerModelDao extends AbstractDao<PartnerModel, Void> {

    /**
     * Unquoted table name; createTable and dropTable spell it out in double quotes instead of
     * using this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "PARTNER_MODEL";

    /**
     * Properties of entity PartnerModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property is (ordinal, Java type, field name, primary-key flag, column name). The
         * ordinal is the zero-based cursor index relative to offset and is one less than the bind
         * index, so IdCn at 0 binds at 1 and ImageUrlEn at 19 binds at 20. No property sets the
         * primary-key flag.
         */
        public final static Property IdCn = new Property(0, String.class, "idCn", false, "ID_CN");
        public final static Property CategoryCn = new Property(1, String.class, "categoryCn", false, "CATEGORY_CN");
        public final static Property TitleCn = new Property(2, String.class, "titleCn", false, "TITLE_CN");
        public final static Property ThumbUrlCn = new Property(3, String.class, "thumbUrlCn", false, "THUMB_URL_CN");
        public final static Property DescCn = new Property(4, String.class, "descCn", false, "DESC_CN");
        public final static Property IsRecommendCn = new Property(5, String.class, "isRecommendCn", false, "IS_RECOMMEND_CN");
        public final static Property AddressCn = new Property(6, String.class, "addressCn", false, "ADDRESS_CN");
        public final static Property LinkUrlCn = new Property(7, String.class, "linkUrlCn", false, "LINK_URL_CN");
        public final static Property ShareImageUrlCn = new Property(8, String.class, "shareImageUrlCn", false, "SHARE_IMAGE_URL_CN");
        public final static Property IdEn = new Property(9, String.class, "idEn", false, "ID_EN");
        public final static Property CategoryEn = new Property(10, String.class, "categoryEn", false, "CATEGORY_EN");
        public final static Property TitleEn = new Property(11, String.class, "titleEn", false, "TITLE_EN");
        public final static Property ThumbUrlEn = new Property(12, String.class, "thumbUrlEn", false, "THUMB_URL_EN");
        public final static Property DescEn = new Property(13, String.class, "descEn", false, "DESC_EN");
        public final static Property IsRecommendEn = new Property(14, String.class, "isRecommendEn", false, "IS_RECOMMEND_EN");
        public final static Property AddressEn = new Property(15, String.class, "addressEn", false, "ADDRESS_EN");
        public final static Property LinkUrlEn = new Property(16, String.class, "linkUrlEn", false, "LINK_URL_EN");
        public final static Property ShareImageUrlEn = new Property(17, String.class, "shareImageUrlEn", false, "SHARE_IMAGE_URL_EN");
        /**
         * These two are declared as String because their columns are TEXT, while the entity holds
         * List<String>; the converter fields bridge the two types.
         */
        public final static Property ImageUrlCn = new Property(18, String.class, "imageUrlCn", false, "IMAGE_URL_CN");
        public final static Property ImageUrlEn = new Property(19, String.class, "imageUrlEn", false, "IMAGE_URL_EN");
    };

    /**
     * Built on first use inside _queryPartnerClassify_Data under this object's lock, then reused
     * for every category; only its parameter changes from call to call.
     */
    private Query<PartnerModel> partnerClassify_DataQuery;
    /**
     * Each image URL list has its own converter instance, which turns a List<String> into one TEXT
     * value for binding and turns the stored text back into a list when reading.
     */
    private final StringConverter imageUrlCnConverter = new StringConverter();
    private final StringConverter imageUrlEnConverter = new StringConverter();

    public PartnerModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the plain constructor but also hands the DaoSession to the base class.
     */
    public PartnerModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so calling it against
        // an existing table does nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All twenty columns are TEXT with no NOT NULL, default, unique or key constraint, so any
        // field may be stored as NULL and identical rows are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"PARTNER_MODEL\" (" +
                "\"ID_CN\" TEXT," + // 0: idCn
                "\"CATEGORY_CN\" TEXT," + // 1: categoryCn
                "\"TITLE_CN\" TEXT," + // 2: titleCn
                "\"THUMB_URL_CN\" TEXT," + // 3: thumbUrlCn
                "\"DESC_CN\" TEXT," + // 4: descCn
                "\"IS_RECOMMEND_CN\" TEXT," + // 5: isRecommendCn
                "\"ADDRESS_CN\" TEXT," + // 6: addressCn
                "\"LINK_URL_CN\" TEXT," + // 7: linkUrlCn
                "\"SHARE_IMAGE_URL_CN\" TEXT," + // 8: shareImageUrlCn
                "\"ID_EN\" TEXT," + // 9: idEn
                "\"CATEGORY_EN\" TEXT," + // 10: categoryEn
                "\"TITLE_EN\" TEXT," + // 11: titleEn
                "\"THUMB_URL_EN\" TEXT," + // 12: thumbUrlEn
                "\"DESC_EN\" TEXT," + // 13: descEn
                "\"IS_RECOMMEND_EN\" TEXT," + // 14: isRecommendEn
                "\"ADDRESS_EN\" TEXT," + // 15: addressEn
                "\"LINK_URL_EN\" TEXT," + // 16: linkUrlEn
                "\"SHARE_IMAGE_URL_EN\" TEXT," + // 17: shareImageUrlEn
                "\"IMAGE_URL_CN\" TEXT," + // 18: imageUrlCn
                "\"IMAGE_URL_EN\" TEXT);"); // 19: imageUrlEn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, SQLite reports an error when the table is missing; with it, the drop
        // is skipped silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARTNER_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Binds against greenDAO's Database statement abstraction; the SQLiteStatement overload below
     * does the same work for the raw Android statement, and the two must be kept identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PartnerModel entity) {
        // Clearing first resets every parameter to NULL. A field skipped below because it is null
        // is then written as NULL, rather than keeping the value bound for a previous entity when
        // the statement is reused.
        stmt.clearBindings();
 
        // Bind indexes are one-based: ID_CN, property ordinal 0, is parameter 1.
        String idCn = entity.getIdCn();
        if (idCn != null) {
            stmt.bindString(1, idCn);
        }
 
        String categoryCn = entity.getCategoryCn();
        if (categoryCn != null) {
            stmt.bindString(2, categoryCn);
        }
 
        String titleCn = entity.getTitleCn();
        if (titleCn != null) {
            stmt.bindString(3, titleCn);
        }
 
        String thumbUrlCn = entity.getThumbUrlCn();
        if (thumbUrlCn != null) {
            stmt.bindString(4, thumbUrlCn);
        }
 
        String descCn = entity.getDescCn();
        if (descCn != null) {
            stmt.bindString(5, descCn);
        }
 
        String isRecommendCn = entity.getIsRecommendCn();
        if (isRecommendCn != null) {
            stmt.bindString(6, isRecommendCn);
        }
 
        String addressCn = entity.getAddressCn();
        if (addressCn != null) {
            stmt.bindString(7, addressCn);
        }
 
        String linkUrlCn = entity.getLinkUrlCn();
        if (linkUrlCn != null) {
            stmt.bindString(8, linkUrlCn);
        }
 
        String shareImageUrlCn = entity.getShareImageUrlCn();
        if (shareImageUrlCn != null) {
            stmt.bindString(9, shareImageUrlCn);
        }
 
        String idEn = entity.getIdEn();
        if (idEn != null) {
            stmt.bindString(10, idEn);
        }
 
        String categoryEn = entity.getCategoryEn();
        if (categoryEn != null) {
            stmt.bindString(11, categoryEn);
        }
 
        String titleEn = entity.getTitleEn();
        if (titleEn != null) {
            stmt.bindString(12, titleEn);
        }
 
        String thumbUrlEn = entity.getThumbUrlEn();
        if (thumbUrlEn != null) {
            stmt.bindString(13, thumbUrlEn);
        }
 
        String descEn = entity.getDescEn();
        if (descEn != null) {
            stmt.bindString(14, descEn);
        }
 
        String isRecommendEn = entity.getIsRecommendEn();
        if (isRecommendEn != null) {
            stmt.bindString(15, isRecommendEn);
        }
 
        String addressEn = entity.getAddressEn();
        if (addressEn != null) {
            stmt.bindString(16, addressEn);
        }
 
        String linkUrlEn = entity.getLinkUrlEn();
        if (linkUrlEn != null) {
            stmt.bindString(17, linkUrlEn);
        }
 
        String shareImageUrlEn = entity.getShareImageUrlEn();
        if (shareImageUrlEn != null) {
            stmt.bindString(18, shareImageUrlEn);
        }
 
        // A null list is left unbound and so stored as NULL; a non-null list, including an empty
        // one, goes through the converter, and the resulting string lands in parameter 19.
        List<String> imageUrlCn = entity.getImageUrlCn();
        if (imageUrlCn != null) {
            stmt.bindString(19, imageUrlCnConverter.convertToDatabaseValue(imageUrlCn));
        }
 
        // Parameter 20 is the last of the twenty; the parameter count here must match the column
        // count in createTable.
        List<String> imageUrlEn = entity.getImageUrlEn();
        if (imageUrlEn != null) {
            stmt.bindString(20, imageUrlEnConverter.convertToDatabaseValue(imageUrlEn));
        }
    }

    /**
     * Android SQLiteStatement form of the binding above; any change to the column list or its
     * order has to be repeated here too.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PartnerModel entity) {
        // Same reset to NULL as in the other overload, needed for the same statement-reuse reason.
        stmt.clearBindings();
 
        String idCn = entity.getIdCn();
        if (idCn != null) {
            stmt.bindString(1, idCn);
        }
 
        String categoryCn = entity.getCategoryCn();
        if (categoryCn != null) {
            stmt.bindString(2, categoryCn);
        }
 
        String titleCn = entity.getTitleCn();
        if (titleCn != null) {
            stmt.bindString(3, titleCn);
        }
 
        String thumbUrlCn = entity.getThumbUrlCn();
        if (thumbUrlCn != null) {
            stmt.bindString(4, thumbUrlCn);
        }
 
        String descCn = entity.getDescCn();
        if (descCn != null) {
            stmt.bindString(5, descCn);
        }
 
        String isRecommendCn = entity.getIsRecommendCn();
        if (isRecommendCn != null) {
            stmt.bindString(6, isRecommendCn);
        }
 
        String addressCn = entity.getAddressCn();
        if (addressCn != null) {
            stmt.bindString(7, addressCn);
        }
 
        String linkUrlCn = entity.getLinkUrlCn();
        if (linkUrlCn != null) {
            stmt.bindString(8, linkUrlCn);
        }
 
        String shareImageUrlCn = entity.getShareImageUrlCn();
        if (shareImageUrlCn != null) {
            stmt.bindString(9, shareImageUrlCn);
        }
 
        String idEn = entity.getIdEn();
        if (idEn != null) {
            stmt.bindString(10, idEn);
        }
 
        String categoryEn = entity.getCategoryEn();
        if (categoryEn != null) {
            stmt.bindString(11, categoryEn);
        }
 
        String titleEn = entity.getTitleEn();
        if (titleEn != null) {
            stmt.bindString(12, titleEn);
        }
 
        String thumbUrlEn = entity.getThumbUrlEn();
        if (thumbUrlEn != null) {
            stmt.bindString(13, thumbUrlEn);
        }
 
        String descEn = entity.getDescEn();
        if (descEn != null) {
            stmt.bindString(14, descEn);
        }
 
        String isRecommendEn = entity.getIsRecommendEn();
        if (isRecommendEn != null) {
            stmt.bindString(15, isRecommendEn);
        }
 
        String addressEn = entity.getAddressEn();
        if (addressEn != null) {
            stmt.bindString(16, addressEn);
        }
 
        String linkUrlEn = entity.getLinkUrlEn();
        if (linkUrlEn != null) {
            stmt.bindString(17, linkUrlEn);
        }
 
        String shareImageUrlEn = entity.getShareImageUrlEn();
        if (shareImageUrlEn != null) {
            stmt.bindString(18, shareImageUrlEn);
        }
 
        List<String> imageUrlCn = entity.getImageUrlCn();
        if (imageUrlCn != null) {
            stmt.bindString(19, imageUrlCnConverter.convertToDatabaseValue(imageUrlCn));
        }
 
        List<String> imageUrlEn = entity.getImageUrlEn();
        if (imageUrlEn != null) {
            stmt.bindString(20, imageUrlEnConverter.convertToDatabaseValue(imageUrlEn));
        }
    }

    /**
     * The table has no key column, so the key read from any row is null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public PartnerModel readEntity(Cursor cursor, int offset) {
        // Cursor indexes are zero-based from offset, which lets the row start partway through a
        // wider cursor; with offset 5, idCn comes from column 5 and imageUrlEn from column 24. A
        // SQL NULL stays null, so the converters only ever see non-null strings.
        PartnerModel entity = new PartnerModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // idCn
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // categoryCn
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // titleCn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // thumbUrlCn
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // descCn
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isRecommendCn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // addressCn
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // linkUrlCn
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // shareImageUrlCn
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // idEn
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // categoryEn
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // titleEn
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // thumbUrlEn
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // descEn
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // isRecommendEn
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // addressEn
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // linkUrlEn
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // shareImageUrlEn
            cursor.isNull(offset + 18) ? null : imageUrlCnConverter.convertToEntityProperty(cursor.getString(offset + 18)), // imageUrlCn
            cursor.isNull(offset + 19) ? null : imageUrlEnConverter.convertToEntityProperty(cursor.getString(offset + 19)) // imageUrlEn
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PartnerModel entity, int offset) {
        // Refills an existing entity in place, using the same column order and null handling as
        // the constructor form; every field is overwritten, with null where the column is NULL.
        entity.setIdCn(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCategoryCn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitleCn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumbUrlCn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescCn(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsRecommendCn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddressCn(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLinkUrlCn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShareImageUrlCn(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIdEn(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCategoryEn(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTitleEn(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setThumbUrlEn(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDescEn(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsRecommendEn(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAddressEn(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLinkUrlEn(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setShareImageUrlEn(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // The converters are called only for non-null column values, so this path never passes
        // them null.
        entity.setImageUrlCn(cursor.isNull(offset + 18) ? null : imageUrlCnConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setImageUrlEn(cursor.isNull(offset + 19) ? null : imageUrlEnConverter.convertToEntityProperty(cursor.getString(offset + 19)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(PartnerModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(PartnerModel entity) {
        // Returns null for every entity because no column is a key, so a stored PartnerModel
        // cannot be identified by key.
        return null;
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(PartnerModel entity) {
        // False for every entity, consistent with getKey always returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports true to the base class, in line with PartnerModel exposing the setters that the
        // in-place readEntity relies on.
        return true;
    }
    
    /** Internal query to resolve the "partnerClassify_Data" to-many relationship of PartnerClassify. */
    public List<PartnerModel> _queryPartnerClassify_Data(String categoryCn) {
        // Locking on the DAO lets only one thread build the shared query; the null check and the
        // assignment sit in the same block, so two callers cannot both build it.
        synchronized (this) {
            if (partnerClassify_DataQuery == null) {
                QueryBuilder<PartnerModel> queryBuilder = queryBuilder();
                // The null passed to eq is a placeholder for parameter 0, filled on each call by
                // setParameter below; the query matches rows whose CATEGORY_CN equals that value.
                queryBuilder.where(Properties.CategoryCn.eq(null));
                partnerClassify_DataQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a query instance tied to the calling thread, so setting the
        // parameter here does not change what a concurrent call on another thread sees.
        Query<PartnerModel> query = partnerClassify_DataQuery.forCurrentThread();
        query.setParameter(0, categoryCn);
        // list() runs the query and loads every match at once; a category with no matching rows
        // yields an empty list.
        return query.list();
    }

}
