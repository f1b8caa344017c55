package com.huawei.hc2016.utils.db;

import java.util.Locale;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a String upper-cased, so "Keynote" from the server is stored as "KEYNOTE" and an eq query
 * with the upper-case name finds it. The stored text is read back as it is.
 */
public class StringUpperConverter implements PropertyConverter<String, String> {

    @Override
    public String convertToEntityProperty(String databaseValue) {
        return databaseValue;
    }

    @Override
    public String convertToDatabaseValue(String entityProperty) {
        return entityProperty == null ? null : entityProperty.toUpperCase(Locale.ROOT);
    }
}
