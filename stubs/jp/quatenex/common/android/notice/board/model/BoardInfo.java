// Stand-in for the notice SDK (jp.quatenex.common.android.notice): how the board screen shows one
// category: its header title (text, or a string resource when the text is empty) and how many days
// a document keeps its new mark.
package jp.quatenex.common.android.notice.board.model;

public class BoardInfo {
    public String category;
    public String headerTitle;
    public int headerResId;
    public int newMarkTerm;
}
