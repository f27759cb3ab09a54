// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the latest version of the app
// and its store link.
package jp.quatenex.common.android.notice.appinfo.dto;

public class AppInfoData {
    public String version;
    public String marketAppLink;
}
