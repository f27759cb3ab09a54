/*
 * Holds one popup banner row: its id, the expiry date that the lookup compares with the current
 * time, and the date it was written. The constructor is package-private, so only this package
 * creates entities.
 */
package com.naver.vibe.database.temporary;

import java.util.Date;

public class AppPopupBannerEntity {

    private int id;

    private Date expiredDate;

    private Date insertDate;

    AppPopupBannerEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
    }

    public Date getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(Date insertDate) {
        this.insertDate = insertDate;
    }

}
