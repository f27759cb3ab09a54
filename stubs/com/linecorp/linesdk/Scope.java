// Stand-in for the maker's sign-in SDK (com.linecorp.linesdk), never fetched: a permission asked for at sign-in.
package com.linecorp.linesdk;

public class Scope {
    public static final Scope PROFILE = new Scope("profile");
    public static final Scope FRIEND = new Scope("friend");
    public static final Scope GROUP = new Scope("group");
    public static final Scope MESSAGE = new Scope("message");

    private final String code;

    public Scope(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
