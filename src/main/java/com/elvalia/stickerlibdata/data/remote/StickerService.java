/*
 * Declares Retrofit GET calls for sticker data, each result wrapped in t_2; two of them use fixed
 * JSON paths under the client's base URL.
 */
package com.elvalia.stickerlibdata.data.remote;

import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCategory;
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerCollection;
import com.elvalia.stickerlibdata.data.remote.model.RemoteStickerMarketItem;

import java.util.List;

import oq.t_2;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface StickerService {

    @GET("sticker_market.json")
    t_2<List<RemoteStickerMarketItem>> getRemoteStickerMarketItems();

    @GET("sticker_categories.json")
    t_2<List<RemoteStickerCategory>> getStickerCategories();

    @GET
    t_2<RemoteStickerCollection> getCollection(@Url String url);
}
