// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the service domain an app
// belongs to.
package jp.quatenex.common.android.notice.model;

public enum LineNoticeDomain {
    LINE3RD
}
