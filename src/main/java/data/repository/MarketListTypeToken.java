package data.repository;

import response.CurrencyPair;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic list type so Gson can deserialize cached markets.
 */
public final class MarketListTypeToken extends TypeToken<List<? extends CurrencyPair>> {
}
