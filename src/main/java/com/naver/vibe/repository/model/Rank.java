/*
 * Chart rank data filled from XML by Simple XML through optional @Element fields, so a missing
 * element leaves 0 or false. The class is also parcelable through Parceler and Serializable. The
 * nested Builder creates instances in code without touching the package-private fields.
 */
package com.naver.vibe.repository.model;

import java.io.Serializable;

import org.parceler.Parcel;
import org.simpleframework.xml.Element;

@Parcel
public class Rank implements Serializable {

    @Element(name = "currentRank", required = false)
    int currentRank;    //현재 순위
    @Element(name = "rankVariation", required = false)
    int rankVariation;  //순위 변동 폭
    @Element(name = "isNew", required = false)
    boolean isNew;   //신곡 여부

    public int getCurrentRank() {
        return currentRank;
    }

    public int getRankVariation() {
        return rankVariation;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * Fields never set stay 0 or false. Each build call makes a new Rank, so one builder can
     * produce several independent instances.
     */
    public static final class Builder {
        private int currentRank;
        private int rankVariation;
        private boolean isNew;

        public Builder() {
        }

        public Builder setCurrentRank(int currentRank) {
            this.currentRank = currentRank;
            return this;
        }

        public Builder setRankVariation(int rankVariation) {
            this.rankVariation = rankVariation;
            return this;
        }

        public Builder setNew(boolean nEw) {
            isNew = nEw;
            return this;
        }

        public Rank build() {
            Rank rank = new Rank();
            rank.rankVariation = this.rankVariation;
            rank.isNew = this.isNew;
            rank.currentRank = this.currentRank;
            return rank;
        }
    }
}
