// Stand-in for the vendor account SDK's com.huawei.hwidauth.report.ClassChecker: tells whether an optional SDK's
// class is in the app.
package com.huawei.hwidauth.report;

public class ClassChecker {
    public static Class<?> checkClass(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }
}
