/*
 * Fetches an ActionResult envelope from any URL given at call time.
 */
package app.nearby.api;

import app.nearby.model.ActionResult;
import app.nearby.model.ApiResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface UrlApi {

    @GET
    Single<ApiResponse<ActionResult>> fetchByUrl(@Url String url);
}
