// Stand-in for the notice SDK (jp.quatenex.common.android.notice): how many documents of a board
// carry the new mark.
package jp.quatenex.common.android.notice.board.model;

public class BoardNewCount {

    private final int newCount;

    public BoardNewCount(int newCount) {
        this.newCount = newCount;
    }

    public int getNewCount() {
        return newCount;
    }
}
