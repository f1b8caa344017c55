/*
 * Maps RegisterAgendaModel to a one-column SQLite table through greenDAO, with the agenda id
 * string itself as the primary key. The static createTable and dropTable methods build and remove
 * the table. The bind methods write an entity into an insert or update statement, and the read
 * methods turn a cursor row at a column offset back into an entity or key. Because the key comes
 * from the entity rather than from a row id, an insert never changes it.
 */
package com.huawei.hc2016.db.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REGISTER_AGENDA_MODEL".
 */
public class RegisterAgendaModelDao extends AbstractDao<RegisterAgendaModel, String> {

    public static final String TABLENAME = "REGISTER_AGENDA_MODEL";

    /**
     * Properties of entity RegisterAgendaModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the "AGENDA_ID" column name must match the column position and name in
         * createTable. The true flag marks this column as the primary key.
         */
        public final static Property AgendaId = new Property(0, String.class, "agendaId", true, "AGENDA_ID");
    }


    public RegisterAgendaModelDao(DaoConfig config) {
        super(config);
    }
    
    public RegisterAgendaModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REGISTER_AGENDA_MODEL\" (" + //
                "\"AGENDA_ID\" TEXT PRIMARY KEY NOT NULL );"); // 0: agendaId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGISTER_AGENDA_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RegisterAgendaModel entity) {
        // Statements are reused across entities. Clearing first means a null id leaves slot 1 NULL
        // instead of holding the previous entity's id, and the NOT NULL constraint then rejects
        // that row.
        stmt.clearBindings();
 
        String agendaId = entity.getAgendaId();
        if (agendaId != null) {
            stmt.bindString(1, agendaId);
        }
    }

    /**
     * Same binding as above, for the platform SQLiteStatement path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RegisterAgendaModel entity) {
        stmt.clearBindings();
 
        String agendaId = entity.getAgendaId();
        if (agendaId != null) {
            stmt.bindString(1, agendaId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Columns are read relative to offset. For example, with offset 3 the key comes from
        // cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RegisterAgendaModel readEntity(Cursor cursor, int offset) {
        RegisterAgendaModel entity = new RegisterAgendaModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // agendaId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RegisterAgendaModel entity, int offset) {
        entity.setAgendaId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RegisterAgendaModel entity, long rowId) {
        return entity.getAgendaId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RegisterAgendaModel entity) {
        if(entity != null) {
            return entity.getAgendaId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RegisterAgendaModel entity) {
        return entity.getAgendaId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
