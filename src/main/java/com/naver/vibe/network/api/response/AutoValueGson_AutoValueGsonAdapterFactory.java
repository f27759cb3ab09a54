/*
 * Supplies Gson type adapters for four line-share model classes. create checks the requested raw
 * type against each class in turn and returns the adapter from that class's own static
 * typeAdapter(gson).
 */
package com.naver.vibe.network.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.naver.vibe.repository.model.lineshare.LineShareMessage;
import com.naver.vibe.repository.model.lineshare.LineShareMessageMusic;
import com.naver.vibe.repository.model.lineshare.LineShareTimelinePost;
import com.naver.vibe.repository.model.lineshare.LineShareTimelinePostTemplate;

public final class AutoValueGson_AutoValueGsonAdapterFactory extends AutoValueGsonAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also matches subclasses, and the first matching check wins, so the order of
    // these checks matters if these types ever share a hierarchy.
    if (LineShareMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LineShareMessage.typeAdapter(gson);
    }
    else if (LineShareMessageMusic.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LineShareMessageMusic.typeAdapter(gson);
    }
    else if (LineShareTimelinePost.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LineShareTimelinePost.typeAdapter(gson);
    }
    else if (LineShareTimelinePostTemplate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LineShareTimelinePostTemplate.typeAdapter(gson);
    }
    // Null tells Gson that this factory does not handle the type, so Gson moves on to its next
    // factory.
    return null;
  }
}
