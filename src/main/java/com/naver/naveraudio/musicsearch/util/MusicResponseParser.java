/*
 * Reads a search-result XML document into a MusicResponse through a pull parser and builder
 * supplied by the caller. parse moves the parser onto the song element, and parseSong walks its
 * direct children, handing each element's text to the matching builder setter. readText leaves the
 * parser on each child's end tag so the loop can go on. The builder is held rather than created,
 * so values from an earlier parse carry over into later ones.
 */
package com.naver.naveraudio.musicsearch.util;

import com.naver.naveraudio.musicsearch.response.MusicResponse;
import com.naver.naveraudio.musicsearch.response.MusicResponseBuilder;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MusicResponseParser {

  /**
   * Null lets require match the song tag in any namespace.
   */
  private final String namespace = null;
  private final XmlPullParser parser;
  private final MusicResponseBuilder builder;

  public MusicResponseParser(XmlPullParser parser, MusicResponseBuilder builder) {
    this.parser = parser;
    this.builder = builder;
  }

  public MusicResponse parse(InputStream inputStream)
      throws XmlPullParserException, IOException, IllegalArgumentException {
    {
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
      // A null encoding lets the parser work out the encoding from the stream.
      parser.setInput(inputStream, null);
      // The first nextTag lands on the root start tag and the second on its first child, which
      // parseSong requires to be song.
      parser.nextTag();
      parser.nextTag();
      return parseSong();
    }
  }

  private MusicResponse parseSong()
      throws IOException, XmlPullParserException, IllegalArgumentException {
    parser.require(XmlPullParser.START_TAG, namespace, "song");
    // Stops at the first end tag reached at this level, which is the song's own end tag as long as
    // every child was read up to its end tag.
    while (parser.next() != XmlPullParser.END_TAG) {
      if (parser.getEventType() != XmlPullParser.START_TAG) {
        continue;
      }
      String name = parser.getName();
      switch (name) {
        case "artist":
          // Artist and genre have their separator marker replaced; a value of "A#NHN#B" becomes
          // "A, B".
          builder.artist(replaceSeparators(readText()));
          break;
        case "title":
          builder.title(readText());
          break;
        case "genre":
          builder.genre(replaceSeparators(readText()));
          break;
        case "lyrics":
          builder.lyrics(readText());
          break;
        case "track_id":
          builder.trackId(readText());
          break;
        case "album":
          builder.album(readText());
          break;
        case "album_image":
          builder.albumImageUrl(readText());
          break;
        case "tracknum":
          // Non-numeric text throws NumberFormatException, a kind of IllegalArgumentException, and
          // the builder rejects a negative number.
          builder.trackNum(Integer.valueOf(readText()));
          break;
        case "rel_date":
          builder.relDate(readText());
          break;
        case "music_length":
          builder.musicLength(Integer.valueOf(readText()));
          break;
        case "match_position":
          builder.matchPosition(Integer.valueOf(readText()));
          break;
        // Unknown elements have their text read and dropped.
        default:
          readText();
      }
    }
    return builder.toSongResponse();
  }

  /**
   * An empty element yields "" and leaves the parser on its end tag; otherwise the text is
   * returned and nextTag moves to the end tag.
   */
  private String readText() throws IOException, XmlPullParserException {
    String result = "";
    if (parser.next() == XmlPullParser.TEXT) {
      result = parser.getText();
      parser.nextTag();
    }
    return result;
  }

  private String replaceSeparators(String data) {
    return data.replaceAll("#NHN#", ", ");
  }

}
