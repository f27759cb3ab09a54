/*
 * Holds the artist list mapped from the JSON key sacList; it is null when that key is absent.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArtistSacResult {
	@SerializedName("sacList")
	private List<Artist> artistSacList;

	public List<Artist> getArtistSacList(){
		return artistSacList;
	}
}
