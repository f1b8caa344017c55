// Stand-in for the vendor account SDK's com.huawei.hwidauth.report.grs.UrlResolver, which asks the vendor's route
// service (GRS) for a service's URL. That service cannot be reached here, so there is never a URL.
package com.huawei.hwidauth.report.grs;

import android.content.Context;

public enum UrlResolver {
    INSTANCE;

    /** Null: no route is known for any service. */
    public String getGrsUrl(Context context, String issueCountry, String serviceName, String key, String abTestTag, String country) {
        return null;
    }
}
