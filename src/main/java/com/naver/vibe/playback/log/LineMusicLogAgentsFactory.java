/*
 * Supplies the reporting framework with log agents. Each call to createLogReportAgents returns a
 * list holding one new track-stream agent bound to the given DAO. The factory holds no state, so
 * its Parcelable support writes nothing, and the CREATOR rebuilds a fresh instance without reading
 * the parcel.
 */
package com.naver.vibe.playback.log;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.playback.logreport.LogReportAgent;
import com.naver.playback.logreport.LogReportAgentsFactory;
import com.naver.playback.logreport.LogReportDao;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class LineMusicLogAgentsFactory extends LogReportAgentsFactory {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
    }

    /**
     * Raw Creator that delegates to the two typed helpers below; because writeToParcel writes
     * nothing, parseParcel must not read from the parcel either.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(final Parcel source) {
            return parseParcel(source);
        }

        @Override
        public Object[] newArray(final int size) {
            return newArrayOf(size);
        }

        public LineMusicLogAgentsFactory parseParcel(final Parcel source) {
            return new LineMusicLogAgentsFactory();
        }

        public LineMusicLogAgentsFactory[] newArrayOf(final int size) {
            return new LineMusicLogAgentsFactory[size];
        }
    };

    @Override
    public List<LogReportAgent> createLogReportAgents(final LogReportDao dao, long nowTime) {
        final List<LogReportAgent> ret = new ArrayList<>();

        // The DAO builds the agent's key from a fresh random UUID, so each call yields a distinct
        // key; with LineMusicLogReportPolicy as the DAO the key is a random long, an underscore,
        // then the UUID.
        LogReportAgent agent = new LineMusicTrackStLogReportAgent(dao, dao.generateNewKey(UUID.randomUUID().toString()), nowTime);
        ret.add(agent);

        return ret;
    }
}
