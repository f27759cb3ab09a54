/*
 * Immutable quality log record built the same way as PlayLog. The builder requires the two
 * identifiers, optional values are set by chained setters, and build() hands the builder to the
 * constructor, which copies all twenty-three values. Besides strings it carries ql, a list of
 * PlayQualityRecord entries. Jackson serializes it, and NON_EMPTY leaves out nulls, empty strings
 * and an empty ql list, so unset values are absent from the JSON.
 */
package com.naver.audio.service.audioplatform;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonSerialize
public class PlayQualityLog {

    private final String sid;
    private final String aid;
    private final String pv;
    private final String cdn;
    private final String cc;
    private final String d;
    private final String du;
    private final String os;
    private final String osv;
    private final String it;
    private final String st;
    private final String ct;
    private final String ns;
    /**
     * The constructor assigns the builder's list reference without copying it. Changes made to
     * that list after build() therefore show up in this log and in its JSON.
     */
    private final List<PlayQualityRecord> ql;
    private final String pt;
    private final String cip;
    private final String age;
    private final String g;
    private final String uid;
    private final String ucc;
    private final String ua;
    private final String extra;
    private final String stg;

    /**
     * Collects values before building. Every setter returns this for chaining and overwrites any
     * earlier value for the same field.
     */
    public static class Builder {

        private final String sid;
        private final String aid;
        private String pv;
        private String cdn;
        private String cc;
        private String d;
        private String du;
        private String os;
        private String osv;
        private String it;
        private String st;
        private String ct;
        private String ns;
        private List<PlayQualityRecord> ql;
        private String pt;
        private String cip;
        private String age;
        private String g;
        private String uid;
        private String ucc;
        private String ua;
        private String extra;
        private String stg;

        /**
         * Only sid and aid are final in the builder, and neither is checked for null.
         */
        public Builder(final String sid, final String aid) {
            this.sid = sid;
            this.aid = aid;
        }

        public Builder setPv(final String pv) {
            this.pv = pv;
            return this;
        }

        public Builder setCc(final String cc) {
            this.cc = cc;
            return this;
        }

        public Builder setD(final String d) {
            this.d = d;
            return this;
        }

        public Builder setDu(final String du) {
            this.du = du;
            return this;
        }

        public Builder setOs(final String os) {
            this.os = os;
            return this;
        }

        public Builder setOsv(final String osv) {
            this.osv = osv;
            return this;
        }

        public Builder setIt(final String it) {
            this.it = it;
            return this;
        }

        public Builder setSt(final String st) {
            this.st = st;
            return this;
        }

        public Builder setCt(final String ct) {
            this.ct = ct;
            return this;
        }

        public Builder setNs(final String ns) {
            this.ns = ns;
            return this;
        }

        /**
         * Stores the caller's list as is. Passing an empty list has the same JSON result as never
         * calling this, since NON_EMPTY omits both.
         */
        public Builder setQl(final List<PlayQualityRecord> ql) {
            this.ql = ql;
            return this;
        }

        public Builder setPt(final String pt) {
            this.pt = pt;
            return this;
        }

        public Builder setCip(final String cip) {
            this.cip = cip;
            return this;
        }

        public Builder setAge(final String age) {
            this.age = age;
            return this;
        }

        public Builder setG(final String g) {
            this.g = g;
            return this;
        }

        public Builder setUid(final String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setUcc(final String ucc) {
            this.ucc = ucc;
            return this;
        }

        public Builder setUa(final String ua) {
            this.ua = ua;
            return this;
        }

        public Builder setCdn(final String cdn) {
            this.cdn = cdn;
            return this;
        }

        public Builder setExtra(final String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setStg(final String stg) {
            this.stg = stg;
            return this;
        }

        /**
         * Each call makes a new log from the builder's current state. The builder can keep
         * changing afterwards, but the ql list is shared with every log already built from it.
         */
        public PlayQualityLog build() {
            return new PlayQualityLog(this);
        }
    }

    /**
     * Unlike PlayLog's constructor this one is public, so a log can also be made with new
     * PlayQualityLog(builder). Either way, the values are read from the builder at that moment.
     */
    public PlayQualityLog(final Builder builder) {
        this.sid = builder.sid;
        this.aid = builder.aid;
        this.pv = builder.pv;
        this.cdn = builder.cdn;
        this.cc = builder.cc;
        this.d = builder.d;
        this.du = builder.du;
        this.os = builder.os;
        this.osv = builder.osv;
        this.it = builder.it;
        this.st = builder.st;
        this.ct = builder.ct;
        this.ns = builder.ns;
        this.ql = builder.ql;
        this.pt = builder.pt;
        this.cip = builder.cip;
        this.age = builder.age;
        this.g = builder.g;
        this.uid = builder.uid;
        this.ucc = builder.ucc;
        this.ua = builder.ua;
        this.extra = builder.extra;
        this.stg = builder.stg;
    }

    public String getSid() {
        return sid;
    }

    public String getAid() {
        return aid;
    }

    public String getPv() {
        return pv;
    }

    public String getCdn() {
        return cdn;
    }

    public String getCc() {
        return cc;
    }

    public String getD() {
        return d;
    }

    public String getOs() {
        return os;
    }

    public String getOsv() {
        return osv;
    }

    public String getIt() {
        return it;
    }

    public String getSt() {
        return st;
    }

    public String getCt() {
        return ct;
    }

    public String getNs() {
        return ns;
    }

    public String getPt() {
        return pt;
    }

    public String getCip() {
        return cip;
    }

    public String getAge() {
        return age;
    }

    public String getG() {
        return g;
    }

    public String getUid() {
        return uid;
    }

    public String getUcc() {
        return ucc;
    }

    /**
     * Returns the stored list itself, so a caller can change this log's entries through it.
     */
    public List<PlayQualityRecord> getQl() {
        return ql;
    }

    public String getUa() {
        return ua;
    }

    public String getDu() {
        return du;
    }

    public String getExtra() {
        return extra;
    }

    public String getStg() {
        return stg;
    }

    /**
     * ql is printed with the list's own toString and without quotes, so each entry appears through
     * its own toString.
     */
    @Override
    public String toString() {
        return "PlayQualityLog{" +
                "sid='" + sid + '\'' +
                ", aid='" + aid + '\'' +
                ", pv='" + pv + '\'' +
                ", cdn='" + cdn + '\'' +
                ", cc='" + cc + '\'' +
                ", d='" + d + '\'' +
                ", du='" + du + '\'' +
                ", os='" + os + '\'' +
                ", osv='" + osv + '\'' +
                ", it='" + it + '\'' +
                ", st='" + st + '\'' +
                ", ct='" + ct + '\'' +
                ", ns='" + ns + '\'' +
                ", pt='" + pt + '\'' +
                ", cip='" + cip + '\'' +
                ", age='" + age + '\'' +
                ", g='" + g + '\'' +
                ", uid='" + uid + '\'' +
                ", ucc='" + ucc + '\'' +
                ", ua='" + ua + '\'' +
                ", ql=" + ql +
                ", extra='" + extra + '\'' +
                ", stg='" + stg + '\'' +
                '}';
    }
}
