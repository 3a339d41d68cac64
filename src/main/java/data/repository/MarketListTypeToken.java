package data.repository;

import response.CurrencyPair;

import java.util.List;

import reflection.GenericType;

/**
 * Captures the generic list type so Gson can deserialize cached markets.
 */
public final class MarketListTypeToken extends GenericType<List<? extends CurrencyPair>> {
}
