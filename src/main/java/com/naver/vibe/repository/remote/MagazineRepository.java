/*
 * Loads magazine data from MagazineService: the featured list, a paged list with its total count,
 * and the element list of one magazine. No schedulers are applied here, so callers choose where
 * the work runs and where results arrive. Elements come as raw JSON and are turned into Element
 * objects by a caller-supplied MagazineElementParser. This lets the class skip any entry the
 * parser cannot handle.
 */
package com.naver.vibe.repository.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.network.api.request.service.MagazineService;
import com.naver.vibe.network.api.response.JsonResponseWrapper;
import com.naver.vibe.network.api.response.MagazineElementsResponse;
import com.naver.vibe.network.api.response.MagazineResponse;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.model.magazine.Magazine;
import com.naver.vibe.repository.model.magazine.MagazineDetail;
import com.naver.vibe.repository.model.magazine.element.Element;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class MagazineRepository {

    public static Single<List<Magazine>> getFeaturedList() {
        return ApiClientHelper.createApiClientByService(MagazineService.class).getFeaturedList()
                               .map(JsonResponseWrapper::getResult)
                               .map(MagazineResponse.Result::getMagazines);
    }

    /**
     * The returned CountableList pairs the magazines of this page with the server's total count,
     * so a caller can compare the two to decide whether more pages exist.
     */
    public static Single<CountableList<Magazine>> getMagazineList(ListPagingParameter param) {
        return ApiClientHelper.createApiClientByService(MagazineService.class).getMagazineList(param)
                              .map(JsonResponseWrapper::getResult)
                              .map(MagazineRepository::toCountableMagazines);
    }

    /**
     * Declared with the raw CountableList type, so the element type is not checked by the compiler
     * here.
     */
    private static CountableList toCountableMagazines(MagazineResponse.Result result) throws Exception {
        return CountableList.create(result.getMagazines(), result.getTotalCount());
    }

    public static Single<MagazineDetail> getMagazineElements(String contentId, MagazineElementParser parser) {
        return ApiClientHelper.createApiClientByService(MagazineService.class).getContent(contentId)
                              .map(JsonResponseWrapper::getResult)
                              .map(result -> parseMagazineDetail(parser, result));
    }

    /**
     * Keeps the order of the JSON array, drops every element the parser returns null for, and
     * treats a missing array as empty. For example, with three elements where the second parses to
     * null, the detail gets two. The maglists pass through unchanged.
     */
    private static MagazineDetail parseMagazineDetail(MagazineElementParser parser, MagazineElementsResponse.Result result) throws Exception {
        JsonArray targets = result.getElements();
        List<Element> elements = new ArrayList<>();
        if (targets != null) {
            for (JsonElement jsonElement : targets) {
                Element parsed = parser.parse(jsonElement);
                if (parsed != null) {
                    elements.add(parsed);
                }
            }
        }
        return new MagazineDetail(elements, result.getMaglists());
    }

    /**
     * An implementation returns null for a JSON element it does not recognise, and
     * parseMagazineDetail then leaves that element out.
     */
    public interface MagazineElementParser {
        Element parse(JsonElement json);
    }
}
