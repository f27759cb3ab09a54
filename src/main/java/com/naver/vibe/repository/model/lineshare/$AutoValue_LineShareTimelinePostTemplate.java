/*
 * Holds a timeline post template's title text, main text and music in final fields that only the
 * constructor sets. The getters, toString, equals and hashCode all read those same fields. The
 * nested Builder gathers values through chained setters and hands them to
 * AutoValue_LineShareTimelinePostTemplate, so later setter calls never change a template that was
 * already built.
 */
package com.naver.vibe.repository.model.lineshare;

/**
 * Value part of LineShareTimelinePostTemplate: the three properties, equality over all of them, and
 * the builder. Every property may be null; build() checks nothing.
 */
abstract class $AutoValue_LineShareTimelinePostTemplate extends LineShareTimelinePostTemplate {
    private final String titleText;
    private final String mainText;
    private final LineShareTimelinePostTemplateMusic music;

    $AutoValue_LineShareTimelinePostTemplate(String titleText, String mainText, LineShareTimelinePostTemplateMusic music) {
        this.titleText = titleText;
        this.mainText = mainText;
        this.music = music;
    }

    @Override
    public String getTitleText() {
        return titleText;
    }

    @Override
    public String getMainText() {
        return mainText;
    }

    @Override
    public LineShareTimelinePostTemplateMusic getMusic() {
        return music;
    }

    @Override
    public String toString() {
        return "LineShareTimelinePostTemplate{"
                + "titleText=" + titleText + ", "
                + "mainText=" + mainText + ", "
                + "music=" + music
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LineShareTimelinePostTemplate qualifies, not just this class, and the other side is
        // read through its getters, so two templates with equal title, main text and music are
        // equal whatever their concrete class.
        if (o instanceof LineShareTimelinePostTemplate) {
            LineShareTimelinePostTemplate that = (LineShareTimelinePostTemplate) o;
            // A null field matches only a null value on the other side; otherwise the comparison
            // uses the field's own equals.
            return ((this.titleText == null) ? (that.getTitleText() == null) : this.titleText.equals(that.getTitleText()))
                    && ((this.mainText == null) ? (that.getMainText() == null) : this.mainText.equals(that.getMainText()))
                    && ((this.music == null) ? (that.getMusic() == null) : this.music.equals(that.getMusic()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields and the same null handling as equals, so equal templates hash
        // alike. A null adds 0, so a template whose fields are all null hashes to 1 multiplied by
        // 1000003 three times, with int overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= (titleText == null) ? 0 : titleText.hashCode();
        h *= 1000003;
        h ^= (mainText == null) ? 0 : mainText.hashCode();
        h *= 1000003;
        h ^= (music == null) ? 0 : music.hashCode();
        return h;
    }

    /**
     * The fields start out null and stay null unless a setter runs. Each build() call makes a new
     * template from the current values, so one builder can produce several templates.
     */
    static final class Builder extends LineShareTimelinePostTemplate.Builder {
        private String titleText;
        private String mainText;
        private LineShareTimelinePostTemplateMusic music;

        Builder() {
        }

        @Override
        public LineShareTimelinePostTemplate.Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        @Override
        public LineShareTimelinePostTemplate.Builder setMainText(String mainText) {
            this.mainText = mainText;
            return this;
        }

        @Override
        public LineShareTimelinePostTemplate.Builder setMusic(LineShareTimelinePostTemplateMusic music) {
            this.music = music;
            return this;
        }

        @Override
        public LineShareTimelinePostTemplate build() {
            return new AutoValue_LineShareTimelinePostTemplate(this.titleText, this.mainText, this.music);
        }
    }
}
