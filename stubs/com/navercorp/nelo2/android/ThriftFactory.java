// Stand-in for the maker's NELO2 log SDK (com.navercorp.nelo2), never fetched: the transport named
// in NeloConf; the stand-in sends nothing, so it has no members.
package com.navercorp.nelo2.android;

public class ThriftFactory {
}
