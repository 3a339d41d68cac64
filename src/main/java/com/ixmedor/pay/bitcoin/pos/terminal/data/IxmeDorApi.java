/*
 * Declares the HTTP endpoints for Retrofit, with paths resolved against the base URL of the
 * Retrofit instance. Each method returns an RxJava Single, so no request is sent until it is
 * subscribed. Except status, which yields raw JSON, every call wraps its body in Response and
 * Result. That lets callers check the HTTP status and also read a typed result.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.data;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import request.EstimateRequest;
import request.NewPaymentRequest;
import request.WalletPaymentRequest;

import app.result.DetailsResponse;
import app.result.GroupListResponse;
import app.result.ItemListResponse;
import app.result.NodeListResponse;
import app.result.Result;
import app.result.ResultResponse;
import app.result.SingleItemResponse;
import app.result.StatusResponse;
import app.result.WrapperResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IxmeDorApi {

    @GET("router2/status")
    Single<JsonObject> status();

    @GET("payments/currencies")
    Single<Response<Result<GroupListResponse>>> currencies();

    @POST("bitbaypay/payments/estimate")
    Single<Response<Result<DetailsResponse>>> estimatePaymentAmount(
            @Body final EstimateRequest request
    );

    @POST("bitbaypay/payments")
    Single<Response<Result<ResultResponse>>> newPayment(
            @Body final NewPaymentRequest request
    );

    @POST("bitbaypay/wallet")
    Single<Response<Result<SingleItemResponse>>> createWalletPayment(
            @Body final WalletPaymentRequest request
    );

    /**
     * Retrofit URL-encodes paymentId into the path segment by default.
     */
    @GET("bitbaypay/payments/{paymentId}")
    Single<Response<Result<StatusResponse>>> paymentDetails(
            @Path("paymentId") final String paymentId
    );

    @GET("bitbaypay/stores/{storeId}/currenciesSettings")
    Single<Response<Result<ItemListResponse>>> currenciesSettings(
            @Path("storeId") final String storeId
    );

    /**
     * skipAuthCheck is sent as the skip-auth-check header, rendered as the text true or false.
     */
    @GET("bitbaypay/stores/{storeId}/markets")
    Single<Response<Result<NodeListResponse>>> markets(
            @Header("skip-auth-check") final boolean skipAuthCheck,
            @Path("storeId") final String storeId
    );

    /**
     * pageNumber is a primitive int, so it is always sent; posIds and storeIds are single strings,
     * so any list must be joined by the caller, and Retrofit omits a query whose value is null.
     */
    @GET("bitbaypay/payments/search")
    Single<Response<Result<WrapperResponse>>> paymentHistory(
            @Query("pageNumber") final int pageNumber,
            @Query("posIds") final String posIds,
            @Query("storeIds") final String storeIds
    );

}
