// Stand-in for androidx emoji-bundled (BundledEmojiCompatConfig), which no registry serves: the
// configuration handed to the pass-through EmojiCompat; it loads no font.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(Context context) {
    }
}
