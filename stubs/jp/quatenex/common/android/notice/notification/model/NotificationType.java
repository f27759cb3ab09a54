// Stand-in for the notice SDK (jp.quatenex.common.android.notice): the kinds of notice; the names
// are the "type" values of the notice data.
package jp.quatenex.common.android.notice.notification.model;

public enum NotificationType {
    system,
    page,
    update,
    forceupdate,
    maintenance,
    banner2
}
