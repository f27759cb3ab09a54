// Stand-in for androidx emoji (EmojiCompat), which no registry serves: a pass-through; text is
// shown with the platform's own emoji.
package androidx.emoji.text;

public class EmojiCompat {
    private static volatile EmojiCompat instance;

    private EmojiCompat() {
    }

    public static EmojiCompat init(Config config) {
        if (instance == null) {
            instance = new EmojiCompat();
        }
        return instance;
    }

    public abstract static class Config {
    }
}
