package com.huawei.hc2016.utils.db;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a List<String> in one TEXT column as its items joined by ",", e.g. [KEYNOTE, SUMMIT] as
 * "KEYNOTE,SUMMIT", so a query can find one item with like("%KEYNOTE%"). An empty list is stored
 * as "" and reads back as an empty list. Items must not contain ",".
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        if (!databaseValue.isEmpty()) {
            list.addAll(Arrays.asList(databaseValue.split(",", -1)));
        }
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return TextUtils.join(",", entityProperty);
    }
}
