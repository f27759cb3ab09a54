/*
 * One-method callback interface; implementers supply the onPostExecute action.
 */
package com.naver.vibe.playlist;

public interface PostExecutable {
    void onPostExecute();
}
