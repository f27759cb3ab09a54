/*
 * Holds one album's catalog data. It is filled from XML by the Simple XML annotations, from a
 * parcel by Album$$Parcelable, or by hand through the nested Builder. Fields are package-private
 * so that wrapper, in the same package, reads and writes them directly, and it calls the
 * no-argument constructor before filling them. Identity rests on the album ID alone, so albums
 * with the same ID are equal and hash alike whatever their other fields hold.
 */
package com.naver.vibe.repository.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcel;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementUnion;

@Parcel
public class Album implements Serializable {
    
    /**
     * Every element is optional; a missing one leaves its field null, 0 or false.
     */
    @Element(name = "albumId", required = false) String albumId;
    @Element(name = "albumTitle", required = false) String albumTitle;
    @Element(name = "releaseDate", required = false) String releaseDate;
    /**
     * The image URL comes from either an imageUrl or an albumImg element, whichever the document
     * contains.
     */
    @ElementUnion({
            @Element(name = "imageUrl", required = false),
            @Element(name = "albumImg", required = false) })
    String imageUrl;
    @Element(name = "artistTotalCount", required = false) int artistTotalCount;
    @Element(name = "isAdult", required = false) boolean isAdult;
    @Element(name = "isMusicianLeague", required = false) boolean isMusicianLeague;
    @Element(name = "albumGenres", required = false) String albumGenres;
    @Element(name = "agencyName", required = false) String agencyName;
    @Element(name = "productionName", required = false) String productionName;
    /**
     * Parsed as a list of Artist elements and left null when absent; the parcel wrapper keeps null
     * distinct from an empty list.
     */
    @ElementList(name = "artists", required = false) List<Artist> artists;
    @Element(name = "description", required = false) String description;
    @Element(name = "shareUrl", required = false) String shareUrl;
    @Element(name = "rank", required = false) Rank rank;
    @Element(name = "price", required = false) int price;
    
    public String getAlbumId() {
        return albumId;
    }
    
    public String getAlbumTitle() {
        return albumTitle;
    }
    
    public String getReleaseDate() {
        return releaseDate;
    }
    
    public String getImageUrl() {
        return imageUrl;
    }
    
    public boolean isAdult() {
        return isAdult;
    }
    
    public String getShareUrl() {
        return shareUrl;
    }
    
    public String getAlbumGenres() {
        return albumGenres;
    }
    
    public boolean isMusicianLeague() {
        return isMusicianLeague;
    }

    public String getProductionName() {
        return productionName;
    }

    public String getAgencyName() {
        return agencyName;
    }

    /**
     * Returns the stored list itself, so callers share it with this album.
     */
    public List<Artist> getArtists() {
        return artists;
    }

    public String getDescription() {
        return description;
    }
    
    public Rank getRank() {
        return rank;
    }

    public int getPrice() {
        return price;
    }

    public Album() {
        
    }
    
    /**
     * Compares only albumId; two albums that both lack an ID are equal, since Objects.equals
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        
        if (!(o instanceof Album)) {
            return false;
        }
        
        Album album = (Album) o;
        return Objects.equals(albumId, album.albumId);
    }
    
    @Override
    public int hashCode() {
        // Hashes albumId alone, so hashCode agrees with equals.
        return Objects.hash(albumId);
    }
    
    /**
     * Collects values and copies them into a new Album in build; isMusicianLeague, agencyName,
     * productionName and shareUrl have no setter here, so built albums keep them null or false.
     */
    public static final class Builder {
        private String albumId;
        private String albumTitle;
        private String releaseDate;
        private String imageUrl;
        private int artistTotalCount;
        private boolean isAdult;
        private String albumGenres;
        private List<Artist> artists;
        private int price;
        private String description;
        private Rank rank;
        
        public Builder setAlbumId(String albumId) {
            this.albumId = albumId;
            return this;
        }
        
        public Builder setAlbumTitle(String albumTitle) {
            this.albumTitle = albumTitle;
            return this;
        }
        
        public Builder setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
            return this;
        }
        
        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }
        
        public Builder setArtistTotalCount(int artistTotalCount) {
            this.artistTotalCount = artistTotalCount;
            return this;
        }
        
        public Builder setAdult(boolean adult) {
            isAdult = adult;
            return this;
        }
        
        public Builder setAlbumGenres(String albumGenres) {
            this.albumGenres = albumGenres;
            return this;
        }
        
        /**
         * Keeps the caller's list reference, and build hands that same instance to the album.
         */
        public Builder setArtists(List<Artist> artists) {
            this.artists = artists;
            return this;
        }
        
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        
        public Builder setRank(Rank rank) {
            this.rank = rank;
            return this;
        }
        
        public Builder setPrice(int price) {
            this.price = price;
            return this;
        }
        
        /**
         * Each call creates a new Album, so one builder can produce several albums from its
         * current values.
         */
        public Album build() {
            Album album = new Album();
            album.albumId = this.albumId;
            album.albumTitle = this.albumTitle;
            album.releaseDate = this.releaseDate;
            album.imageUrl = this.imageUrl;
            album.artistTotalCount = this.artistTotalCount;
            album.isAdult = this.isAdult;
            album.albumGenres = this.albumGenres;
            album.artists = this.artists;
            album.description = this.description;
            album.rank = this.rank;
            album.price = this.price;
            return album;
        }
    }
}
