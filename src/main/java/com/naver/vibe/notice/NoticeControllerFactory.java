/*
 * Supplies the NoticeController that NoticeControllerDelegate wraps; each call returns a new
 * LineMusicNoticeController.
 */
package com.naver.vibe.notice;

public class NoticeControllerFactory {

    public static NoticeController create() {
        return new LineMusicNoticeController();
    }
}
