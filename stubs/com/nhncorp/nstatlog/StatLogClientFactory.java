// Stand-in for the maker's nstatlog/ACE statistics SDK (com.nhncorp.nstatlog), never fetched:
// makes the ACE client for a service id. The collector URL is kept only for the log lines; nothing
// is sent.
package com.nhncorp.nstatlog;

import android.content.Context;

import com.nhncorp.nstatlog.ace.AceClient;

public class StatLogClientFactory {
    private final Context context;
    private final String serviceId;

    public StatLogClientFactory(Context context, String serviceId) {
        this.context = context.getApplicationContext();
        this.serviceId = serviceId;
    }

    public AceClient createAceClient(String collectorUrl) {
        return new AceClient(context, serviceId, collectorUrl);
    }
}
