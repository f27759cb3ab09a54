/*
 * Adds a JSON list of image type and size pairs to a RequestUri as the X-NaverMusic-ImageTypeSizes
 * header. The sizes come either from the caller or, in defaultValue, from density-based album,
 * artist and video sizes. buildSizesJson writes the JSON text by hand rather than through a JSON
 * library.
 */
package com.naver.vibe.network.api.request.image;

import android.util.DisplayMetrics;

import com.naver.vibe.network.api.ApiAuthority;
import com.naver.vibe.network.api.ApiHost;
import com.naver.vibe.network.api.RequestUri;

public class ImageRequestUri {

    public static final String HEADER_NAME_IMAGE_TYPE_SIZES = "X-NaverMusic-ImageTypeSizes";

    /**
     * Starts from the RequestUri that ApiHost gives for the authority, then adds the header.
     */
    public static RequestUri add(ApiAuthority apiAuthority, ImageSize... imageSizes) {
        RequestUri requestUri = ApiHost.getRequestUri(apiAuthority);
        return add(requestUri, imageSizes);
    }

    public static RequestUri add(RequestUri requestUri, ImageSize... imageSizes) {
        // With no sizes, the header is left off entirely rather than sent as [].
        if (imageSizes.length == 0) {
            return requestUri;
        }

        String sizesJson = buildSizesJson(imageSizes);
        requestUri.addHeader(HEADER_NAME_IMAGE_TYPE_SIZES, sizesJson);
        return requestUri;
    }

    /**
     * Always adds the header with three entries, in album, artist, video order.
     */
    public static RequestUri defaultValue(RequestUri requestUri, DisplayMetrics displayMetrics) {
        String sizesJson = buildSizesJson(
                new AlbumImageSize(displayMetrics),
                new ArtistImageSize(displayMetrics),
                new VideoImageSize(displayMetrics)
        );
        requestUri.addHeader(HEADER_NAME_IMAGE_TYPE_SIZES, sizesJson);
        return requestUri;
    }

    /**
     * Example: album 300 and artist 480 give
     * [{"type":"album","size":"300"},{"type":"artist","size":"480"}]; sizes are written as JSON
     * strings, not numbers.
     */
    private static String buildSizesJson(ImageSize... imageSizes) {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        int index = 0;
        for (ImageSize imageSize : imageSizes) {
            // A comma goes before every entry except the first.
            if (index > 0) {
                builder.append(",");
            }
            builder.append("{");
            {
                builder.append("\"type\"");
                builder.append(":");
                builder.append("\"");
                builder.append(imageSize.getType());
                builder.append("\"");

                builder.append(",");

                builder.append("\"size\"");
                builder.append(":");
                builder.append("\"");
                builder.append(imageSize.getSize());
                builder.append("\"");
            }
            builder.append("}");

            index++;
        }
        builder.append("]");

        return builder.toString();
    }
}
