package app.nearby.api;

import app.nearby.model.ActionResult;
import app.nearby.model.ApiResponse;

import l.a.e0;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface UrlApi {

    @GET
    e0<ApiResponse<ActionResult>> fetchByUrl(@Url String url);
}
