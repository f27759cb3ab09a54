/*
 * Picks the service authority for a Retrofit service interface by testing it against three service
 * types, then creates the service through ApiServiceCreator.
 */
package com.naver.vibe.network.api.client;

import com.naver.vibe.network.api.ServiceApiUriAuthority;
import com.naver.vibe.network.api.request.service.LikeItService;
import com.naver.vibe.network.api.request.service.LineShareService;
import com.naver.vibe.network.api.request.service.OcrImageUploadService;
import com.naver.vibe.util.ClassUtils;

public class ApiClientHelper {
    public static <T> T createApiClientByService(Class<T> serviceCls) {
        // The checks run in order, so an interface that matches more than one type takes the first
        // branch: like, then share, then OCR.
        if (ClassUtils.containsAssignableFrom(serviceCls, LikeItService.class)) {
            return ApiServiceCreator.createService(ServiceApiUriAuthority.LIKE_API, serviceCls);

        } else if (ClassUtils.containsAssignableFrom(serviceCls, LineShareService.class)) {
            return ApiServiceCreator.createService(ServiceApiUriAuthority.SHARE_API, serviceCls);
        } else if (ClassUtils.containsAssignableFrom(serviceCls, OcrImageUploadService.class)) {
            return ApiServiceCreator.createService(ServiceApiUriAuthority.OCR_API, serviceCls);
        } else {
            // An interface that matches none of the three falls back to the general API authority.
            return ApiServiceCreator.createService(ServiceApiUriAuthority.API, serviceCls);
        }
    }
}
