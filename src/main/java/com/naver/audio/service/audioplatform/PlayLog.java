/*
 * Immutable log record assembled through a nested builder. The builder's constructor requires the
 * two identifiers, every other value is optional and set by chained setters, and build() copies
 * the builder's current values into a new PlayLog. Jackson serializes it, and NON_EMPTY drops any
 * value that is null or an empty string, so fields never set on the builder are absent from the
 * output. The private constructor means Builder.build() is the only way to create an instance.
 */
package com.naver.audio.service.audioplatform;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonSerialize
public class PlayLog {

    private final String sid;
    private final String aid;
    private final String pv;
    private final String cc;
    private final String d;
    private final String os;
    private final String osv;
    private final String pt;
    private final String q;
    private final String cip;
    private final String age;
    private final String g;
    private final String uid;
    private final String ucc;
    private final String ua;
    private final String extra;
    private final String ccId;
    private final String stg;

    /**
     * Mutable collector for the log values. Each setter stores its argument and returns this so
     * calls can be chained, and calling the same setter again overwrites the earlier value.
     */
    public static class Builder {

        private final String sid;
        private final String aid;
        private String pv;
        private String cc;
        private String d;
        private String os;
        private String osv;
        private String pt;
        private String q;
        private String cip;
        private String age;
        private String g;
        private String uid;
        private String ucc;
        private String ua;
        private String extra;
        private String ccId;
        private String stg;

        /**
         * sid and aid are fixed here and cannot change afterwards. No check is made, so null is
         * accepted, and NON_EMPTY then leaves it out of the JSON.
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

        public Builder setOs(final String os) {
            this.os = os;
            return this;
        }

        public Builder setOsv(final String osv) {
            this.osv = osv;
            return this;
        }

        public Builder setPt(final String pt) {
            this.pt = pt;
            return this;
        }

        public Builder setQ(final String q) {
            this.q = q;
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

        public Builder setExtra(final String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setCcId(final String ccId) {
            this.ccId = ccId;
            return this;
        }

        public Builder setStg(final String stg) {
            this.stg = stg;
            return this;
        }

        /**
         * Takes a snapshot of the builder's current values. The same builder can be changed and
         * built again, and logs built earlier keep their own values, since every field is a
         * String.
         */
        public PlayLog build() {
            return new PlayLog(this);
        }
    }

    /**
     * Copies each of the eighteen builder fields one to one; being private, it can only be reached
     * through Builder.build().
     */
    private PlayLog(final Builder builder) {
        this.sid = builder.sid;
        this.aid = builder.aid;
        this.pv = builder.pv;
        this.cc = builder.cc;
        this.d = builder.d;
        this.os = builder.os;
        this.osv = builder.osv;
        this.pt = builder.pt;
        this.q = builder.q;
        this.cip = builder.cip;
        this.age = builder.age;
        this.g = builder.g;
        this.uid = builder.uid;
        this.ucc = builder.ucc;
        this.ua = builder.ua;
        this.extra = builder.extra;
        this.ccId = builder.ccId;
        this.stg = builder.stg;
    }

    /**
     * Under Jackson's default visibility the private fields are not picked up on their own, so
     * these public getters are what put each value into the JSON.
     */
    public String getSid() {
        return sid;
    }

    public String getAid() {
        return aid;
    }

    public String getPv() {
        return pv;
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

    public String getPt() {
        return pt;
    }

    public String getQ() {
        return q;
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

    public String getUa() {
        return ua;
    }

    public String getExtra() {
        return extra;
    }

    public String getCcId() {
        return ccId;
    }

    public String getStg() {
        return stg;
    }

    /**
     * Debug text listing every field and printing unset ones as "null"; it does not apply the
     * NON_EMPTY rule used for JSON.
     */
    @Override
    public String toString() {
        return "PlayLog{" +
                "sid='" + sid + '\'' +
                ", aid='" + aid + '\'' +
                ", pv='" + pv + '\'' +
                ", cc='" + cc + '\'' +
                ", d='" + d + '\'' +
                ", os='" + os + '\'' +
                ", osv='" + osv + '\'' +
                ", pt='" + pt + '\'' +
                ", q='" + q + '\'' +
                ", cip='" + cip + '\'' +
                ", age='" + age + '\'' +
                ", g='" + g + '\'' +
                ", uid='" + uid + '\'' +
                ", ucc='" + ucc + '\'' +
                ", ua='" + ua + '\'' +
                ", extra='" + extra + '\'' +
                ", ccId='" + ccId + '\'' +
                ", stg='" + stg + '\'' +
                '}';
    }
}
