// Stand-in for the maker's nstatlog/ACE statistics SDK (com.nhncorp.nstatlog), never fetched: holds
// the one ACE client of the process.
package com.nhncorp.nstatlog.ace;

public final class Ace {
    private static volatile AceClient client;

    private Ace() {
    }

    public static void init(AceClient aceClient) {
        client = aceClient;
    }

    /**
     * Throws IllegalStateException before init.
     */
    public static AceClient client() {
        if (client == null) {
            throw new IllegalStateException("Ace.init has not been called");
        }
        return client;
    }
}
