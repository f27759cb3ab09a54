// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the server phase.
package jp.quatenex.common.android.notice.model;

public enum LineNoticePhase {
    REAL,
    BETA,
    ALPHA
}
